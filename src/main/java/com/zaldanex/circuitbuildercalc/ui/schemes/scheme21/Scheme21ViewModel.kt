/*
 * Holds six capacitor values as text for a circuit in which c1 equals c3 plus the series value of
 * c2 and c5 plus the series value of c4 and c6, and solves for whichever one is missing. Each
 * update method stores its input, then either count() or a solver fills in the empty field.
 * Solvers parse the other fields as floats and write the result back as a string. Values live in
 * LiveData, so every write notifies observers and, as setValue, belongs on the main thread.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme21

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme21ViewModel : ViewModel() {

    //region Properties
    private val _c1 = MutableLiveData<String>()
    private val _c2 = MutableLiveData<String>()
    private val _c3 = MutableLiveData<String>()
    private val _c4 = MutableLiveData<String>()
    private val _c5 = MutableLiveData<String>()
    private val _c6 = MutableLiveData<String>()

    /**
     * The getters return the backing objects themselves, so views observing c1 to c6 see every
     * value a solver writes.
     */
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
    val c6: MutableLiveData<String>
        get() = _c6
    //endregion

    //region Public methods
    fun updateCapacitor1(value: String) {
        // With all six set, a new c1 is balanced by solving for c2; while any other field is still
        // empty, this call only stores the value.
        _c1.value = value
        try {
            if (_c1.value != null && _c2.value != null && _c3.value != null &&
                _c4.value != null && _c5.value != null && _c6.value != null
            )
                countC2()
        } catch (e: Exception) {
            count()
        }
    }

    fun updateCapacitor2(value: String) {
        // Mirror of updateCapacitor1: a changed c2 with all six fields set recomputes the total
        // c1.
        _c2.value = value
        try {
            if (_c1.value != null && _c2.value != null && _c3.value != null &&
                _c4.value != null && _c5.value != null && _c6.value != null
            )
                countC1()
        } catch (e: Exception) {
            count()
        }
    }

    fun updateCapacitor3(value: String) {
        _c3.value = value
        // count() acts only when exactly one field is null, so once all six are filled, this edit
        // changes no other field.
        count()
    }

    fun updateCapacitor4(value: String) {
        _c4.value = value
        count()
    }

    fun updateCapacitor5(value: String) {
        _c5.value = value
        count()
    }

    fun updateCapacitor6(value: String) {
        _c6.value = value
        count()
    }
    //endregion

    //region Private methods
    private fun count() {
        // Each branch needs exactly one null field and solves for it; with two or more fields
        // empty, or none, no branch matches and nothing is written.
        if (_c1.value == null && _c2.value != null && _c3.value != null &&
            _c4.value != null && _c5.value != null && _c6.value != null
        ) {
            countC1()
        } else if (_c1.value != null && _c2.value == null && _c3.value != null &&
            _c4.value != null && _c5.value != null && _c6.value != null
        ) {
            countC2()
        } else if (_c1.value != null && _c2.value != null && _c3.value == null &&
            _c4.value != null && _c5.value != null && _c6.value != null
        ) {
            countC3()
        } else if (_c1.value != null && _c2.value != null && _c3.value != null &&
            _c4.value == null && _c5.value != null && _c6.value != null
        ) {
            countC4()
        } else if (_c1.value != null && _c2.value != null && _c3.value != null &&
            _c4.value != null && _c5.value == null && _c6.value != null
        ) {
            countC5()
        } else if (_c1.value != null && _c2.value != null && _c3.value != null &&
            _c4.value != null && _c5.value != null && _c6.value == null
        )
            countC6()
    }

    private fun countC1() {
        // A null field fails the !! check and non-numeric text fails toFloat; both land in the
        // catch.
        try {
            val c2 = _c2.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            // A zero pair sum would divide by zero in the series term, so "0.0" is written
            // instead.
            if (c2 + c5 != 0.0f) {
                val c4 = _c4.value!!.toFloat()
                val c6 = _c6.value!!.toFloat()
                if (c4 + c6 != 0.0f) {
                    // c1 = series(c2, c5) + series(c4, c6) + c3
                    val series = (c5 * c2 / (c2 + c5)) + (c4 * c6 / (c4 + c6))
                    val c3 = _c3.value!!.toFloat()
                    _c1.value = (series + c3).toString()
                    return
                }
            }
            _c1.value = "0.0"
        } catch (e: Exception) {
            // Invalid input: the value stays as it is
        }
    }

    private fun countC2() {
        try {
            val c1 = _c1.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c4 = _c4.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            val c6 = _c6.value!!.toFloat()

            // Solving c1 − c3 = c2·c5/(c2+c5) + c4·c6/(c4+c6) for c2 and clearing the (c4+c6)
            // fraction gives the numerator and denominator below.
            val c4_plus_c6 = c4 + c6
            val c4_mul_c6 = c4 * c6

            // A zero denominator means no finite c2 fits, so "0.0" is written; example c1=4, c3=1,
            // c4=3, c6=6, c5=2 gives 2·(27−18)/(18+18−27) = 2.0.
            if (c5 * c4_plus_c6 + c4_mul_c6 - (c1 - c3) * c4_plus_c6 != 0.0f) {
                _c2.value =
                    ((c5 * ((c1 - c3) * c4_plus_c6 - c4_mul_c6)) / (c5 * c4_plus_c6 +
                            c4_mul_c6 - (c1 - c3) * c4_plus_c6)).toString()
            } else {
                _c2.value = "0.0"
            }
        } catch (e: Exception) {
            // Invalid input: the value stays as it is
        }
    }

    private fun countC3() {
        try {
            val c2 = _c2.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            if (c2 + c5 != 0.0f) {
                val c4 = _c4.value!!.toFloat()
                val c6 = _c6.value!!.toFloat()
                if (c4 + c6 != 0.0f) {
                    // With the example values, 4 − 1 − 2 = 1.0; a negative result is written as it
                    // stands.
                    val c1 = _c1.value!!.toFloat()
                    // Calculate capacitor using the reverse formula
                    _c3.value = (c1 - (c5 * c2 / (c2 + c5)) - (c4 * c6 / (c4 + c6))).toString()
                    return
                }
            }
            _c3.value = "0.0"
        } catch (e: Exception) {
            // Invalid input: the value stays as it is
        }
    }

    private fun countC4() {
        try {
            val c1 = _c1.value!!.toFloat()
            val c2 = _c2.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()
            val c6 = _c6.value!!.toFloat()

            // Same rearrangement as countC2 with the pairs' roles swapped: c4 is solved against c6
            // while c2 and c5 are the known pair; c1=4, c3=1, c2=2, c5=2, c6=6 gives
            // 6·(12−4)/(24+4−12) = 3.0.
            val c2_plus_c5 = c2 + c5
            val c2_mul_c5 = c2 * c5

            if (c6 * c2_plus_c5 + c2_mul_c5 - (c1 - c3) * c2_plus_c5 != 0.0f) {
                _c4.value =
                    ((c6 * ((c1 - c3) * c2_plus_c5 - c2_mul_c5)) / (c6 * c2_plus_c5 +
                            c2_mul_c5 - (c1 - c3) * c2_plus_c5)).toString()
            } else {
                _c4.value = "0.0"
            }
        } catch (e: Exception) {
            // Invalid input: the value stays as it is
        }
    }

    private fun countC5() {
        try {
            val c1 = _c1.value!!.toFloat()
            val c2 = _c2.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c4 = _c4.value!!.toFloat()
            val c6 = _c6.value!!.toFloat()

            // Identical to countC2 with c2 and c5 exchanged, since the series term is symmetric in
            // them.
            val c4_plus_c6 = c4 + c6
            val c4_mul_c6 = c4 * c6

            if (c2 * c4_plus_c6 + c4_mul_c6 - (c1 - c3) * c4_plus_c6 != 0.0f) {
                _c5.value =
                    ((c2 * ((c1 - c3) * c4_plus_c6 - c4_mul_c6)) / (c2 * c4_plus_c6 +
                            c4_mul_c6 - (c1 - c3) * c4_plus_c6)).toString()
            } else {
                _c5.value = "0.0"
            }
        } catch (e: Exception) {
            // Invalid input: the value stays as it is
        }
    }

    private fun countC6() {
        try {
            val c1 = _c1.value!!.toFloat()
            val c2 = _c2.value!!.toFloat()
            val c3 = _c3.value!!.toFloat()
            val c4 = _c4.value!!.toFloat()
            val c5 = _c5.value!!.toFloat()

            // Identical to countC4 with c4 and c6 exchanged, for the same symmetry.
            val c2_plus_c5 = c2 + c5
            val c2_mul_c5 = c2 * c5

            if (c4 * c2_plus_c5 + c2_mul_c5 - (c1 - c3) * c2_plus_c5 != 0.0f) {
                _c6.value =
                    ((c4 * ((c1 - c3) * c2_plus_c5 - c2_mul_c5)) / (c4 * c2_plus_c5 +
                            c2_mul_c5 - (c1 - c3) * c2_plus_c5)).toString()
            } else {
                _c6.value = "0.0"
            }
        } catch (e: Exception) {
            // Invalid input: the value stays as it is
        }
    }
    //endregion
}
