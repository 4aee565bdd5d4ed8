/*
 * Works the same way as the eight-slot variant but holds twelve element value fields, plus EMF and
 * amperage fields, as observable strings. Every update method writes its field and then reruns
 * count. count takes the element kinds from the stored scheme, reads the value in the slot with
 * the same position, and publishes a resistor total with its amperage or a capacitor total,
 * depending on the build type. The scheme and the build type must already be set for an update to
 * produce anything other than "0.0" totals, because setting them does not trigger a recalculation.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme

class GenerateScheme4ViewModel : ViewModel() {

    /**
     * Unset until setBuildType is called; while it is null, count only resets the totals.
     */
    private val _buildType = MutableLiveData<Int>()
    /**
     * Without a scheme the loops iterate over an empty list, so every total stays "0.0", and in
     * build type 1 the amperage becomes EMF / 0.
     */
    private val _myScheme = MutableLiveData<MyScheme>()

    /**
     * Within count, only build type 1 reads this value, as the numerator of the amperage.
     */
    private val _electromotiveForce = MutableLiveData("0.0")
    private val _sumResistors = MutableLiveData("0.0")
    private val _sumCapacitors = MutableLiveData("0.0")
    private val _amperage = MutableLiveData("0.0")

    /**
     * A default of "0.0" keeps unedited slots parseable, so they add zero to a sum; in a capacitor
     * product, however, they multiply it to zero.
     */
    private val _element0: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element1: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element2: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element3: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element4: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element5: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element6: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element7: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element8: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element9: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element10: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element11: MutableLiveData<String> = MutableLiveData("0.0")

    val buildType: LiveData<Int>
        get() = _buildType
    val electromotiveForce: LiveData<String>
        get() = _electromotiveForce
    val sumResistors: LiveData<String>
        get() = _sumResistors
    val sumCapacitors: LiveData<String>
        get() = _sumCapacitors
    val amperage: LiveData<String>
        get() = _amperage

    val element0: LiveData<String>
        get() = _element0
    val element1: LiveData<String>
        get() = _element1
    val element2: LiveData<String>
        get() = _element2
    val element3: LiveData<String>
        get() = _element3
    val element4: LiveData<String>
        get() = _element4
    val element5: LiveData<String>
        get() = _element5
    val element6: LiveData<String>
        get() = _element6
    val element7: LiveData<String>
        get() = _element7
    val element8: LiveData<String>
        get() = _element8
    val element9: LiveData<String>
        get() = _element9
    val element10: LiveData<String>
        get() = _element10
    val element11: LiveData<String>
        get() = _element11


    fun setBuildType(buildType: Int) {
        _buildType.value = buildType
    }


    fun setScheme(myScheme: MyScheme) {
        _myScheme.value = myScheme
    }


    fun updateElement0(value: String) {
        _element0.value = value
        count()
    }
    fun updateElement1(value: String) {
        _element1.value = value
        count()
    }
    fun updateElement2(value: String) {
        _element2.value = value
        count()
    }
    fun updateElement3(value: String) {
        _element3.value = value
        count()
    }
    fun updateElement4(value: String) {
        _element4.value = value
        count()
    }
    fun updateElement5(value: String) {
        _element5.value = value
        count()
    }
    fun updateElement6(value: String) {
        _element6.value = value
        count()
    }
    fun updateElement7(value: String) {
        _element7.value = value
        count()
    }
    fun updateElement8(value: String) {
        _element8.value = value
        count()
    }
    fun updateElement9(value: String) {
        _element9.value = value
        count()
    }
    fun updateElement10(value: String) {
        _element10.value = value
        count()
    }
    fun updateElement11(value: String) {
        _element11.value = value
        count()
    }

    /**
     * Under build type 1 this value survives only until count replaces it with EMF divided by the
     * resistor total.
     */
    fun updateAmperage(value: String) {
        _amperage.value = value
        count()
    }
    fun updateElectromotiveForce(value: String) {
        _electromotiveForce.value = value
        count()
    }


    /**
     * listAll has twelve slots, one per position in the scheme. A scheme with more than twelve
     * elements would throw IndexOutOfBoundsException, which the catch below absorbs.
     */
    private fun count() {
        val e0 = _element0.value
        val e1 = _element1.value
        val e2 = _element2.value
        val e3 = _element3.value
        val e4 = _element4.value
        val e5 = _element5.value
        val e6 = _element6.value
        val e7 = _element7.value
        val e8 = _element8.value
        val e9 = _element9.value
        val e10 = _element10.value
        val e11 = _element11.value

        val listAll = listOf(
            e0,
            e1,
            e2,
            e3,
            e4,
            e5,
            e6,
            e7,
            e8,
            e9,
            e10,
            e11
        )

        // Both totals are cleared before each pass, so a switch from resistors to capacitors
        // leaves no old sum visible.
        _sumResistors.value = "0.0"
        _sumCapacitors.value = "0.0"

        // Any exception here, whether a bad number or an index past the twelve slots, is
        // discarded; results written before it remain published.
        try {

            when(_buildType.value) {

                1 -> {
                    // Positions without a resistor are skipped, so a slot's value counts only when
                    // the scheme marks that index as a resistor.
                    for ((index, element) in _myScheme.value?.elements.orEmpty().withIndex()) {
                        if (element == Element.RESISTOR) {
                            // The running total is kept as a string and parsed again on each step,
                            // e.g. "1.5" then "2.5" gives "4.0".
                            _sumResistors.value = listAll[index]?.let { (it.toFloat() + _sumResistors.value!!.toFloat()).toString() }
                        }
                    }
                    // Example: a resistor total of "4.0" and an EMF of "12" give an amperage of
                    // "3.0"; a total of zero gives "Infinity" instead of an error.
                    _amperage.value = _electromotiveForce.value?.let { it.toFloat() / _sumResistors.value?.toFloat()!! }.toString()
                }

                2 -> {
                    // Both accumulators start at the neutral values for addition and
                    // multiplication.
                    var sumParallelBC = 0f
                    var mnozParallelBC = 1f
                    for ((index, element) in _myScheme.value?.elements.orEmpty().withIndex()) {
                        if (element == Element.CAPACITOR) {
                            mnozParallelBC = mnozParallelBC * listAll[index]?.toFloat()!!
                            sumParallelBC = sumParallelBC + listAll[index]?.toFloat()!!
                        }
                    }
                    // For capacitors holding "4" and "4", this gives 16 / 8 = "2.0"; with no
                    // capacitors it is 1 / 0, stored as "Infinity".
                    _sumCapacitors.value = (mnozParallelBC / sumParallelBC).toString()
                }

                // Build type 3, like any unmatched type, produces no results beyond the cleared
                // totals.
                3 -> {

                }
                else -> {

                }

            }

        } catch (e: Exception) {}

    }
}
