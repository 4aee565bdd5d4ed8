package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Holds the live data fields for the circuit values and the private helpers
// that compute the R6 result for the type 2, 3 and 4 circuit layouts.
class Scheme11ViewModel : ViewModel() {
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _r5 = MutableLiveData<String>()
    private val _r6 = MutableLiveData<String>()
    private val _e1 = MutableLiveData<String>()
    private val _i2 = MutableLiveData<String>()
    private val _i3 = MutableLiveData<String>()
    private val _i4 = MutableLiveData<String>()

    private fun countR6Type2() {
        // A null field or non-numeric text throws here; the exception is swallowed and R6 keeps
        // its previous value.
        try {
            val i2 = _i2.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val r5 = _r5.value!!.toFloat()
            // Both divisors must be nonzero, otherwise R6 becomes the text "Infinity".
            if (i2 * (r2 + r3 + r4 + r5) != 0f && (r2 + r3 + r4 + r5) != 0f) {
                val e1 = _e1.value!!.toFloat()
                val mid = (e1 * r3) / (i2 * (r2 + r3 + r4 + r5)) - _r1.value!!.toFloat()
                // j is R3 in parallel with R2+R4+R5; with all four at 1, j = 3/4 = 0.75.
                val j = r3 * (r4 + r5 + r2) / (r2 + r3 + r4 + r5)
                // With E1=12, R1=1, I2=1 and R2..R5=1, mid = 12/4 - 1 = 2, so R6 = 1.25.
                _r6.value = (mid - j).toString()
            } else {
                _r6.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (_: Exception) {}
    }

    private fun countR6Type3() {
        try {
            val i3 = _i3.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val r5 = _r5.value!!.toFloat()
            if (i3 * (r2 + r3 + r4 + r5) != 0f && (r2 + r3 + r4 + r5) != 0f) {
                val e1 = _e1.value!!.toFloat()
                // Unlike types 2 and 4, E1 is scaled by R2+R4+R5 instead of R3.
                val mid = (e1 * (r2 + r4 + r5)) / (i3 * (r2 + r3 + r4 + r5)) - _r1.value!!.toFloat()
                val j = r3 * (r4 + r5 + r2) / (r2 + r3 + r4 + r5)
                _r6.value = (mid - j).toString()
            } else {
                _r6.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (_: Exception) {}
    }

    private fun countR6Type4() {
        try {
            val i4 = _i4.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val r5 = _r5.value!!.toFloat()
            if (i4 * (r2 + r3 + r4 + r5) != 0f && (r2 + r3 + r4 + r5) != 0f) {
                val e1 = _e1.value!!.toFloat()
                // Same formula as type 2, with I4 in place of I2.
                val mid = (e1 * r3) / (i4 * (r2 + r3 + r4 + r5)) - _r1.value!!.toFloat()
                val j = r3 * (r4 + r5 + r2) / (r2 + r3 + r4 + r5)
                _r6.value = (mid - j).toString()
            } else {
                _r6.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (_: Exception) {}
    }
}
