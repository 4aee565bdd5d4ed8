/*
 * Solves a five-capacitor network where c1 is the equivalent of c4 in series with the group made
 * of c5 in parallel with the series pair c2 and c3: given any four values as decimal strings, it
 * derives the fifth. Each updateCapacitor call stores its text in the matching LiveData. It then
 * either dispatches through count, which solves for the single missing value, or, once all five
 * are set, recomputes c5 after a c1 edit or c1 after a c5 edit. Results are written back as Float
 * strings, with "0.0" when a guarded denominator would be zero.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme19

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme19ViewModel : ViewModel() {

    /**
     * Each backing field holds raw user text, and null means the value has never been set, which
     * is how count picks the unknown.
     */
    private val _c1: MutableLiveData<String> = MutableLiveData()
    private val _c2: MutableLiveData<String> = MutableLiveData()
    private val _c3: MutableLiveData<String> = MutableLiveData()
    private val _c4: MutableLiveData<String> = MutableLiveData()
    private val _c5: MutableLiveData<String> = MutableLiveData()

    val c1: MutableLiveData<String>
        get() = _c1

    val c2: MutableLiveData<String>
        get() = _c2

    val c3: MutableLiveData<String>
        get() = _c3

    val c4: MutableLiveData<String>
        get() = _c4

    val c5: MutableLiveData<String>
        get() = _c5

    /**
     * With all five values present, a c1 edit overwrites c5 so the network stays consistent.
     */
    fun updateCapacitor1(value: String) {
        _c1.value = value
        if (_c1.value != null && _c2.value != null && _c3.value != null && _c4.value != null &&
            _c5.value != null
        ) {
            countC5()
        } else {
            count()
        }
    }

    fun updateCapacitor2(value: String) {
        _c2.value = value
        // Once all five are set, count matches no branch, so edits to c2, c3 or c4 recompute
        // nothing.
        count()
    }

    fun updateCapacitor3(value: String) {
        _c3.value = value
        count()
    }

    fun updateCapacitor4(value: String) {
        _c4.value = value
        count()
    }

    /**
     * With all five values present, a c5 edit overwrites c1.
     */
    fun updateCapacitor5(value: String) {
        _c5.value = value
        if (_c1.value != null && _c2.value != null && _c3.value != null && _c4.value != null &&
            _c5.value != null
        ) {
            countC1()
        } else {
            count()
        }
    }

    /**
     * Acts only when exactly one field is null; with two or more missing, or none, no branch
     * matches and nothing changes.
     */
    private fun count() {
        when {
            _c1.value == null && _c2.value != null && _c3.value != null && _c4.value != null && _c5.value != null -> countC1()
            _c1.value != null && _c2.value == null && _c3.value != null && _c4.value != null && _c5.value != null -> countC2()
            _c1.value != null && _c2.value != null && _c3.value == null && _c4.value != null && _c5.value != null -> countC3()
            _c1.value != null && _c2.value != null && _c3.value != null && _c4.value == null && _c5.value != null -> countC4()
            _c1.value != null && _c2.value != null && _c3.value != null && _c4.value != null && _c5.value == null -> countC5()
        }
    }

    /**
     * Equivalent capacitance c4*X/(c4+X) with X = c5 + c2*c3/(c2+c3), multiplied through by
     * (c2+c3); c2=c3=2, c4=3, c5=1 gives 24/20 = 1.2.
     */
    private fun countC1() {
        // A non-numeric string makes toFloat throw NumberFormatException and a null makes !!
        // throw; either is swallowed, leaving the target field unchanged.
        try {
            if ((_c4.value?.toFloat()!!*(_c2.value?.toFloat()!!+_c3.value?.toFloat()!!)+
                        _c2.value?.toFloat()!!*_c3.value?.toFloat()!!)
                +_c5.value?.toFloat()!!*(_c2.value?.toFloat()!!+_c3.value?.toFloat()!!) != 0f
            ) {
                _c1.value =
                    ((_c4.value?.toFloat()!!*(_c2.value?.toFloat()!!*_c3.value?.toFloat()!!
                            +_c5.value?.toFloat()!!*(_c2.value?.toFloat()!!+_c3.value?.toFloat()!!))
                    )/(_c4.value?.toFloat()!!*(_c2.value?.toFloat()!!+_c3.value?.toFloat()!!)
                            +_c2.value?.toFloat()!!*_c3.value?.toFloat()!!
                            +_c5.value?.toFloat()!!*(_c2.value?.toFloat()!!+_c3.value?.toFloat()!!))).toString()
            } else {
                // A zero denominator is reported as "0.0" instead of letting Float division yield
                // Infinity or NaN.
                _c1.value = "0.0"
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Peels the network back: 1/c1 - 1/c4 is 1/X, X - c5 is the c2/c3 series value S, and 1/S -
     * 1/c3 is 1/c2. With c1=1.2, c4=3, c5=1, c3=2: 0.5, then 2, then 1, then 0.5, so c2=2.
     */
    private fun countC2() {
        try {
            // Each intermediate reciprocal is checked for zero in the same order it is divided by
            // below.
            if (_c1.value?.toFloat()!! != 0f && _c4.value?.toFloat()!! != 0f &&
                1f / _c1.value?.toFloat()!! - 1f / _c4.value?.toFloat()!! != 0f &&
                1f / (1f / _c1.value?.toFloat()!! -
                        1f / _c4.value?.toFloat()!!) - _c5.value?.toFloat()!! != 0f &&
                1f / (1f / (1f / _c1.value?.toFloat()!! -
                        1f / _c4.value?.toFloat()!!) - _c5.value?.toFloat()!!) -
                1f / _c3.value?.toFloat()!! != 0f
            ) {
                _c2.value = (1f /
                        (1f / (1f / (1f / _c1.value?.toFloat()!! - 1f / _c4.value?.toFloat()!!) -
                                _c5.value?.toFloat()!!) - 1f / _c3.value?.toFloat()!!)).toString()
            } else {
                _c2.value = "0.0"
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Same peeling as countC2 with c2 and c3 swapped, since the series pair is symmetric.
     */
    private fun countC3() {
        try {
            if (_c1.value?.toFloat()!! != 0f && _c4.value?.toFloat()!! != 0f &&
                1f / _c1.value?.toFloat()!! - 1f / _c4.value?.toFloat()!! != 0f &&
                1f / (1f / _c1.value?.toFloat()!! -
                        1f / _c4.value?.toFloat()!!) - _c5.value?.toFloat()!! != 0f &&
                1f / (1f / (1f / _c1.value?.toFloat()!! -
                        1f / _c4.value?.toFloat()!!) - _c5.value?.toFloat()!!) -
                1f / _c2.value?.toFloat()!! != 0f
            ) {
                _c3.value = (1f /
                        (1f / (1f / (1f / _c1.value?.toFloat()!! - 1f / _c4.value?.toFloat()!!) -
                                _c5.value?.toFloat()!!) - 1f / _c2.value?.toFloat()!!)).toString()
            } else {
                _c3.value = "0.0"
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Solves c1 = c4*X/(c4+X) for c4, giving c1*X/(X - c1) scaled by (c2+c3); the example values
     * give 9.6/3.2 = 3.
     */
    private fun countC4() {
        try {
            if ((_c2.value?.toFloat()!!*_c3.value?.toFloat()!!+
                        (_c2.value?.toFloat()!!+_c3.value?.toFloat()!!)*
                        (_c5.value?.toFloat()!! - _c1.value?.toFloat()!!)) != 0f
            ) {
                _c4.value = (_c1.value?.toFloat()!! *
                        (_c2.value?.toFloat()!!*_c3.value?.toFloat()!!+
                                _c5.value?.toFloat()!!*(_c2.value?.toFloat()!!+
                                _c3.value?.toFloat()!!))/
                        (_c2.value?.toFloat()!! * _c3.value?.toFloat()!! +
                                (_c2.value?.toFloat()!! + _c3.value?.toFloat()!!)*(_c5.value?.toFloat()!! - _c1.value?.toFloat()!!))).toString()
            } else {
                _c4.value = "0.0"
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Computes c1*c4/(c4-c1), which is X, minus the c2/c3 series value; the example gives 3.6/1.8
     * - 4/4 = 1. The guard rejects c1 equal to c4 and c2+c3 equal to zero.
     */
    private fun countC5() {
        try {
            if (_c1.value?.toFloat()!! - _c4.value?.toFloat()!! != 0f &&
                _c2.value?.toFloat()!! + _c3.value?.toFloat()!! != 0f
            ) {
                _c5.value = (((_c1.value?.toFloat()!!*_c4.value?.toFloat()!!)
                        /(_c4.value?.toFloat()!!-_c1.value?.toFloat()!!))-
                        ((_c2.value?.toFloat()!!*_c3.value?.toFloat()!!)
                                /(_c2.value?.toFloat()!!+_c3.value?.toFloat()!!))).toString()
            } else {
                _c5.value = "0.0"
            }
        } catch (exception: Exception) {
        }
    }
}
