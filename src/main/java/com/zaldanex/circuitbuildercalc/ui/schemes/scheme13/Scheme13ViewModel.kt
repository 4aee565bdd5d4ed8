/*
 * Stores six text inputs (four resistances, an EMF and a source current) and fills in whichever
 * one is left blank. Each update stores its string, then calls count() to dispatch to the solver
 * for the single null field, or, for the two source values when all six are set, recomputes the
 * other source. Solvers parse the other five values as Float, write back a string, and write
 * "Infinity" on a zero denominator. Writes use LiveData.setValue, so calls must come from the main
 * thread.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme13

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme13ViewModel : ViewModel() {

    private val _r1: MutableLiveData<String> = MutableLiveData()
    private val _r2: MutableLiveData<String> = MutableLiveData()
    private val _r3: MutableLiveData<String> = MutableLiveData()
    private val _r4: MutableLiveData<String> = MutableLiveData()
    private val _e1: MutableLiveData<String> = MutableLiveData()
    private val _i1: MutableLiveData<String> = MutableLiveData()

    /**
     * These return the same backing objects, so observers also see values written by the solvers.
     */
    val r1: MutableLiveData<String> get() = _r1
    val r2: MutableLiveData<String> get() = _r2
    val r3: MutableLiveData<String> get() = _r3
    val r4: MutableLiveData<String> get() = _r4
    val e1: MutableLiveData<String> get() = _e1
    val i1: MutableLiveData<String> get() = _i1

    /**
     * Once all six fields hold a value, count() matches no branch, so a resistor change after that
     * is stored without any recalculation.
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

    fun updateElectromotiveForce(value: String) {
        _e1.value = value
        try {
            // _e1 is already non-null here, so this holds when the other five are set; the current
            // is then recomputed with the resistors kept.
            if (_e1.value != null && _i1.value != null && _r1.value != null &&
                _r2.value != null && _r3.value != null && _r4.value != null
            ) {
                countI1()
            } else {
                count()
            }
        } catch (e: Exception) {
            count()
        }
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        try {
            if (_e1.value != null && _i1.value != null && _r1.value != null &&
                _r2.value != null && _r3.value != null && _r4.value != null
            ) {
                // Mirror case: a new current with everything else set recomputes the EMF.
                countE1()
            } else {
                count()
            }
        } catch (e: Exception) {
            count()
        }
    }

    // Computes the one value that is still missing when all the others are set
    private fun count() {
        // Each branch requires exactly one null among the six fields; with two or more missing,
        // nothing is computed.
        if (_e1.value == null && _i1.value != null && _r1.value != null && _r2.value != null
            && _r3.value != null && _r4.value != null
        ) {
            countE1()
        } else if (_e1.value != null && _i1.value == null && _r1.value != null && _r2.value != null
            && _r3.value != null && _r4.value != null
        ) {
            countI1()
        } else if (_e1.value != null && _i1.value != null && _r1.value == null && _r2.value != null
            && _r3.value != null && _r4.value != null
        ) {
            countR1()
        } else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value == null
            && _r3.value != null && _r4.value != null
        ) {
            countR2()
        } else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
            && _r3.value == null && _r4.value != null
        ) {
            countR3()
        } else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
            && _r3.value != null && _r4.value == null
        ) {
            countR4()
        }
    }

    /**
     * e1 equals i1 times r1 in parallel with r4 plus the parallel pair r2, r3. With unit
     * resistors, numerator 1 + 1·2 = 3 over 2·2 + 1 = 5, so i1 = 5 gives "3.0".
     */
    private fun countE1() {
        // A null value or non-numeric text makes !! or toFloat() throw, and the empty catch leaves
        // _e1 unchanged.
        try {
            val r1 = _r1.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            // A stored "Infinity" parses back via toFloat() as positive infinity if another solver
            // later reads it.
            if ((r1 + r4) * (r2 + r3) + r2 * r3 != 0f) {
                val i1 = _i1.value!!.toFloat()
                _e1.value = (i1 * (r1 * r2 * r3 + r1 * r4 * (r2 + r3))
                        / ((r1 + r4) * (r2 + r3) + r2 * r3)).toString()
            } else _e1.value = "Infinity"
        } catch (e: Exception) {

        }
    }

    /**
     * Divides by the same equivalent resistance, so unit resistors and e1 = 3 give 3·5/3 = "5.0".
     */
    private fun countI1() {
        try {
            val r1 = _r1.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            if (r1 * r2 * r3 + r1 * r4 * (r2 + r3) != 0f) {
                val e1 = _e1.value!!.toFloat()
                _i1.value = (e1 * ((r1 + r4) * (r2 + r3) + r2 * r3)
                        / (r1 * r2 * r3 + r1 * r4 * (r2 + r3))).toString()
            } else _i1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Solves the equivalent-resistance equation for r1; with r2 = r3 = r4 = 1 and et = 0.6, 0.6·3
     * = 1.8 over 3 − 0.6·2 = 1.8 gives "1.0".
     */
    private fun countR1() {
        try {
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val e1 = _e1.value!!.toFloat()
            val i1 = _i1.value!!.toFloat()
            // Ratio of the source voltage to the source current
            val et = e1 / i1
            if (r2 * r3 + r2 * r4 + r3 * r4 - et * (r2 + r3) != 0f) {
                _r1.value = (et * (r2 * r3 + r4 * (r2 + r3)) /
                        (r2 * r3 + r2 * r4 + r3 * r4 - et * (r2 + r3))).toString()
            } else _r1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * With r1 = r3 = r4 = 1 and et = 0.6, 1·(1 − 0.6 − 0.6) = −0.2 over 0.6·3 − 2 = −0.2 gives
     * "1.0".
     */
    private fun countR2() {
        try {
            val r1 = _r1.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val e1 = _e1.value!!.toFloat()
            val i1 = _i1.value!!.toFloat()
            // Float division does not throw, so i1 = 0 makes et infinite or NaN rather than
            // reaching the catch.
            val et = e1 / i1
            if (et * (r1 + r3 + r4) - r1 * (r3 + r4) != 0f) {
                _r2.value = (r3 * (r1 * r4 - et * r1 - et * r4) /
                        (et * (r1 + r3 + r4) - r1 * (r3 + r4))).toString()
            } else _r2.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Same formula as countR2 with r2 and r3 swapped, as the two appear symmetrically in the
     * equation.
     */
    private fun countR3() {
        try {
            val r1 = _r1.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val e1 = _e1.value!!.toFloat()
            val i1 = _i1.value!!.toFloat()
            val et = e1 / i1
            if (et * (r1 + r2 + r4) - r1 * (r2 + r4) != 0f) {
                _r3.value = (r2 * (r1 * r4 - et * r1 - et * r4) /
                        (et * (r1 + r2 + r4) - r1 * (r2 + r4))).toString()
            } else _r3.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * With r1 = r2 = r3 = 1 and et = 0.6, 1·(1 − 1.2) − 0.6 = −0.8 over (0.6 − 1)·2 = −0.8 gives
     * "1.0".
     */
    private fun countR4() {
        try {
            val r1 = _r1.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val e1 = _e1.value!!.toFloat()
            val i1 = _i1.value!!.toFloat()
            val et = e1 / i1
            // The denominator is zero when et equals r1 or when r2 + r3 is zero.
            if ((et - r1) * (r2 + r3) != 0f) {
                _r4.value = ((r1 * (r2 * r3 - et * (r2 + r3)) - et * r2 * r3) / ((et - r1) * (r2 + r3))).toString()
            } else _r4.value = "Infinity"
        } catch (e: Exception) {
        }
    }
}
