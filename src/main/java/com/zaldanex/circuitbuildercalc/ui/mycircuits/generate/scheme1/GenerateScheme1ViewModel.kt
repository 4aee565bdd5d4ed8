/*
 * Keeps a five-slot circuit form as text and recalculates totals after every input change. The
 * screen sets the build type and scheme first; each update method then stores one value and calls
 * count, which pairs slots with the scheme's elements by position. Build type 1 sums resistors and
 * derives current from the EMF, type 2 combines capacitors, and type 3 computes nothing.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme

class GenerateScheme1ViewModel : ViewModel() {

    // Тип соединения
    private val _buildType = MutableLiveData<Int>()
    /**
     * Selects the branch in count: 1 for resistors, 2 for capacitors; 3, any other value or an
     * unset type leaves both sums at "0.0".
     */
    val buildType: LiveData<Int> get() = _buildType

    // Схема
    private val _myScheme = MutableLiveData<MyScheme>()

    // ЭДС
    private val _electromotiveForce = MutableLiveData("0.0")
    val electromotiveForce: LiveData<String> get() = _electromotiveForce

    // Суммарное сопротивление
    private val _sumResistors = MutableLiveData("0.0")
    val sumResistors: LiveData<String> get() = _sumResistors

    // Суммарная емкость
    private val _sumCapacitors = MutableLiveData("0.0")
    val sumCapacitors: LiveData<String> get() = _sumCapacitors

    // Amperage
    private val _amperage = MutableLiveData("0.0")
    val amperage: LiveData<String> get() = _amperage

    // Элементы схемы
    private val _element0 = MutableLiveData("0.0")
    val element0: LiveData<String> get() = _element0

    private val _element1 = MutableLiveData("0.0")
    val element1: LiveData<String> get() = _element1

    private val _element2 = MutableLiveData("0.0")
    val element2: LiveData<String> get() = _element2

    private val _element3 = MutableLiveData("0.0")
    val element3: LiveData<String> get() = _element3

    private val _element4 = MutableLiveData("0.0")
    val element4: LiveData<String> get() = _element4

    /**
     * Neither setter recalculates, so new totals appear only on the next update call.
     */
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

    fun updateAmperage(value: String) {
        _amperage.value = value
        count()
    }

    fun updateElectromotiveForce(value: String) {
        _electromotiveForce.value = value
        count()
    }

    /**
     * Расчет I = EDS/R и C = ( C1*C2 ) / ( C1+C2 )
     */
    private fun count() {

        // Position in this list is the scheme index, so a scheme with more than five elements
        // makes the lookup at index 5 throw, and the catch below absorbs it.
        val elementsList = listOf(
            _element0.value,
            _element1.value,
            _element2.value,
            _element3.value,
            _element4.value
        )

        // Сброс суммы
        _sumResistors.value = "0.0"
        // Resetting first stops the resistor loop from adding onto the previous run's total.
        _sumCapacitors.value = "0.0"

        // Non-numeric text makes toFloat throw and the exception is dropped, so totals keep
        // whatever was written before the failure.
        try {
            when (buildType.value) {
                // Third build type: nothing to calculate
                3 -> {
                }
                // Second build type: capacitors
                2 -> {
                    // Product and sum of the capacitor values: capacitors 2 and 3 give 6 and 5, so
                    // the result is 1.2.
                    var sm = 1.0f
                    var sw = 0.0f

                    _myScheme.value?.let { scheme ->
                        scheme.elements?.forEachIndexed { index, element ->
                            if (element == Element.CAPACITOR) {
                                sm *= elementsList[index]?.toFloat()!!
                                sw += elementsList[index]?.toFloat()!!
                            }
                        }
                    }

                    // With no capacitor in the scheme this is 1 divided by 0, which gives Infinity
                    // for Float rather than an exception.
                    _sumCapacitors.value = (sm / sw).toString()
                }
                // First build type: resistors and current
                1 -> {
                    _myScheme.value?.let { scheme ->
                        scheme.elements?.forEachIndexed { index, element ->
                            if (element == Element.RESISTOR) {
                                // The running total is stored as a string and parsed again at each
                                // step: resistors 10 and 20 give "10.0", then "30.0".
                                _sumResistors.value = elementsList[index]?.let {
                                    (it.toFloat() + _sumResistors.value!!.toFloat()).toString()
                                }
                            }
                        }
                    }

                    // An EMF of 12 over a total of 30 yields "0.4". A zero total gives Infinity,
                    // or NaN when the EMF is also zero.
                    _amperage.value = (_electromotiveForce.value?.let {
                        it.toFloat() / _sumResistors.value?.toFloat()!!
                    }).toString()
                }
            }
        } catch (ex: Exception) {

        }
    }
}
