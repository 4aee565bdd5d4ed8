/*
 * Holds five text values for one circuit (E1, R1, R2, R3 and I1) and works out whichever one is
 * missing from the other four. Each update method stores its string first and then calls count(),
 * or a direct recompute when all five are already known. The count* helpers parse the strings with
 * toFloat, write the result back as a string and catch any parse failure. Assigning .value means
 * the update methods must run on the main thread, and each computed value reaches the observers of
 * its LiveData at once.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme9

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme9ViewModel :ViewModel() {

    private val _e1=MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData over the private backing field, so the same object can be
     * observed and written from outside; r1, r2, r3 and i1 follow the same pattern.
     */
    val e1:MutableLiveData<String>
    get() = _e1
    private val _r1=MutableLiveData<String>()
    val r1:MutableLiveData<String>
        get() = _r1
    private val _r2=MutableLiveData<String>()
    val r2:MutableLiveData<String>
        get() = _r2
    private val _r3=MutableLiveData<String>()
    val r3:MutableLiveData<String>
        get() = _r3
    private val _i1=MutableLiveData<String>()
    val i1:MutableLiveData<String>
        get() = _i1


    /**
     * Once all five values exist, a new E1 recomputes I1 and keeps the resistors. Otherwise
     * count() fills whichever single value is still null.
     */
    fun updateElectromotiveForce (cur:String){
        _e1.value=cur
        try {
            when{
                // Values are never reset to null, so after the first full set this branch is
                // always taken.
                _e1.value != null && _i1.value != null && _r1.value != null  &&
                        _r2.value != null && _r3.value != null  ->{
                    countI1()
                }
                else -> {
                    count()
                }
            }
        }catch (ex:Exception){}
    }
    /**
     * count() finds no null value once all five are set, so after that a resistor change
     * recomputes nothing.
     */
    fun updateResistor1 (cur:String){
        _r1.value=cur
        count()
    }
    fun updateResistor2 (cur:String){
        _r2.value=cur
        count()
    }
    fun updateResistor3(cur:String){
        _r3.value = cur
        count()
    }
    /**
     * Mirrors updateElectromotiveForce: once everything is set, a new I1 recomputes E1.
     */
    fun updateAmpermeter1(cur:String){
        _i1.value=cur
        try {
            when {
                _e1.value != null && _i1.value != null && _r1.value != null  &&
                        _r2.value != null && _r3.value != null ->{
                    countE1()
                }
                else -> {
                    count()
                }
            }
        }catch (ex:Exception){}
    }

    /**
     * Each block fires only when exactly its value is null and the other four are set, so at most
     * one helper runs per call. A computed value cannot trigger a later block, because that block
     * needs a different value to be null.
     */
    private fun count() {
        when{
            _e1.value == null && _i1.value != null && _r1.value != null  &&
                    _r2.value != null && _r3.value != null  ->{
                countE1()
            }
        }
        when {
            _e1.value != null && _i1.value == null && _r1.value != null &&
                    _r2.value != null && _r3.value != null ->{
                countI1()
            }
        }
        when{
            _e1.value != null && _i1.value != null && _r1.value == null  &&
                    _r2.value != null && _r3.value != null  ->{
                countR1()
            }
        }
        when{
            _e1.value != null && _i1.value != null && _r1.value != null  &&
                    _r2.value == null && _r3.value != null  ->{
                countR2()
            }
        }
        when{
            _e1.value != null && _i1.value != null && _r1.value != null  &&
                    _r2.value != null && _r3.value == null  ->{
                countR3()
            }
        }
    }
    /**
     * E1 = I1·(R1R2+R1R3+R2R3)/R2; with I1=1.5, R1=2, R2=4 and R3=4 this gives 1.5·32/4 = 12. A
     * zero R2 yields "Infinity" instead of dividing.
     */
    private fun countE1() {
        try {
            when{
                _r2.value!!.toFloat()!=0f -> _e1.value =
                    (_i1.value!!.toFloat()*((_r1.value!!.toFloat()*_r2.value!!.toFloat())
                                            +(_r1.value!!.toFloat()*_r3.value!!.toFloat())
                                            +(_r2.value!!.toFloat() * _r3.value!!.toFloat()))
                            /_r2.value!!.toFloat()).toString()
                else -> _e1.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (ex: Exception) {}
    }
    /**
     * Inverse of countE1: I1 = E1·R2/(R1R2+R1R3+R2R3); with E1=12, R1=2 and R2=R3=4 this gives
     * 48/32 = 1.5. A zero sum stores "Infinity".
     */
    private fun countI1() {
        try {
            when{
                ((_r1.value!!.toFloat() * _r2.value!!.toFloat()) +
                                (_r1.value!!.toFloat() * _r3.value!!.toFloat())
                                + (_r2.value!!.toFloat()*_r3.value!!.toFloat())) != 0f ->{
                    _i1.value =
                    ((_e1.value!!.toFloat()*_r2.value!!.toFloat())/
                            ((_r1.value!!.toFloat()*_r2.value!!.toFloat())
                                    +(_r1.value!!.toFloat()*_r3.value!!.toFloat())
                                    +(_r2.value!!.toFloat()*_r3.value!!.toFloat()))

                            ).toString()
                }
                else -> _i1.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (ex: Exception) {}
    }
    /**
     * R1 = R2·(E1 − I1·R3)/(I1·(R2+R3)); 4·(12−6)/(1.5·8) = 2 for the same sample. The guard
     * checks the whole denominator against zero.
     */
    private fun countR1() {
        try {
            when{
                _i1.value!!.toFloat()*
                        (_r2.value!!.toFloat() + _r3.value!!.toFloat())!= 0f ->{
                    _r1.value=
                    (_r2.value!!.toFloat()*
                            (_e1.value!!.toFloat() - _i1.value!!.toFloat() * _r3.value!!.toFloat())/
                            (_i1.value!!.toFloat()*(_r2.value!!.toFloat() + _r3.value!!.toFloat()))
                            ).toString()
                }
                else -> _r1.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (ex: Exception) {}
    }
    /**
     * R2 = I1·R1·R3/(E1 − I1·R1 − I1·R3); 1.5·2·4/(12−3−6) = 4. The guard tests that same
     * denominator.
     */
    private fun countR2() {
        try {
            when{
                (_e1.value!!.toFloat() - _i1.value!!.toFloat() * _r1.value!!.toFloat() -
                        _i1.value!!.toFloat() * _r3.value!!.toFloat())!= 0f ->{
                    _r2.value =
                    (
                            _i1.value!!.toFloat() * _r1.value!!.toFloat() * _r3.value!!.toFloat()/
                            (_e1.value!!.toFloat() - _i1.value!!.toFloat() * _r1.value!!.toFloat() -
                                    _i1.value!!.toFloat() * _r3.value!!.toFloat())
                            ).toString()
                }
                else -> _r2.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (ex: Exception) {}
    }
    /**
     * R3 = (E1·R2 − I1·R1·R2)/(I1·R1 + I1·R2); (48−12)/(3+6) = 4 for the sample. A zero
     * denominator stores "Infinity".
     */
    private fun countR3() {
        try {
            when{
                ((_i1.value!!.toFloat() * _r1.value!!.toFloat()) +
                        (_i1.value!!.toFloat() * _r2.value!!.toFloat()))!= 0f ->{
                    _r3.value =
                    (
                            ((_e1.value!!.toFloat() * _r2.value!!.toFloat()) -
                                    (_i1.value!!.toFloat() * _r1.value!!.toFloat() * _r2.value!!.toFloat())
                                    )/
                            ((_i1.value!!.toFloat() * _r1.value!!.toFloat()) + (_i1.value!!.toFloat() * _r2.value!!.toFloat()))
                            ).toString()
                }
                else -> _r3.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (ex: Exception) {}
    }
}
