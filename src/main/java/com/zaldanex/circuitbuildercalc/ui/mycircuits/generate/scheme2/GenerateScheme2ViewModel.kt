/*
 * Same calculator as the five-slot version, but with six input slots matched by position to the
 * scheme's element list. The screen calls setBuildType and setScheme, then every update method
 * writes its text and reruns count. Count resets both sums, then either adds up resistor values
 * and divides the EMF by that sum (type 1) or combines capacitor values (type 2). Type 3 and
 * unknown types only reset. Parse failures are swallowed.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme

class GenerateScheme2ViewModel : ViewModel() {

    // Тип соединения
    private val _buildType = MutableLiveData<Int>()
    /**
     * Value 1 routes count to the resistor branch and 2 to the capacitor branch. Anything else,
     * including no value yet, produces no calculation.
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
    /**
     * element0 through element5 hold raw user text; element N pairs with entry N of the scheme's
     * element list.
     */
    val element0: LiveData<String> get() = _element0

    private val _element1 = MutableLiveData("0.0")
    val element1: LiveData<String> get() = _element1

    private val _element2 = MutableLiveData("0.0")
    val element2: LiveData<String> get() = _element2

    private val _element3 = MutableLiveData("0.0")
    val element3: LiveData<String> get() = _element3

    private val _element4 = MutableLiveData("0.0")
    val element4: LiveData<String> get() = _element4

    private val _element5 = MutableLiveData("0.0")
    val element5: LiveData<String> get() = _element5

    /**
     * Storing the type does not trigger count; results change only once an element, EMF or
     * amperage update arrives.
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

    fun updateElement5(value: String) {
        _element5.value = value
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

        // Six entries, so schemes of up to six elements resolve. A seventh element index goes past
        // the list end, throws, and is caught below.
        val elementsList = listOf(
            _element0.value,
            _element1.value,
            _element2.value,
            _element3.value,
            _element4.value,
            _element5.value
        )

        // Сброс суммы
        _sumResistors.value = "0.0"
        // Both sums start from "0.0" on each run; without this the resistor branch would keep
        // adding to stale totals.
        _sumCapacitors.value = "0.0"

        // Text such as an empty string fails toFloat, and the catch discards the error. The
        // capacitor sum then stays "0.0", while the resistor sum holds the partial total reached.
        try {
            when (buildType.value) {
                // Third build type: nothing to calculate
                3 -> {
                }
                // Second build type: capacitors
                2 -> {
                    // sm multiplies and sw adds capacitor values: 4 and 4 give 16 and 8, so the
                    // result is 2.0.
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

                    // If no element is a capacitor, sm stays 1 and sw stays 0, so Float division
                    // yields "Infinity".
                    _sumCapacitors.value = (sm / sw).toString()
                }
                // First build type: resistors and current
                1 -> {
                    _myScheme.value?.let { scheme ->
                        scheme.elements?.forEachIndexed { index, element ->
                            if (element == Element.RESISTOR) {
                                // Each resistor's text is added to the parsed current total and
                                // written back: 5, 15 and 30 go "5.0", "20.0", "50.0".
                                _sumResistors.value = elementsList[index]?.let {
                                    (it.toFloat() + _sumResistors.value!!.toFloat()).toString()
                                }
                            }
                        }
                    }

                    // An EMF of 10 with a total of 50 gives "0.2". A total of "0.0" gives
                    // Infinity, or NaN if the EMF is zero too. This assignment replaces any value
                    // stored by updateAmperage.
                    _amperage.value = (_electromotiveForce.value?.let {
                        it.toFloat() / _sumResistors.value?.toFloat()!!
                    }).toString()
                }
            }
        } catch (ex: Exception) {

        }
    }
}
