package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Values are kept as strings; calculations parse them with toFloat and write the result back as
 * text.
 */
class Scheme11ViewModel : ViewModel() {
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _r5 = MutableLiveData<String>()
    private val _r6 = MutableLiveData<String>()
    private val _i1 = MutableLiveData<String>()
    private val _i2 = MutableLiveData<String>()
    private val _i3 = MutableLiveData<String>()
    private val _i4 = MutableLiveData<String>()
    private val _i5 = MutableLiveData<String>()
    private val _i6 = MutableLiveData<String>()
    private val _e1 = MutableLiveData<String>()

    /**
     * R3 = I2*S/(I1-I2), with S = R2+R4+R5. E.g. I1=3, I2=1, S=6 gives R3=3.
     */
    private fun countR3Type2() {
        // A null or unparsable input throws here and leaves _r3 unchanged.
        try {
            // A zero divisor gives the text "Infinity" instead of a number.
            if (_i1.value!!.toFloat() - _i2.value!!.toFloat() != 0f)
                _r3.value =
                    (_i2.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / (_i1.value!!.toFloat() - _i2.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * R3 = (I1-I3)*S/I3. E.g. I1=3, I3=2, S=6 gives R3=3.
     */
    private fun countR3Type3() {
        try {
            if (_i3.value!!.toFloat() != 0f)
                _r3.value =
                    ((_i1.value!!.toFloat() - _i3.value!!.toFloat()) * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / _i3.value!!.toFloat()).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    private fun countR3Type4() {
        try {
            if (_i1.value!!.toFloat() - _i4.value!!.toFloat() != 0f)
                _r3.value =
                    (_i4.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / (_i1.value!!.toFloat() - _i4.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    private fun countR3Type5() {
        try {
            if (_i1.value!!.toFloat() - _i5.value!!.toFloat() != 0f)
                _r3.value =
                    (_i5.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / (_i1.value!!.toFloat() - _i5.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    private fun countR3Type6() {
        try {
            // Overwrites _i1 with _i6, so later reads of _i1 anywhere see the _i6 value.
            _i1.value = _i6.value
            // E1/I1 is the total resistance, so X = E1/I1 - R1 - R6 is the part across R3. With S
            // = R2+R4+R5, R3 = X*S/(S-X). E.g. E1=9, I1=1, R1+R6=6, S=6 gives X=3 and R3=6.
            if (_i1.value!!.toFloat() != 0f && (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r2.value!!.toFloat() - _r4.value!!.toFloat() - _r5.value!!.toFloat() != 0f))
                _r3.value = ((_r1.value!!.toFloat() + _r6.value!!.toFloat() - _e1.value!!.toFloat() / _i1.value!!.toFloat())
                        * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r2.value!!.toFloat() - _r4.value!!.toFloat() - _r5.value!!.toFloat() - _r6.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    private fun countR4Type1() {
        try {
            if (_i1.value!!.toFloat() != 0f && (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat() != 0f))
                _r4.value =
                    (((_r1.value!!.toFloat() + _r6.value!!.toFloat()) * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r5.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r5.value!!.toFloat())) / (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat())).toString()
            else _r4.value = "Infinity"
        } catch (_: Exception) {
        }
    }

}
