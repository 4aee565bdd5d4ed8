package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Private calculations that derive the R4 and R5 result values from the
// stored input and resistor text fields.
class Scheme11ViewModel : ViewModel() {
    private val _r1: MutableLiveData<String> = MutableLiveData<String>()
    private val _r2: MutableLiveData<String> = MutableLiveData<String>()
    private val _r3: MutableLiveData<String> = MutableLiveData<String>()
    private val _r4: MutableLiveData<String> = MutableLiveData<String>()
    private val _r5: MutableLiveData<String> = MutableLiveData<String>()
    private val _r6: MutableLiveData<String> = MutableLiveData<String>()
    private val _i1: MutableLiveData<String> = MutableLiveData<String>()
    private val _i2: MutableLiveData<String> = MutableLiveData<String>()
    private val _i3: MutableLiveData<String> = MutableLiveData<String>()
    private val _i4: MutableLiveData<String> = MutableLiveData<String>()
    private val _i5: MutableLiveData<String> = MutableLiveData<String>()
    private val _i6: MutableLiveData<String> = MutableLiveData<String>()
    private val _e1: MutableLiveData<String> = MutableLiveData<String>()


    private fun countR4Type2() {
        // A null or non-numeric field throws, the exception is swallowed, and R4 keeps its
        // previous value.
        try {
            // The comparison is exact, so any nonzero value, however small, is divided by.
            if (_i2.value!!.toFloat() != 0F) {
                // Example: R1=100, I1=2, I2=1, R2=R3=R5=10 gives 200 - 30 = "170.0".
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i2.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }




    private fun countR4Type3() {
        try {
            if (_i1.value!!.toFloat() - _i3.value!!.toFloat() != 0F) {
                // The divisor is I1 - I3, so equal currents give "Infinity" instead.
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/(_i1.value!!.toFloat() - _i3.value!!.toFloat()) - _r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }



    private fun countR4Type4() {
        try {
            if (_i4.value!!.toFloat() != 0F) {
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i4.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }


    private fun countR4Type5() {
        try {
            if (_i5.value!!.toFloat() != 0F) {
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i5.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    private fun countR4Type6() {
        try {
            // Copies I6 into I1 and keeps it there, so any calculation run later reads I6's value
            // as I1.
            _i1.value = _i6.value
            // The divisor is E1/I1 - R1 - R6 - R3; if either I1 or that divisor is exactly zero,
            // the text "Infinity" is stored. Example: E1=12, I1=1, R1=R6=R3=2, R2=R5=1 gives (4*4
            // + 2*2)/6 = "3.3333333".
            if (_i1.value!!.toFloat() != 0F && _e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat() != 0F) {
                _r4.value = (((_r1.value!!.toFloat() + _r6.value!!.toFloat())*(_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r5.value!!.toFloat())
                        +_r3.value!!.toFloat()*(_r2.value!!.toFloat()+_r5.value!!.toFloat())
                        )/(_e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Same formula as countR4Type6 with R4 and R5 swapped, but it reads I1 directly instead of
     * copying I6.
     */
    private fun countR5Type1() {
        try {
            if (_i1.value!!.toFloat() != 0F && _e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat() != 0F) {
                _r5.value = (((_r1.value!!.toFloat() + _r6.value!!.toFloat())*(_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat())
                        +_r3.value!!.toFloat()*(_r2.value!!.toFloat()+_r4.value!!.toFloat())
                        )/(_e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat())).toString()
            }
            else{
                _r5.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }
    private fun countR5Type2() {
        try {
            if (_i2.value!!.toFloat() != 0F) {
                _r5.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i2.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r4.value!!.toFloat())).toString()
            }
            else{
                _r5.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

}
