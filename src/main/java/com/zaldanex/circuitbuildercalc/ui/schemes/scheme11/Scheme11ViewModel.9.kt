package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Values are kept as strings. Each count parses them as Float and writes the result back as a
 * string, or "Infinity" when a divisor is exactly zero. A missing or non-numeric input throws
 * inside the try, and the target keeps its previous value.
 */
class Scheme11ViewModel : ViewModel() {
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _r5 = MutableLiveData<String>()
    private val _r6 = MutableLiveData<String>()

    private val _i1 = MutableLiveData<String>()
    private val _i3 = MutableLiveData<String>()
    private val _i4 = MutableLiveData<String>()
    private val _i5 = MutableLiveData<String>()
    private val _i6 = MutableLiveData<String>()

    private val _e1 = MutableLiveData<String>()

    private fun countR5Type3() {
      try {
                // Example: R1=10, I1=2, I3=1 gives 20; with R2+R3+R4=12, R5=8.
                if (_i1.value!!.toFloat() - _i3.value!!.toFloat() != 0f) {
                    _r5.value = (_r1.value!!.toFloat() * _i1.value!!.toFloat() /
                            (_i1.value!!.toFloat() - _i3.value!!.toFloat()) -
                            _r2.value!!.toFloat() - _r3.value!!.toFloat() - _r4.value!!.toFloat()).toString()
                } else _r5.value = "Infinity"
      } catch (e: Exception) {

      }
    }

    private fun countR5Type4() {
       try {
                // I4 is the only divisor here.
                if (_i4.value!!.toFloat() != 0f) {
                    _r5.value = (_r1.value!!.toFloat() * _i1.value!!.toFloat() /
                            _i4.value!!.toFloat() - _r2.value!!.toFloat() - _r3.value!!.toFloat() -
                            _r4.value!!.toFloat()).toString()
                } else _r5.value = "Infinity"
       } catch (e: Exception) {

       }
    }

    private fun countR5Type5() {
       try {
                if (_i5.value!!.toFloat() != 0f) {
                    _r5.value = (_r1.value!!.toFloat() * _i1.value!!.toFloat() /
                            _i5.value!!.toFloat() - _r2.value!!.toFloat() - _r3.value!!.toFloat() -
                            _r4.value!!.toFloat()).toString()
                } else _r5.value = "Infinity"
       } catch (e: Exception) {

       }
    }

    private fun countR5Type6() {
      try {
                // I1 is overwritten with I6 before anything else, so _i1 keeps I6 even if a later
                // step throws, and later reads of _i1 see I6.
                _i1.value = _i6.value
                if (_i1.value!!.toFloat() != 0f){
                    // This is the same denominator as in the division below, checked before
                    // dividing.
                    if ((_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() -
                                _r6.value!!.toFloat()) - _r3.value!!.toFloat() != 0f) {
                        _r5.value = (((_r1.value!!.toFloat() + _r6.value!!.toFloat()) * (_r2.value!!.toFloat() +
                                _r3.value!!.toFloat() + _r4.value!!.toFloat()) +
                                _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat())) /
                                ((_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() -
                                        _r6.value!!.toFloat()) - _r3.value!!.toFloat())).toString()
                    } else _r5.value = "Infinity"
                } else _r5.value =  "Infinity"
      } catch (e: Exception) {

      }
    }

    private fun countR6Type1() {
      try {
                if (_r3.value!!.toFloat() != 0f) {
                    // The sum R2+R3+R4+R5 is the divisor below, so it must be non-zero.
                    if (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat() != 0f) {
                        _r6.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() -
                                _r1.value!!.toFloat() -
                                (_r3.value!!.toFloat() * (_r4.value!!.toFloat() + _r5.value!!.toFloat() +
                                        _r2.value!!.toFloat())) /
                                (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +
                                        _r5.value!!.toFloat())).toString()
                    } else _r6.value = "Infinity"
                } else _r6.value = "Infinity"
      } catch (e: Exception) {

      }
    }
}
