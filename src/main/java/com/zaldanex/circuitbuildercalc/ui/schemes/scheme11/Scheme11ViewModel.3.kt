package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Holds the calculations that derive one resistance, current or EMF value
// of scheme 11 from the other values held in the live-data fields.
class Scheme11ViewModel : ViewModel() {

    /**
     * Every value is kept as text and parsed with toFloat() at each use, so a null or non-numeric
     * field throws inside the try and the result field keeps its old value.
     */
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _r5 = MutableLiveData<String>()
    private val _r6 = MutableLiveData<String>()
    private val _i1 = MutableLiveData<String>()
    private val _i4 = MutableLiveData<String>()
    private val _i5 = MutableLiveData<String>()
    private val _i6 = MutableLiveData<String>()
    private val _e1 = MutableLiveData<String>()

    private fun countE1Type4() { // R3 = 0 or R2+R3+R4+R5 = 0 gives "Infinity"
        try {
            if (_r3.value!!.toFloat() == 0f) _e1.value = Float.POSITIVE_INFINITY.toString()
            else if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _e1.value =
                Float.POSITIVE_INFINITY.toString()
            else {
                // Reads as I4 * S * (R1 + R6 + R3*(R2+R4+R5)/S), with S = R2+R3+R4+R5. The bracket
                // is R1 + R6 in series with R3 parallel to R2+R4+R5. Example: R1=R6=1, R3=2,
                // R2+R4+R5=2 gives S=4 and a bracket of 3. With I4=1, E1 = 1*4*3/2 = 6.
                val e1 = _i4.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                        ((_r1.value!!.toFloat() + _r6.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()))
                // Dividing by R3 undoes the current split S/R3, which is why the R3 = 0 check
                // comes first.
                _e1.value = (e1 / _r3.value!!.toFloat()).toString()
            }

        } catch (_: Exception) {
        }
    }

	private fun countE1Type5() { // R3 = 0 or R2+R3+R4+R5 = 0 gives "Infinity"
        try {
            if (_r3.value!!.toFloat() == 0f) _e1.value = Float.POSITIVE_INFINITY.toString()
            else if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _e1.value =
                Float.POSITIVE_INFINITY.toString()
            else {
                // Same formula as countE1Type4, with I5 in place of I4.
                val e1 = _i5.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                        ((_r1.value!!.toFloat() + _r6.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()))
                _e1.value = (e1 / _r3.value!!.toFloat()).toString()
            }
        } catch (_: Exception) {
        }
    }
    private fun countE1Type6() { // R2+R3+R4+R5 = 0 gives "Infinity"
        try {
            if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _e1.value =
                Float.POSITIVE_INFINITY.toString()
            else {
                // I6 multiplies the series-parallel resistance directly, with no current-split
                // factor.
                val e1 = _i6.value!!.toFloat() *
                        ((_r1.value!!.toFloat() + _r6.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                                / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()))
                _e1.value = e1.toString()
            }
        } catch (_: Exception) {
        }
    }

	/**
	 * Inverse of countE1Type6: R1 = E1/I1 - R6 - R3*(R2+R4+R5)/S. Example: E1=6, I1=2, R6=1 and a
	 * parallel part of 1 gives R1 = 1.
	 */
	private fun countR1Type1() {
        try {
            if (_i1.value!!.toFloat() == 0f) _r1.value = Float.POSITIVE_INFINITY.toString()
            else if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _r1.value =
                Float.POSITIVE_INFINITY.toString()
            else
                _r1.value = ((_e1.value!!.toFloat()) / _i1.value!!.toFloat() - _r6.value!!.toFloat() -
                        _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())).toString()
        } catch (_: Exception) {
        }
    }

}
