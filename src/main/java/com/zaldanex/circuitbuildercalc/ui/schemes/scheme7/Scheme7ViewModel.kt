/*
 * Computes the missing values of a circuit where a current I1 splits between R1 and R2 in
 * parallel, with V1 across both, I2 through R1 and I3 through R2. Each update method stores the
 * user's text in its LiveData field. It then either calls one solver directly or lets count() pick
 * a group of solvers based on which fields are still null. Solvers parse the stored strings with
 * toFloat and write results back as Float strings such as "6.0", so observers of the public fields
 * see both typed and derived values. A zero divisor yields "Infinity", and a parse failure or
 * missing operand is swallowed, leaving the field unchanged.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme7

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Every write goes through LiveData.setValue, so the update methods must be called on the main
 * thread.
 */
class Scheme7ViewModel : ViewModel() {

    /**
     * Each field holds either raw input text or a computed result; null means not yet known, and
     * count() branches on exactly that null state.
     */
    private val _i1 = MutableLiveData<String>()
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _v1 = MutableLiveData<String>()
    private val _i2 = MutableLiveData<String>()
    private val _i3 = MutableLiveData<String>()

    /**
     * These getters return the mutable backing objects themselves, so a caller can set a value
     * directly without triggering count().
     */
    val i1: MutableLiveData<String>
        get() = _i1
    val r1: MutableLiveData<String>
        get() = _r1
    val r2: MutableLiveData<String>
        get() = _r2
    val v1: MutableLiveData<String>
        get() = _v1
    val i2: MutableLiveData<String>
        get() = _i2
    val i3: MutableLiveData<String>
        get() = _i3


    fun updateIdealCurrentSource(value: String){
        _i1.value = value
        try{
            // With every field already set, count() would match no branch, so V1 is recomputed
            // here directly; e.g. I1=3, R1=3, R2=6 gives V1 "6.0".
            if(_v1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _i2.value != null && _i3.value != null)
                countV1Mode1()
            else
                count()
        } catch (e:Exception){}
    }

    /**
     * Once all six fields are filled, count() matches nothing, so a new R1 is only stored and
     * derived values keep their old text.
     */
    fun updateResistor1(value: String){
        _r1.value = value
        count()
    }

    fun updateResistor2(value: String){
        _r2.value = value
        count()
    }

    fun updateVoltmeter1(value: String){
        try{
            _v1.value = value
            // With everything set, a new V1 only triggers countI1Mode2, which derives I1 from I2,
            // R1 and R2 rather than from V1.
            if(_v1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _i2.value != null && _i3.value != null)
                countI1Mode2()
            else
                count()
        }catch (e:Exception){}
    }

    fun updateAmpermeter1(value: String){
        _i2.value = value
        count()
    }

    fun updateAmpermeter2(value: String){
        _i3.value = value
        count()
    }

    // Chooses which unknown values to compute from the combination of values already entered.
    private fun count(){
        // Only the first matching branch runs, and every branch needs at least one null field.
        // Example: I1=3, R1=3, R2=6 gives V1 "6.0", I2 "2.0" and I3 "1.0".
        if(_v1.value == null && _i1.value != null && _r1.value != null && _r2.value != null){
            countV1Mode1()
            countI2Mode1()
            countI3Mode1()
        }else if(_v1.value == null && _i1.value == null && _r1.value != null &&
            _r2.value != null && _i2.value != null){
            countV1Mode2()
            countI1Mode2()
            countI3Mode2()
        }else if(_v1.value == null && _i1.value == null && _r1.value != null &&
            _r2.value != null && _i2.value == null && _i3.value != null){
            countV1Mode3()
            countI1Mode3()
            countI2Mode3()
        }else if(_v1.value != null && _i1.value != null && _r1.value == null && _r2.value != null){
            // R1 is solved first because countI2Mode1 and countI3Mode1 read it; e.g. V1=6, I1=3,
            // R2=6 gives R1 "3.0", then I2 "2.0" and I3 "1.0".
            countR1Mode1()
            countI2Mode1()
            countI3Mode1()
        }else if(_v1.value != null && _i1.value == null && _r1.value == null && _r2.value != null
            && _i2.value != null){
            // countI1Mode2 and countI3Mode2 read the R1 written here, so the order matters.
            countR1Mode2()
            countI1Mode2()
            countI3Mode2()
        }else if(_v1.value != null && _i1.value == null && _r1.value == null && _r2.value != null
            && _i2.value == null && _i3.value != null){
            countR1Mode3()
            countI1Mode3()
            countI2Mode3()
        }else if(_v1.value != null && _i1.value != null && _r1.value != null && _r2.value == null){
            // R2 is written before the current solvers, which read it.
            countR2Mode1()
            countI2Mode1()
            countI3Mode1()
        }else if(_v1.value != null && _i1.value == null && _r1.value != null && _r2.value == null
            && _i2.value != null){
            countR2Mode2()
            countI1Mode2()
            countI3Mode2()
        }else if(_v1.value != null && _i1.value == null && _r1.value != null && _r2.value == null
            && _i2.value == null && _i3.value != null){
            // countI1Mode3 and countI2Mode3 read the R2 computed just before them.
            countR2Mode3()
            countI1Mode3()
            countI2Mode3()
        }else if(_v1.value != null && _i1.value == null && _r1.value != null && _r2.value != null
            && _i2.value != null && _i3.value != null){
            countI1Mode2()
        }else if(_v1.value != null && _i1.value == null && _r1.value != null && _r2.value != null
            && _i2.value == null && _i3.value != null){
            countI1Mode3()
            countI2Mode3()
        }else if(_v1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
            && _i2.value == null && _i3.value != null){
            countI2Mode1()
        }else if(_v1.value != null && _i1.value == null && _r1.value != null && _r2.value != null
            && _i2.value == null && _i3.value != null){
            countI2Mode3()
            countI1Mode3()
        }else if(_v1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
            && _i2.value != null && _i3.value == null){
            countI3Mode1()
        }else if(_v1.value != null && _i1.value == null && _r1.value != null && _r2.value != null
            && _i2.value != null && _i3.value == null){
            countI3Mode2()
            countI1Mode2()
        }
    }

    private fun countV1Mode1(){
        try {
            // Floats are compared exactly, so only a sum of exactly 0f, e.g. R1=5 and R2=-5, takes
            // the "Infinity" path.
            if(_r1.value!!.toFloat() + _r2.value!!.toFloat() != 0f)
                // V1 is I1 times the parallel resistance R1·R2/(R1+R2).
                _v1.value = ((_i1.value!!.toFloat() * _r2.value!!.toFloat() * _r1.value!!.toFloat()) /
                        (_r1.value!!.toFloat() + _r2.value!!.toFloat())).toString()
            else
                _v1.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * V1 = I2·R1, the drop across R1; e.g. I2=2, R1=3 gives "6.0".
     */
    private fun countV1Mode2(){
        try {
            _v1.value = (_i2.value!!.toFloat()*_r1.value!!.toFloat()).toString()
        }catch (e:Exception){}
    }

    /**
     * V1 = I3·R2; e.g. I3=1, R2=6 gives "6.0".
     */
    private fun countV1Mode3(){
        try {
            _v1.value = (_i3.value!!.toFloat()*_r2.value!!.toFloat()).toString()
        }catch (e:Exception){}
    }

    /**
     * R1 = V1·R2/(I1·R2 − V1). For V1=4, I1=2, R2=6 this gives "3.0".
     */
    private fun countR1Mode1(){
        try {
            // The divisor is zero when I1·R2 equals V1, e.g. V1=12, I1=2, R2=6, which stores
            // "Infinity".
            if(_i1.value!!.toFloat() * _r2.value!!.toFloat() - _v1.value!!.toFloat() != 0f)
                _r1.value = (_v1.value!!.toFloat() * _r2.value!!.toFloat() /
                        (_i1.value!!.toFloat() * _r2.value!!.toFloat() - _v1.value!!.toFloat())).toString()
            else
                _r1.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * R1 = V1/I2. For V1=6, I2=2 this gives "3.0".
     */
    private fun countR1Mode2(){
        try {
            if(_i2.value!!.toFloat() != 0f)
                _r1.value = (_v1.value!!.toFloat() / _i2.value!!.toFloat()).toString()
            else
                _r1.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * Inverts the divider I2 = I1·R2/(R1+R2) into R1 = I1·R2/I2 − R2; e.g. I1=3, R2=6, I2=2 gives
     * "3.0".
     */
    private fun countR1Mode3(){
        try {
            if(_i2.value!!.toFloat() != 0f)
                _r1.value = ((_i1.value!!.toFloat() * _r2.value!!.toFloat()) /
                        _i2.value!!.toFloat() - _r2.value!!.toFloat()).toString()
            else
                _r1.value = "Infinity"
        }catch (e:Exception){}
    }
    
    /**
     * R2 = V1·R1/(I1·R1 − V1); e.g. V1=6, I1=3, R1=3 gives 18/3 = "6.0". If I1·R1 equals V1,
     * "Infinity" is stored.
     */
    private fun countR2Mode1() {
        try {
            if (_i1.value!!.toFloat() * _r1.value!!.toFloat() - _v1.value!!.toFloat() != 0f)
                _r2.value = (_v1.value!!.toFloat() * _r1.value!!.toFloat() /
                        (_i1.value!!.toFloat() * _r1.value!!.toFloat() - _v1.value!!.toFloat())
                        ).toString()
            else
                _r2.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * R2 = I1·R1/I3 − R1, from I3 = I1·R1/(R1+R2); e.g. I1=3, R1=3, I3=1 gives "6.0".
     */
    private fun countR2Mode2(){
        try {
            if(_i3.value!!.toFloat() != 0f)
                _r2.value = ((_i1.value!!.toFloat() * _r1.value!!.toFloat()) /
                        _i3.value!!.toFloat() - _r1.value!!.toFloat()).toString()
            else
                _r2.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * R2 = V1/I3; e.g. V1=6, I3=1 gives "6.0".
     */
    private fun countR2Mode3(){
        try {
            if(_i3.value!!.toFloat() != 0f)
                _r2.value = (_v1.value!!.toFloat() / _i3.value!!.toFloat()).toString()
            else
                _r2.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * R1's share of I1 is I1·R2/(R1+R2); e.g. I1=3, R1=3, R2=6 gives 18/9 = "2.0".
     */
    private fun countI2Mode1(){
        try {
            if(_r1.value!!.toFloat() + _r2.value!!.toFloat() != 0f)
                _i2.value = ((_i1.value!!.toFloat() * _r2.value!!.toFloat()) /
                    (_r1.value!!.toFloat() + _r2.value!!.toFloat())).toString()
            else
                _i2.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * Equal voltage across both branches gives I2·R1 = I3·R2; e.g. I3=1, R2=6, R1=3 gives "2.0".
     */
    private fun countI2Mode3(){
        try {
            if(_r1.value!!.toFloat() != 0f)
                _i2.value = ((_i3.value!!.toFloat() * _r2.value!!.toFloat()) /
                    _r1.value!!.toFloat()).toString()
            else
                _i2.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * The total current is rebuilt from R2's branch as I3·(R1+R2)/R1; e.g. I3=1, R1=3, R2=6 gives
     * "3.0".
     */
    private fun countI1Mode3(){
        try {
            if(_r1.value!!.toFloat() != 0f)
                _i1.value = (_i3.value!!.toFloat() * (
                        _r1.value!!.toFloat() + _r2.value!!.toFloat())/_r1.value!!.toFloat()).toString()
            else
                _i1.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * R2's share of I1 is I1·R1/(R1+R2); e.g. 3·3/9 gives "1.0".
     */
    private fun countI3Mode1(){
        try {
            if(_r1.value!!.toFloat() + _r2.value!!.toFloat() != 0f)
                _i3.value = ((_i1.value!!.toFloat() * _r1.value!!.toFloat()) /
                        (_r1.value!!.toFloat() + _r2.value!!.toFloat())).toString()
            else
                _i3.value = "Infinity"
        }catch (e:Exception){}
    }

    /**
     * I3 = I2·R1/R2; e.g. 2·3/6 gives "1.0". A zero R2 stores "Infinity".
     */
    private fun countI3Mode2(){
        try {
            if (_r2.value!!.toFloat() != 0f)
                _i3.value = ((_i2.value!!.toFloat() * _r1.value!!.toFloat()) /
                        _r2.value!!.toFloat()).toString()
            else
                _i3.value = "Infinity"
        } catch (e: Exception) {
        }

    }

    /**
     * I1 = I2·(R1+R2)/R2; e.g. I2=2, R1=3, R2=6 gives 2·9/6 = "3.0".
     */
    private fun countI1Mode2(){
        try {
            if(_r2.value!!.toFloat() != 0f)
                _i1.value = (_i2.value!!.toFloat() *(_r1.value!!.toFloat() + _r2.value!!.toFloat()) /
                        _r2.value!!.toFloat()).toString()
            else
                _i1.value = "Infinity"
        }catch (e:Exception){}
    }
}
