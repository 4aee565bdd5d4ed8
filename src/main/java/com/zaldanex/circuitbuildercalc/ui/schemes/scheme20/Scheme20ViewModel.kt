/*
 * Solves a five-capacitor relation, C1 = C5 + C2·(C3+C4)/(C2+C3+C4), keeping each value as a
 * string in LiveData. The update methods store one value and then call a solver that computes the
 * single missing value from the other four. Each solver parses the strings to Float and writes its
 * result as a Float string straight into the backing field. Results do not go back through the
 * update methods, so they never start another solve.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme20

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme20ViewModel : ViewModel() {
    private val _c1 = MutableLiveData<String>()
    val c1 get() = _c1
    private val _c2 = MutableLiveData<String>()
    val c2 get() = _c2
    private val _c3 = MutableLiveData<String>()
    val c3 get() = _c3
    private val _c4 = MutableLiveData<String>()
    val c4 get() = _c4
    private val _c5 = MutableLiveData<String>()
    val c5 get() = _c5


    /**
     * Once all five values are present, a new C1 is treated as fixed and C2 is recomputed to match
     * it; while any value is still missing, nothing is solved here.
     */
    fun updateCapacitor1(value: String) {
        _c1.value = value
        try {
            //here we check it to decide if we count C1 or C2
            if (_c1.value != null && _c2.value != null &&
                _c3.value != null && _c4.value != null && _c5.value != null
            ) countC2()
        } catch (error: Exception) {
            count()
        }
    }

    /**
     * Mirrors updateCapacitor1: once all five values are present, a new C2 makes C1 be recomputed.
     */
    fun updateCapacitor2(value: String) {
        _c2.value = value
        try {
            //here we check it to decide if we count C1 or C2
            if (_c1.value != null && _c2.value != null &&
                _c3.value != null && _c4.value != null && _c5.value != null
            ) countC1()
        } catch (error: Exception) {
            count()
        }
    }

    /**
     * C3, C4 and C5 rely only on count(), so after all five fields are filled, changing one of
     * them leaves the others unchanged.
     */
    fun updateCapacitor3(value: String) {
        _c3.value = value
        count()
    }

    fun updateCapacitor4(value: String) {
        _c4.value = value
        count()
    }

    fun updateCapacitor5(value: String) {
        _c5.value = value
        count()
    }

    /**
     * Solves only when exactly one field is null; when none or several are null, nothing is
     * computed.
     */
    private fun count() {
        if (_c1.value == null && _c2.value != null &&
            _c3.value != null && _c4.value != null && _c5.value != null
        ) {
            countC1()
        } else if (_c1.value != null && _c2.value == null &&
            _c3.value != null && _c4.value != null && _c5.value != null
        ) {
            countC2()
        } else if (_c1.value != null && _c2.value != null &&
            _c3.value == null && _c4.value != null && _c5.value != null
        ) {
            countC3()
        } else if (_c1.value != null && _c2.value != null &&
            _c3.value != null && _c4.value == null && _c5.value != null
        ) {
            countC4()
        } else if (_c1.value != null && _c2.value != null &&
            _c3.value != null && _c4.value != null && _c5.value == null
        ) {
            countC5()
        }
    }

    /**
     * Example: c2=2, c3=1, c4=1, c5=3 gives 3 + (2·2)/4 = 4.0.
     */
    private fun countC1() {
        // A blank or non-numeric string makes toFloat throw, which is caught here, so C1 keeps its
        // old value.
        try {
            val c2 = _c2.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c4 = _c4.value!!.toFloat()
            //here we check if we divide by 0 or no
            if (c2 + c3 + c4 != 0f) {
                // C1=C5+(C2*(C3+C4))/(C2+C3+C4)
                val c5 = _c5.value!!.toFloat()
                _c1.value = (c5 + (c2 * (c3 + c4)) / (c2 + c3 + c4)).toString()
            } else {
                // The denominator is zero here, so "0.0" is stored instead of dividing.
                _c1.value = "0.0"
            }
        } catch (e: Exception) {
            //do nothing so far
        }
    }

    /**
     * Inverse of countC1: c1=4, c3=1, c4=1, c5=3 gives (1·2)/(2+3−4) = 2.0.
     */
    private fun countC2() {
        try {
            val c1 = _c1.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c4 = _c4.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            //to check the zero divider
            if (c3 + c4 + c5 - c1 != 0f) {
                //C2=((C1-C5)*(C3+C4))/(C3+C4+C5-C1)
                _c2.value = (((c1 - c5) * (c3 + c4)) / (c3 + c4 + c5 - c1)).toString()
            } else {
                // When C3+C4+C5 equals C1, the division is skipped and "0.0" is stored.
                _c2.value = "0.0"
            }
        } catch (error: Exception) {
            //do nothing so far
        }
    }
    /**
     * Example: c1=4, c2=2, c5=3, c4=1 gives (2·1)/(2−4+3) − 1 = 1.0.
     */
    private fun countC3() {
        try {
            val c2 = _c2.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            val c1 = _c1.value!!.toFloat()

            if (c2 + c5 - c1 != 0f) {
                //C3=((C2*(C1-C5))/(C2-C1+C5))-C4
                val c4 = _c4.value!!.toFloat()
                _c3.value = (((c2 * (c1 - c5)) / (c2 - c1 + c5)) - c4).toString()
            } else {
                _c3.value = "0.0"
            }
        } catch (e: Exception) {
            //do nothing so far
        }
    }
    /**
     * Same formula as countC3, with the roles of C3 and C4 swapped.
     */
    private fun countC4() {
        try {
            val c2 = _c2.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            val c1 = _c1.value!!.toFloat()

            if (c2 + c5 - c1 != 0f) {
                //C4=((C2*(C1-C5))/(C2-C1+C5))-C3
                val c3 = _c3.value!!.toFloat()
                _c4.value = (((c2 * (c1 - c5)) / (c2 - c1 + c5)) - c3).toString()
            } else {
                _c4.value = "0.0"
            }
        } catch (e: Exception) {
            //do nothing so far
        }
    }

    /**
     * Example: c1=4, c2=2, c3=1, c4=1 gives 4 − 4/4 = 3.0.
     */
    private fun countC5() {
        try {
            val c2 = _c2.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c4 = _c4.value!!.toFloat()
            //here we check if we divide by 0 or no
            if (c2 + c3 + c4 != 0f) {
                // C5=C1-(C2*(C3+C4))/(C2+C3+C4)
                val c1 = _c1.value!!.toFloat()
                _c5.value = (c1 - (c2 * (c3 + c4)) / (c2 + c3 + c4)).toString()
            } else {
                _c5.value = "0.0"
            }
        } catch (e: Exception) {
            //do nothing so far
        }
    }
}
