/*
 * Holds six circuit quantities as text LiveData: the EMF e1, resistances r1 to r4 and current i1.
 * Whenever exactly one of them is still unset, it works out that one from the other five using
 * float arithmetic. Each update method stores its input and then calls count(), which picks the
 * single missing field. The exception is e1 or i1 when all six are set, where the method
 * recomputes the other member of that pair. Results go back as Float.toString text, checked zero
 * divisors give the text "Infinity", and parse or null errors are swallowed, leaving fields
 * unchanged.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme10ViewModel : ViewModel() {
    private val _e1 = MutableLiveData<String>()
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _i1 = MutableLiveData<String>()
    /**
     * These getters hand out the backing MutableLiveData itself, so a caller that writes to them
     * skips the update methods and no recalculation runs.
     */
    val e1: MutableLiveData<String> get() = _e1
    val r1: MutableLiveData<String> get() = _r1
    val r2: MutableLiveData<String> get() = _r2
    val r3: MutableLiveData<String> get() = _r3
    val r4: MutableLiveData<String> get() = _r4
    val i1: MutableLiveData<String> get() = _i1


    // When every value is already filled in, changing the EMF recomputes the current
    fun updateElectromotiveForce(value: String) {
        // Stored before the null checks, so the condition below already sees the new EMF; with all
        // six set, i1 is overwritten from it, otherwise count() may fill one gap.
        _e1.value = value
        try {
            if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null) countI1()
            else count()
        } catch (e: Exception) {
        }
    }

    /**
     * Once all six values are present, count() matches no branch, so changing a resistor after
     * that recomputes nothing.
     */
    fun updateResistor1(value: String) {
        _r1.value = value
        count()
    }

    fun updateResistor2(value: String) {
        _r2.value = value
        count()
    }

    fun updateResistor3(value: String) {
        _r3.value = value
        count()
    }

    fun updateResistor4(value: String) {
        _r4.value = value
        count()
    }

    // When every value is already filled in, changing the current recomputes the EMF
    fun updateIdealCurrentSource(value: String) {
        // With every field set, the new current recomputes e1; otherwise count() may fill one gap.
        _i1.value = value
        try {
            if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null) countE1()
            else count()
        } catch (e: Exception) {
        }
    }

    // Computes the single missing quantity once the other five are known
    private fun count() {
        // Each condition demands exactly one null field, so at most one branch runs per call;
        // after it fills the gap, or fails and leaves it null, no later condition can match.
        if (_e1.value == null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null) countE1()
        if (_e1.value != null && _i1.value == null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null) countI1()
        if (_e1.value != null && _i1.value != null && _r1.value == null && _r2.value != null && _r3.value != null && _r4.value != null) countR1()
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value == null && _r3.value != null && _r4.value != null) countR2()
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value == null && _r4.value != null) countR3()
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value == null) countR4()
    }

    private fun countE1() {
        try {
            // A string that does not parse as a float, such as an empty one, throws
            // NumberFormatException, caught below, so e1 keeps its previous value.
            val r1 = _r1.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            // su12 is r2 and r4 in parallel; e.g. r1=2, r3=1, r2=r4=4 gives su12=2 and divisor 5,
            // so with i1=3 the EMF is 3*2*3/5 = 3.6, stored as "3.6".
            val su12 = r2* r4 / (r2 + r4)
            if (r1 + r3 + su12 == 0.0f) _e1.value = "Infinity"
            else {
                val i1 = _i1.value!!.toFloat()
                _e1.value =
                    ((i1 * r1 * (r3 + su12)) / (r1 + r3 + su12)).toString()
            }
        } catch (e: Exception) {
        }
    }

    private fun countI1() {
        try {
            val r1 = _r1.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            // su2 is r1 times the parallel r2,r4 pair; float division by a zero r2 + r4 does not
            // throw but yields Infinity or NaN, which then flows into the test and the result.
            val su1 = r2* r1 * r4
            val su2 = su1 / (r2 + r4)

            if (r1 * r3 + su2 == 0.0f) _i1.value = "Infinity"
            else {
                val e1 = _e1.value!!.toFloat()
                _i1.value =
                    (e1 * (r1 + r3 + r2 * r4 / (r2 + r4)) / (r1 * r3 + su1 / (r2 + r4))).toString()
            }
        } catch (e: Exception) {
        }
    }

    private fun countR1() {
        try {
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val e1 = _e1.value!!.toFloat()
            val i1 = _i1.value!!.toFloat()
            // su1 is i1 times the parallel r2,r4 pair and su12 is i1*r3 - e1; their sum is the
            // divisor for r1 and is tested for zero.
            val su1 = i1 * r2 * r4 / (r2 + r4)
            val su12 = i1 * r3 - e1
            if (su12 + su1 == 0.0f) _r1.value = "Infinity"
            else _r1.value =
                (e1 * (r3 + r2 * r4 / (r2 + r4)) / (su12 + su1)).toString()
        } catch (e: Exception) {
        }
    }

    private fun countR2() {
        try {
            val i1 = _i1.value!!.toFloat()

            // A zero current yields "Infinity" before any other field is parsed, so the remaining
            // inputs go unchecked in that case.
            if (i1 == 0.0f) _r2.value = "Infinity"
            else {
                val r1 = _r1.value!!.toFloat()
                val r3 = _r3.value!!.toFloat()
                val r4 = _r4.value!!.toFloat()
                val e1 = _e1.value!!.toFloat()

                val su1 = r1 * r3
                val su2 = r1 * r4
                // su3 to su5 each divide by i1, known non-zero here; su6 repeats su3 + su4 - su1
                // and scales r4 in the final quotient.
                val su3 = e1 * r1 / i1
                val su4 = e1 * r3 / i1
                val su5 = e1 * r4 / i1

                val su6 = e1 * r1 / i1 + e1 * r3 / i1 - r1 * r3

                if (su1 + su2 - su3 - su4 - su5 == 0.0f) _r2.value = "Infinity"
                else _r2.value = (r4 * su6 / (su1 + su2 - su3 - su4 - su5)).toString()
            }
        } catch (e: Exception) {
        }
    }

    private fun countR3() {
        try {
            val i1 = _i1.value!!.toFloat()

            if (i1 == 0.0f) _r3.value = "Infinity"
            else {
                val r2 = _r2.value!!.toFloat()
                val r4 = _r4.value!!.toFloat()
                // r2 + r4 becomes a factor of the first divisor below, so a zero sum is reported
                // as "Infinity" first.
                val su1 = r2 + r4
                if (su1 == 0.0f) _r3.value = "Infinity"
                else {
                    val e1 = _e1.value!!.toFloat()
                    if (e1 / e1 == 0.0f) _r3.value = "Infinity"
                    else {
                        val r1 = _r1.value!!.toFloat()
                        val su2 = e1 / i1 - r1
                        val su4 = r1 * r2 * r4
                        val su5 = e1 * r2 * r4 / i1
                        // The result is the difference of two quotients; the second divides by e1
                        // - i1*r1, and a zero there gives a float Infinity or NaN that toString
                        // writes as text.
                        _r3.value =
                            ((su4 - su5) / (su1 * su2)
                                    - e1 * r1 / (e1 - i1 * r1)).toString()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun countR4() {
        try {
            val i1 = _i1.value!!.toFloat()

            if (i1 == 0.0f) _r4.value = "Infinity"
            else {
                val r1 = _r1.value!!.toFloat()
                val r2 = _r2.value!!.toFloat()
                val r3 = _r3.value!!.toFloat()
                val e1 = _e1.value!!.toFloat()

                // Same expansion as countR2 with r2 and r4 trading roles: su2 uses r2, su5 divides
                // e1*r2 by i1, and the quotient is scaled by r2.
                val su1 = r1 * r3
                val su2 = r1 * r2
                val su3 = e1 * r1 / i1
                val su4 = e1 * r3 / i1
                val su5 = e1 * r2 / i1

                val su6 = e1 * r1 / i1 + e1 * r3 / i1 - r1 * r3

                if (su1 + su2 - su3 - su4 - su5 == 0.0f) _r4.value = "Infinity"
                else _r4.value = (r2 * su6 / (su1 + su2 - su3 - su4 - su5)).toString()
            }
        } catch (e: Exception) {
        }
    }

}
