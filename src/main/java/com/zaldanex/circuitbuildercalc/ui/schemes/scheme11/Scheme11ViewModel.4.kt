package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of circuit scheme 11. Holds the live values of the circuit and
 * derives the r1 result from the other values.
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
    private val _e1 = MutableLiveData<String>()

    /**
     * Derives i1 from i2, then r1 as e1/i1 minus r6 minus r3 in parallel with r2+r4+r5. Example:
     * r2 to r5 = 1, i2 = 1, e1 = 20, r6 = 1 gives i1 = 4 and r1 = 5 - 1 - 0.75 = 3.25.
     */
    private fun countR1Type2() {
        // A null or non-numeric value throws and is swallowed, so r1 keeps its previous value.
        try {
            val r3 = _r3.value!!.toFloat()
            if (r3 != 0f) {
                val r2 = _r2.value!!.toFloat()
                val r4 = _r4.value!!.toFloat()
                val r5 = _r5.value!!.toFloat()
                if (r2 + r3 + r4 + r5 != 0f) {
                    val i2 = _i2.value!!.toFloat()
                    // i1 is stored before r1 is computed, so if e1 or r6 is missing, i1 changes
                    // while r1 stays stale.
                    _i1.value = (i2 * (r2 + r3 + r4 + r5) / r3).toString()
                    val i1 = _i1.value!!.toFloat()
                    if (i1 != 0f) {
                        val e1 = _e1.value!!.toFloat()
                        val r6 = _r6.value!!.toFloat()
                        _r1.value = (e1 / i1 - r6 - r3 * (r2 + r4 + r5) / (r2 + r3 + r4 + r5)).toString()
                    } else {
                        _r1.value = "Infinity"
                    }
                } else {
                    _r1.value = "Infinity"
                }
            } else {
                // A zero divisor yields the same "Infinity" text that Float.toString gives,
                // instead of dividing.
                _r1.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same r1 formula, with i1 derived from i3 by the ratio (r2+r3+r4+r5)/(r2+r4+r5).
     */
    private fun countR1Type3() {
        try {
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            if (r2 + r3 + r4 != 0f) {
                val r5 = _r5.value!!.toFloat()
                if (r2 + r3 + r4 + r5 != 0f) {
                    val i3 = _i3.value!!.toFloat()
                    _i1.value = (i3 * (r2 + r3 + r4 + r5) / (r2 + r4 + r5)).toString()
                    val i1 = _i1.value!!.toFloat()
                    if (i1 != 0f) {
                        val e1 = _e1.value!!.toFloat()
                        val r6 = _r6.value!!.toFloat()
                        _r1.value = (e1 / i1 - r6 - r3 * (r2 + r4 + r5) / (r2 + r3 + r4 + r5)).toString()
                    } else {
                        _r1.value = "Infinity"
                    }
                } else {
                    _r1.value = "Infinity"
                }
            } else {
                _r1.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same steps as countR1Type2, with i4 in place of i2.
     */
    private fun countR1Type4() {
        try {
            val r3 = _r3.value!!.toFloat()
            if (r3 != 0f) {
                val r2 = _r2.value!!.toFloat()
                val r4 = _r4.value!!.toFloat()
                val r5 = _r5.value!!.toFloat()
                if (r2 + r3 + r4 + r5 != 0f) {
                    val i4 = _i4.value!!.toFloat()
                    _i1.value = (i4 * (r2 + r3 + r4 + r5) / r3).toString()
                    val i1 = _i1.value!!.toFloat()
                    if (i1 != 0f) {
                        val e1 = _e1.value!!.toFloat()
                        val r6 = _r6.value!!.toFloat()
                        _r1.value = (e1 / i1 - r6 - r3 * (r2 + r4 + r5) / (r2 + r3 + r4 + r5)).toString()
                    } else {
                        _r1.value = "Infinity"
                    }
                } else {
                    _r1.value = "Infinity"
                }
            } else {
                _r1.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }
}
