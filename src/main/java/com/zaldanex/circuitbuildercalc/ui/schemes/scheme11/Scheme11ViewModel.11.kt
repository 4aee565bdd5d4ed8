package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Every value is held as a string. Results are written back as strings, and "Infinity" marks a
 * zero divisor.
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
     * A null or non-numeric input throws inside the try and is dropped silently. R6 then keeps its
     * old value, though _i2 may already hold I5.
     */
    private fun countR6Type5() {try {
        // R2, R4 and R5 form one series branch, so I5 equals I2.
        _i2.value = _i5.value
        //E1*R3/(I2*(R2+R3+R4+R5))-R1-R3*(R4+R5+R2)/(R2+R3+R4+R5)
        if (((_i2.value!!.toFloat()) * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())) !=0f // deleting from zero
            && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0f) // deleting from zero
        {
            _r6.value = ((_e1.value!!.toFloat() * _r3.value!!.toFloat() / (_i2.value!!.toFloat() * (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())))-_r1.value!!.toFloat()-(_r3.value!!.toFloat()*(_r4.value!!.toFloat()+_r5.value!!.toFloat()+_r2.value!!.toFloat())) / (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())).toString()
        } else _r6.value = "Infinity"} catch (e: Exception){}
    }

    private fun countR6Type6() {try {
        // R6 is in series with the source, so I6 equals I1.
        _i1.value = _i6.value
        //E1/I1-R1-R3*(R4+R5+R2)/(R2+R3+R4+R5)
        if (_r3.value!!.toFloat() !=0f // deleting from zero
            && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0f) // deleting from zero
        {
            _r6.value = ((_e1.value!!.toFloat() / _i1.value!!.toFloat())-_r1.value!!.toFloat()-(_r3.value!!.toFloat()*(_r4.value!!.toFloat()+_r5.value!!.toFloat()+_r2.value!!.toFloat())) / (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())).toString()
        } else _r6.value = "Infinity"} catch (e: Exception){}
    }

private fun countI1() {
        try {
            //E1/(R1+R6+R3*(R2+R4+R5)/(R2+R3+R4+R5))
            if ((_r1.value!!.toFloat() + _r6.value!!.toFloat() + (_r3.value!!.toFloat()* (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())/ (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())))!=0f // deleting from zero
                && (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat())+_r5.value!!.toFloat()!=0f) // deleting from zero
            {
                // Example: E1=8, R1=1, R6=1.5, R3=3 and R2=R4=R5=1 give I1 = 8/(1+1.5+3*3/6) = 2,
                // then I2 = 2*3/6 = 1 and I3 = 1.
                _i1.value = ((_e1.value!!.toFloat()) / (_r1.value!!.toFloat() + _r6.value!!.toFloat() + (_r3.value!!.toFloat()*(_r2.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())/(_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())))).toString()
                _i6.value = _i1.value
                //I1*R3/(R2+R3+R4+R5)
                _i2.value =
                    ((_i1.value!!.toFloat() * _r3.value!!.toFloat()) / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())).toString()
                //I1-I2
                _i3.value = (_i1.value!!.toFloat() - _i2.value!!.toFloat()).toString()
                // R4 and R5 carry the same current as R2.
                _i4.value = _i2.value
                _i5.value = _i2.value
            } else {
                // A zero total or branch resistance marks every current as "Infinity" instead of
                // dividing.
                _i1.value = "Infinity"
                _i2.value = "Infinity"
                _i3.value = "Infinity"
                _i4.value = "Infinity"
                _i5.value = "Infinity"
                _i6.value = "Infinity"
            }
        } catch (e: Exception) {}
    }

}
