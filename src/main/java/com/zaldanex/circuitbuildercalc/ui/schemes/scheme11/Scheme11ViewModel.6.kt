package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Holds private routines that recompute result values from the entered input fields
// and store them as text.
class Scheme11ViewModel:ViewModel() {

    /**
     * Every input is kept as text and parsed with toFloat; a field that was never set is null.
     */
    private val _inputValueI1 = MutableLiveData<String>()
    private val _inputValueI3 = MutableLiveData<String>()
    private val _inputValueI4 = MutableLiveData<String>()
    private val _inputValueI5 = MutableLiveData<String>()
    private val _inputValueI6 = MutableLiveData<String>()

    private val _inputValueE1 = MutableLiveData<String>()

    private val _inputValueR1 = MutableLiveData<String>()
    private val _inputValueR2 = MutableLiveData<String>()
    private val _inputValueR3 = MutableLiveData<String>()
    private val _inputValueR4 = MutableLiveData<String>()
    private val _inputValueR5 = MutableLiveData<String>()
    private val _inputValueR6 = MutableLiveData<String>()

    /**
     * Any null field or text toFloat cannot parse throws, and the catch leaves R2 as it was.
     */
    private fun countR2Type3():Unit{
        try{
            // This guard only handles a zero divisor, because dividing a Float by zero gives
            // Infinity or NaN rather than throwing. For example, R3=10, I1=3, I3=1, R4=1 and R5=1
            // give 10*3/2-10-1-1 = "3.0".
            if(_inputValueI1.value!!.toFloat() - _inputValueI3.value!!.toFloat() !=0f) {
                _inputValueR2.value = (_inputValueR3.value!!.toFloat()*_inputValueI1.value!!.toFloat()/(
                        _inputValueI1.value!!.toFloat()-_inputValueI3.value!!.toFloat())
                        - _inputValueR3.value!!.toFloat()
                        - _inputValueR4.value!!.toFloat()
                        - _inputValueR5.value!!.toFloat()).toString()
            }
            else {
                // This matches the text Float.toString gives for positive infinity, so callers see
                // one spelling either way.
                _inputValueR2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }
    private fun countR2Type4():Unit{
        try{
            if(_inputValueI4.value!!.toFloat() !=0f) {
                // This is the same formula as countR2Type3 with I4 as the divisor instead of
                // I1-I3.
                _inputValueR2.value = (_inputValueR3.value!!.toFloat()*_inputValueI1.value!!.toFloat()/
                    _inputValueI4.value!!.toFloat()
                        - _inputValueR3.value!!.toFloat()
                        - _inputValueR4.value!!.toFloat()
                        - _inputValueR5.value!!.toFloat()).toString()
            }
            else {
                _inputValueR2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }
    private fun countR2Type5():Unit{
        try{
            if(_inputValueI5.value!!.toFloat() !=0f) {
                _inputValueR2.value = (_inputValueR3.value!!.toFloat()*_inputValueI1.value!!.toFloat()/
                        _inputValueI5.value!!.toFloat()
                        - _inputValueR3.value!!.toFloat()
                        - _inputValueR4.value!!.toFloat()
                        - _inputValueR5.value!!.toFloat()).toString()
            }
            else {
                _inputValueR2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }
    private fun countR2Type6():Unit{
        try{
            // I1 is overwritten before any parsing, so it keeps I6's value, including null, even
            // when the catch leaves R2 unchanged.
            _inputValueI1.value = _inputValueI6.value
            // Because of the && short-circuit, the second test only runs when I1 is nonzero. It
            // rejects a zero divisor for the fraction below.
            if(_inputValueI1.value!!.toFloat() !=0f && _inputValueE1.value!!.toFloat()/
                _inputValueI1.value!!.toFloat()
                - _inputValueR1.value!!.toFloat()
                - _inputValueR6.value!!.toFloat()
                - _inputValueR3.value!!.toFloat() != 0f) {
                _inputValueR2.value = ((
                                _inputValueR1.value!!.toFloat() *
                                _inputValueR3.value!!.toFloat() +
                                _inputValueR1.value!!.toFloat() *
                                _inputValueR4.value!!.toFloat() +
                                _inputValueR1.value!!.toFloat() *
                                _inputValueR5.value!!.toFloat() +
                                _inputValueR6.value!!.toFloat() *
                                _inputValueR3.value!!.toFloat() +
                                _inputValueR6.value!!.toFloat() *
                                _inputValueR4.value!!.toFloat() +
                                _inputValueR6.value!!.toFloat() *
                                _inputValueR5.value!!.toFloat() +
                                _inputValueR3.value!!.toFloat() * _inputValueR4.value!!.toFloat() +
                                _inputValueR3.value!!.toFloat() * _inputValueR5.value!!.toFloat() -
                                _inputValueR3.value!!.toFloat() * (_inputValueE1.value!!.toFloat()/_inputValueI1.value!!.toFloat()) -
                                _inputValueR4.value!!.toFloat() * (_inputValueE1.value!!.toFloat()/_inputValueI1.value!!.toFloat()) -
                                _inputValueR5.value!!.toFloat() * (_inputValueE1.value!!.toFloat()/_inputValueI1.value!!.toFloat())
                                )
                        /(_inputValueE1.value!!.toFloat()/
                        _inputValueI1.value!!.toFloat()
                        - _inputValueR1.value!!.toFloat()
                        - _inputValueR6.value!!.toFloat()
                        - _inputValueR3.value!!.toFloat())
                                ).toString()

            }
            else {
                _inputValueR2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }

    private fun countR3Type1():Unit{
        try{
            // This requires a nonzero I1 and a nonzero E1/I1-R1-R6-R2-R4-R5, the divisor of the
            // formula.
            if( _inputValueI1.value!!.toFloat() !=0f && _inputValueE1.value!!.toFloat()/_inputValueI1.value!!.toFloat()
                - _inputValueR1.value!!.toFloat()
                - _inputValueR6.value!!.toFloat()
                - _inputValueR2.value!!.toFloat()
                - _inputValueR4.value!!.toFloat()
                - _inputValueR5.value!!.toFloat()!= 0f) {
                // For example, E1=20, I1=2, R1=2, R6=2, R2=4, R4=2 and R5=2 give (4-10)*8/(10-12)
                // = "24.0".
                _inputValueR3.value = ((_inputValueR1.value!!.toFloat()+_inputValueR6.value!!.toFloat()-
                        _inputValueE1.value!!.toFloat()/_inputValueI1.value!!.toFloat())
                        *(_inputValueR2.value!!.toFloat() + _inputValueR4.value!!.toFloat() + _inputValueR5.value!!.toFloat())
                        /(_inputValueE1.value!!.toFloat()/_inputValueI1.value!!.toFloat()
                        - _inputValueR1.value!!.toFloat()
                        - _inputValueR2.value!!.toFloat()
                        - _inputValueR4.value!!.toFloat()
                        - _inputValueR5.value!!.toFloat()
                        - _inputValueR6.value!!.toFloat())).toString()
            }
            else {
                _inputValueR3.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }



}
