/*
 * Keeps the text of up to eight element fields, plus an EMF field and an amperage field, and
 * recomputes the derived totals whenever any of them changes. Each update method stores its string
 * and then calls count, which reads the stored scheme and build type to choose a formula.
 * setScheme and setBuildType do not trigger a recalculation, so the totals reflect them only from
 * the next update onward. Observers read every value through the read-only LiveData properties.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme

class GenerateScheme3ViewModel : ViewModel() {

    /**
     * Chooses the branch in count: 1 sums resistors and derives amperage, 2 combines capacitors,
     * and any other value or no value leaves both totals at "0.0".
     */
    private val _buildType = MutableLiveData<Int>()
    /**
     * Its elements list tells count, by index, which of the eight value slots hold resistors or
     * capacitors.
     */
    private val _myScheme = MutableLiveData<MyScheme>()

    private val _electromotiveForce = MutableLiveData("0.0")
    private val _sumResistors = MutableLiveData("0.0")
    private val _sumCapacitors = MutableLiveData("0.0")
    private val _amperage = MutableLiveData("0.0")

    /**
     * Each slot starts at "0.0", so a field the user never edits parses as zero instead of
     * throwing.
     */
    private val _element0: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element1: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element2: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element3: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element4: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element5: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element6: MutableLiveData<String> = MutableLiveData("0.0")
    private val _element7: MutableLiveData<String> = MutableLiveData("0.0")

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

    /**
     * In build type 1, count overwrites the amperage stored here straight away.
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
     * Entries are looked up by the element's position in the scheme.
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

        val listAll = listOf(
            e0,
            e1,
            e2,
            e3,
            e4,
            e5,
            e6,
            e7
        )

        // The reset means totals from an earlier scheme or build type never carry over into this
        // calculation.
        _sumResistors.value = "0.0"
        _sumCapacitors.value = "0.0"

        // Non-numeric text, such as an empty field, makes toFloat throw NumberFormatException,
        // which is swallowed below; any partial sum reached before the failure stays in place.
        try {

            when(_buildType.value) {

                1 -> {
                    // Example: resistors at positions 0 and 2 holding "2" and "3" give "5.0", and
                    // an EMF of "10" then gives an amperage of "2.0".
                    for ((index, element) in _myScheme.value?.elements.orEmpty().withIndex()) {
                        if (element == Element.RESISTOR) {
                            _sumResistors.value = listAll[index]?.let { (it.toFloat() + _sumResistors.value!!.toFloat()).toString() }
                        }
                    }
                    // Float division does not throw, so a resistor total of zero yields
                    // "Infinity", or "NaN" when the EMF is also zero.
                    _amperage.value = _electromotiveForce.value?.let { it.toFloat() / _sumResistors.value?.toFloat()!! }.toString()
                }

                2 -> {
                    var sumParallelBC = 0f
                    var mnozParallelBC = 1f
                    for ((index, element) in _myScheme.value?.elements.orEmpty().withIndex()) {
                        if (element == Element.CAPACITOR) {
                            // Product over sum: capacitors holding "2" and "3" give 6 / 5 = "1.2".
                            mnozParallelBC = mnozParallelBC * listAll[index]?.toFloat()!!
                            sumParallelBC = sumParallelBC + listAll[index]?.toFloat()!!
                        }
                    }
                    _sumCapacitors.value = (mnozParallelBC / sumParallelBC).toString()
                }

                // Build type 3 computes nothing, so only the reset to "0.0" above takes effect.
                3 -> {
                }
                else -> {

                }

            }
        } catch (e: Exception) {}

    }
}
