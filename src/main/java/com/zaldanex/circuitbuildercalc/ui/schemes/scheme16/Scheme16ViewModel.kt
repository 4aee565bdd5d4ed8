/*
 * Keeps four capacitor values as text in LiveData and, when one is edited, solves for another
 * using the series relation 1/C1 = 1/C2 + 1/C3 + 1/C4. Each update method stores its input and
 * then either calls count, which acts only when exactly one value is still null, or, for C1 and C4
 * once all four are filled, recomputes the opposite end directly. Each solver writes its result
 * back into the same LiveData, so observers of that field see the computed value.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme16

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme16ViewModel : ViewModel() {

    /**
     * A null value means the field has not been entered yet, and count relies on that to pick
     * which one to solve.
     */
    private val _c1 = MutableLiveData<String>()
    val c1: MutableLiveData<String>
        get() = _c1

    private val _c2 = MutableLiveData<String>()
    val c2: MutableLiveData<String>
        get() = _c2

    private val _c3 = MutableLiveData<String>()
    val c3: MutableLiveData<String>
        get() = _c3

    private val _c4 = MutableLiveData<String>()
    val c4: MutableLiveData<String>
        get() = _c4


    fun updateCapacitor1(value: String) {
        _c1.value = value

        // With all four filled, count would match no branch, so editing C1 recomputes C4 from C1,
        // C2 and C3 instead.
        return if (_c1.value == null || _c2.value == null || _c3.value == null || _c4.value == null) {
            count()
        } else {
            countC4()
        }
    }

    fun updateCapacitor2(value: String) {
        _c2.value = value
        count()
    }

    fun updateCapacitor3(value: String) {
        _c3.value = value
        count()
    }

    fun updateCapacitor4(value: String) {
        _c4.value = value

        // Mirror of updateCapacitor1: with all four filled, editing C4 recomputes C1.
        return if (_c1.value == null || _c2.value == null || _c3.value == null || _c4.value == null) {
            count()
        } else {
            countC1()
        }
    }


    /**
     * Solves only when exactly one field is null; with none or several missing, no branch matches
     * and nothing changes.
     */
    private fun count() {
        when {
            _c1.value == null && _c2.value != null && _c3.value != null && _c4.value != null -> {
                countC1()
            }

            _c1.value != null && _c2.value == null && _c3.value != null && _c4.value != null -> {
                countC2()
            }

            _c1.value != null && _c2.value != null && _c3.value == null && _c4.value != null -> {
                countC3()
            }

            _c1.value != null && _c2.value != null && _c3.value != null && _c4.value == null -> {
                countC4()
            }
        }
    }

    private fun countC1() {
        // Text that toFloat cannot parse throws, and the empty catch leaves every value unchanged.
        try {
            // The product over the sum of pairwise products equals the series value; for C2 = C3 =
            // C4 = 3 this gives 27 / 27 = 1.0, and a zero sum yields 0.0.
            return if (_c2.value!!.toFloat() * _c3.value!!.toFloat() +
                _c2.value!!.toFloat() * _c4.value!!.toFloat() +
                _c3.value!!.toFloat() * _c4.value!!.toFloat() != 0f
            ) {
                _c1.value =
                    (_c2.value!!.toFloat() * _c3.value!!.toFloat() * _c4.value!!.toFloat() /
                            (_c2.value!!.toFloat() * _c3.value!!.toFloat() + _c2.value!!.toFloat() * _c4.value!!.toFloat()
                                    + _c3.value!!.toFloat() * _c4.value!!.toFloat())).toString()
            } else {
                _c1.value = "0.0"
            }
        } catch (e: Exception) {
        }
    }

    private fun countC2() {
        try {
            // The zero checks keep each reciprocal finite; for C1 = 1, C3 = 3, C4 = 3 the result
            // is 1 / (1 − 1/3 − 1/3), about 3.
            return if (_c1.value?.toFloat() != 0f &&
                _c3.value?.toFloat() != 0f &&
                _c4.value?.toFloat() != 0f &&
                1f / _c1.value!!.toFloat() - 1f / _c3.value!!.toFloat() -
                1f / _c4.value!!.toFloat() != 0f
            ) {
                _c2.value = (1f / (1f / _c1.value!!.toFloat() - 1f / _c3.value!!.toFloat() -
                        1f / _c4.value!!.toFloat())).toString()
            } else {
                _c2.value = "0.0"
            }
        } catch (e: Exception) {
        }
    }

    private fun countC3() {
        try {
            return if (_c1.value?.toFloat() != 0f &&
                _c2.value?.toFloat() != 0f &&
                _c4.value?.toFloat() != 0f &&
                1f / _c1.value!!.toFloat() - 1f / _c2.value!!.toFloat() -
                1f / _c4.value!!.toFloat() != 0f

            ) {
                _c3.value = (1f / (1f / _c1.value!!.toFloat() - 1f / _c2.value!!.toFloat() -
                        1f / _c4.value!!.toFloat())).toString()
            } else {
                _c3.value = "0.0"
            }
        } catch (e: Exception) {
        }
    }

    private fun countC4() {
        try {
            // Also reached from updateCapacitor1 when all four are filled, so C4 is overwritten
            // from the other three.
            return if (_c1.value?.toFloat() != 0f &&
                _c2.value?.toFloat() != 0f &&
                _c3.value?.toFloat() != 0f &&
                1f / _c1.value!!.toFloat() - 1f / _c2.value!!.toFloat() -
                1f / _c3.value!!.toFloat() != 0f
            ) {
                _c4.value = (1f / (1f / _c1.value!!.toFloat() - 1f / _c2.value!!.toFloat() -
                        1f / _c3.value!!.toFloat())).toString()
            } else {
                _c4.value = "0.0"
            }
        } catch (e: Exception) {
        }
    }

}
