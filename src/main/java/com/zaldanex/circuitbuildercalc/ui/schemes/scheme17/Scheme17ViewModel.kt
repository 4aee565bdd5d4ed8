/*
 * Holds four capacitor values as strings and solves for one from the others, using C1 =
 * C4(C2+C3)/(C2+C3+C4) and its rearrangements. Each update stores its text, then either fills the
 * single missing value through count or, once all four are set, recomputes C4 after a C1 edit or
 * C1 after any other edit.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme17

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme17ViewModel : ViewModel() {
    /**
     * Each public c field is the same MutableLiveData object as its private _c field, so writes
     * through either are identical, and the fragment can null it directly.
     */
    private val _c1 = MutableLiveData<String>()
    val c1: MutableLiveData<String> = _c1

    private val _c2 = MutableLiveData<String>()
    val c2: MutableLiveData<String> = _c2

    private val _c3 = MutableLiveData<String>()
    val c3: MutableLiveData<String> = _c3

    private val _c4 = MutableLiveData<String>()
    val c4: MutableLiveData<String> = _c4

    fun updateCapacitor1(value: String) {
        _c1.value = value
        if (allSet()) {
            countC4()
        } else {
            count()
        }
    }

    /**
     * Once all four are set, editing C2 or C3 recomputes C1, as editing C4 does.
     */
    fun updateCapacitor2(value: String) {
        _c2.value = value
        if (allSet()) countC1() else count()
    }

    fun updateCapacitor3(value: String) {
        _c3.value = value
        if (allSet()) countC1() else count()
    }

    fun updateCapacitor4(value: String) {
        _c4.value = value
        if (allSet()) {
            countC1()
        } else {
            count()
        }
    }

    private fun allSet() = c1.value != null && c2.value != null && c3.value != null && c4.value != null

    // Computes the single capacitor that is still missing a value
    private fun count() {
        // With two or more values null, no branch matches and nothing is computed.
        if (c1.value == null && c2.value != null && c3.value != null && c4.value != null) {
            countC1()
        } else if (c1.value != null && c2.value == null && c3.value != null && c4.value != null) {
            countC2()
        } else if (c1.value != null && c2.value != null && c3.value == null && c4.value != null) {
            countC3()
        } else if (c1.value != null && c2.value != null && c3.value != null && c4.value == null) {
            countC4()
        }
    }

    private fun countC1() {
        // Unparseable text or a null read through !! throws into the empty catch, leaving the
        // target value unchanged; the same holds in each count method.
        try {
            // Example: C2 = 2, C3 = 2, C4 = 4 gives 4 × 4 / 8 = 2.0; a zero denominator stores
            // "0.0" instead.
            if (c2.value!!.toFloat() + c3.value!!.toFloat() + c4.value!!.toFloat() != 0f) {
                c1.value =
                    ((c4.value!!.toFloat() * (c2.value!!.toFloat() + c3.value!!.toFloat())) / (
                            c2.value!!.toFloat() + c3.value!!.toFloat() + c4.value!!.toFloat())).toString()
            } else {
                _c1.value = "0.0"
            }
        }catch (e: Exception){ }
    }

    private fun countC2() {
        try {
            // C2 = C1·C4/(C4 − C1) − C3; with C1 = 2, C3 = 2, C4 = 4 this is 8 / 2 − 2 = 2.0.
            // Equal C1 and C4 store "0.0".
            if (c4.value!!.toFloat() - c1.value!!.toFloat() != 0f) {
                c2.value =
                    (((c1.value!!.toFloat() * c4.value!!.toFloat()) / (
                            c4.value!!.toFloat() - c1.value!!.toFloat())) - c3.value!!.toFloat()).toString()
            } else {
                _c2.value = "0.0"
            }
        }catch (e: Exception){ }
    }

    private fun countC3() {
        try {
            // Same as countC2 with C2 and C3 swapped.
            if (c4.value!!.toFloat() - c1.value!!.toFloat() != 0f) {
                c3.value =
                    (((c1.value!!.toFloat() * c4.value!!.toFloat()) / (
                            c4.value!!.toFloat() - c1.value!!.toFloat())) - c2.value!!.toFloat()).toString()
            } else {
                _c3.value = "0.0"
            }
        }catch (e: Exception){ }
    }

    private fun countC4() {
        try {
            // With C1 = 2 and C2 = C3 = 2 this is 2 × 4 / (4 − 2) = 4.0; C2 + C3 equal to C1
            // stores "0.0".
            if (c2.value!!.toFloat() + c3.value!!.toFloat() - c1.value!!.toFloat() != 0f) {
                c4.value =
                    ((c1.value!!.toFloat() * (c2.value!!.toFloat() + c3.value!!.toFloat())) / (
                            c2.value!!.toFloat() + c3.value!!.toFloat() - c1.value!!.toFloat())).toString()
            } else {
                _c4.value = "0.0"
            }
        }catch (e: Exception){ }
    }
}
