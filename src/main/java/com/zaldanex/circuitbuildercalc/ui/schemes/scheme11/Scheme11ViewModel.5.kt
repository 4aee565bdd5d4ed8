package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Live-data fields and the private calculations that recompute the r1 and r2 results
// from the stored string values.
class Scheme11ViewModel : ViewModel() {
    private val _r1 = MutableLiveData<String>()

    private val _r2 = MutableLiveData<String>()

    private val _r3 = MutableLiveData<String>()

    private val _r4 = MutableLiveData<String>()

    private val _r5 = MutableLiveData<String>()

    private val _r6 = MutableLiveData<String>()


    private val _i1 = MutableLiveData<String>()

    private val _i2 = MutableLiveData<String>()

    private val _i5 = MutableLiveData<String>()

    private val _i6 = MutableLiveData<String>()


    private val _e1 = MutableLiveData<String>()

    private fun countR1Type5() {
        // A null value or non-numeric string throws, and the exception is swallowed, so _r1 keeps
        // its previous value.
        try {
            // Float division by zero does not throw, so this guard writes the "Infinity" string
            // itself.
            if (_r3.value!!.toFloat() != 0F && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat() != 0F)) {
                // i1 is stored here and then read back from its string at lines 38 and 39, so r1
                // uses the string-rounded value. For example, with r2=1, r3=2, r4=1, r5=0 and
                // i5=1, the sum is 4 and i1 = 1*4/2 = 2.
                _i1.value = ((_i5.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat())) / (_r3.value!!.toFloat())).toString()
                if (_i1.value!!.toFloat() != 0F) {
                    // The last term is r3 in parallel with r2+r4+r5, so with the numbers above it
                    // is 2*2/4 = 1. Then e1=10 gives r1 = 10/2 - r6 - 1 = 4 - r6.
                    _r1.value = ((_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - _r6.value!!.toFloat() - ((_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat())) / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat()))).toString()
                } else {
                    _r1.value = "Infinity"
                }
            } else {
                _r1.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

    private fun countR1Type6() {
        try {
            if (_i6.value!!.toFloat() != 0F && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat() != 0F)) {
                _r1.value  = ((_e1.value!!.toFloat() / (_i6.value!!.toFloat())) - _r6.value!!.toFloat() - ( (_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat() ))/(_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat()))  ).toString()
            } else {
                _r1.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }




    private fun countR2Type1() {
        try {
            // The second condition is the same expression as the denominator on the next line.
            if (_i1.value!!.toFloat() != 0F && ((_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat() != 0F)) {
                _r2.value = (((_r1.value!!.toFloat())*_r3.value!!.toFloat() + (_r1.value!!.toFloat())*_r4.value!!.toFloat() + (_r1.value!!.toFloat())*_r5.value!!.toFloat() + (_r6.value!!.toFloat())*_r3.value!!.toFloat() + (_r6.value!!.toFloat())*_r4.value!!.toFloat() + (_r6.value!!.toFloat())*_r5.value!!.toFloat() + (_r3.value!!.toFloat())*_r4.value!!.toFloat() + (_r3.value!!.toFloat())*_r5.value!!.toFloat() - (_r3.value!!.toFloat())*(_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - (_r4.value!!.toFloat())*(_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - (_r5.value!!.toFloat())*(_e1.value!!.toFloat() / (_i1.value!!.toFloat())) )/
                        ((_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat())).toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

    private fun countR2Type2() {
        try {
            if (_i2.value!!.toFloat() != 0F) {
                // For example, r3=2, i1=3 and i2=1 give r2 = 6 - 2 - r4 - r5.
                _r2.value = (( _r3.value!!.toFloat() * _i1.value!!.toFloat() /  _i2.value!!.toFloat()) - _r3.value!!.toFloat() - _r4.value!!.toFloat() - _r5.value!!.toFloat())
                        .toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

}
