/*
 * Holds four capacitor values as text and, when exactly one is missing, derives it from the other
 * three by the relation c1 = c2 + c3 + c4. count picks which value to solve for. Edits to the
 * first or fourth value recompute the opposite end once all four are present. Each count method
 * swallows its exception, so text that does not parse as a float leaves the values unchanged.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme18

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme18ViewModel : ViewModel() {

    private val _c1 = MutableLiveData<String>()
    private val _c2 = MutableLiveData<String>()
    private val _c3 = MutableLiveData<String>()
    private val _c4 = MutableLiveData<String>()

    /**
     * Exposed as MutableLiveData, which lets the fragment write null here directly when a field is
     * cleared.
     */
    val c1 = _c1
    val c2 = _c2
    val c3 = _c3
    val c4 = _c4

    /**
     * When all four values are present, editing c1 recomputes c4. For example, c1 10, c2 2 and c3
     * 3 give c4 "5.0".
     */
    fun updateCapacitor1(value: String) {
        _c1.value = value
        if (_c1.value != null && _c2.value != null && _c3.value != null && _c4.value != null)
            countC4()
        else count()
    }

    fun updateCapacitor2(value: String) {
        _c2.value = value
        count()
    }

    fun updateCapacitor3(value: String) {
        _c3.value = value
        count()
    }

    /**
     * When all four values are present, editing c4 recomputes c1.
     */
    fun updateCapacitor4(value: String) {
        _c4.value = value
        if (_c1.value != null && _c2.value != null && _c3.value != null && _c4.value != null)
            countC1()
        else count()
    }

    /**
     * Acts only when exactly one value is null; with none or several missing, nothing changes.
     */
    private fun count() {
        when {
            _c1.value == null && _c2.value != null && _c3.value != null && _c4.value != null -> countC1()
            _c1.value != null && _c2.value == null && _c3.value != null && _c4.value != null -> countC2()
            _c1.value != null && _c2.value != null && _c3.value == null && _c4.value != null -> countC3()
            _c1.value != null && _c2.value != null && _c3.value != null && _c4.value == null -> countC4()
        }
    }

    /**
     * For example, c2 "1", c3 "2" and c4 "3" give c1 "6.0", the Float.toString form.
     */
    private fun countC1() {
        try {
            _c1.value = (_c2.value!!.toFloat() + _c3.value!!.toFloat() + _c4.value!!.toFloat()).toString()
        } catch (_: Exception) {
        }
    }

    /**
     * For example, c1 6, c3 2 and c4 3 give c2 "1.0"; the result can come out negative.
     */
    private fun countC2() {
        try {
            _c2.value = (_c1.value!!.toFloat() - _c3.value!!.toFloat() - _c4.value!!.toFloat()).toString()
        } catch (_: Exception) {
        }
    }

    private fun countC3() {
        try {
            _c3.value = (_c1.value!!.toFloat() - _c2.value!!.toFloat() - _c4.value!!.toFloat()).toString()
        } catch (_: Exception) {
        }
    }

    /**
     * Returns without change if c1, c2 or c3 is zero, or if 1/c1 - 1/c2 - 1/c3 equals zero;
     * otherwise c4 becomes c1 - c2 - c3.
     */
    private fun countC4() {
        try {
            if (_c1.value!!.toFloat() == 0f || _c2.value!!.toFloat() == 0f || _c3.value!!.toFloat() == 0f || (1 / _c1.value!!.toFloat()) - (1 / _c2.value!!.toFloat()) - (1 / _c3.value!!.toFloat()) == 0f) return
            _c4.value = (_c1.value!!.toFloat() - _c2.value!!.toFloat() - _c3.value!!.toFloat()).toString()
        } catch (_: Exception) {
        }
    }
}
