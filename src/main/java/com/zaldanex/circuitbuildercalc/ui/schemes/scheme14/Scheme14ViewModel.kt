/*
 * Holds the seven quantities of one circuit (five resistances R1 to R5, the EMF E1 and the ideal
 * current source I1) as text in LiveData, and fills in whichever one is missing from the other
 * six. Each public update method stores its text and then dispatches. count() runs the solver for
 * the only null field, while an update of E1 or I1 with all seven present recomputes the other
 * source instead. Every solver works through the ratio a = E1 / I1, parses the stored strings to
 * Float at each use and writes its result back as a string. No method here sets a field back to
 * null, so once all seven hold a value count() does nothing and later resistor edits change no
 * other field.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme14

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.pow
import kotlin.math.sqrt

class Scheme14ViewModel : ViewModel() {

    /**
     * Each field holds entered text or a computed result. Null means the value is still unknown,
     * which is exactly what count() tests for.
     */
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _r5 = MutableLiveData<String>()
    private val _e1 = MutableLiveData<String>()
    private val _i1 = MutableLiveData<String>()

    /**
     * The getters return the backing MutableLiveData objects themselves, so an observer sees the
     * results that the solvers write.
     */
    val r1: MutableLiveData<String>
        get() = _r1
    val r2: MutableLiveData<String>
        get() = _r2
    val r3: MutableLiveData<String>
        get() = _r3
    val r4: MutableLiveData<String>
        get() = _r4
    val r5: MutableLiveData<String>
        get() = _r5
    val e1: MutableLiveData<String>
        get() = _e1
    val i1: MutableLiveData<String>
        get() = _i1

    /**
     * The value is stored before count() runs so that the solver reads the new resistance.
     * Assigning value is the LiveData main-thread setter.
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

    fun updateResistor5(value: String) {
        _r5.value = value
        count()
    }

    fun updateElectromotiveForce(value: String) {
        _e1.value = value
        // I1 is recomputed from the new E1 when all seven fields already hold a value. Otherwise
        // count() derives the single missing value.
        try {
            if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null && _r5.value != null) countI1()
            else count()
        } catch (e: Exception) {
            count()
        }
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        try {
            // With all seven present, a new I1 produces a new E1 and the resistors stay as they
            // are, mirroring updateElectromotiveForce.
            if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null && _r5.value != null) countE1()
            else count()
        } catch (e: Exception) {
            count()
        }
    }

    // Computes the single value that is still missing
    private fun count() {
        // Each branch requires exactly one null among the seven. With none, or with two or more
        // null, no branch matches and nothing changes; for example, E1 and R3 both missing leaves
        // every field untouched.
        if (_e1.value == null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null && _r5.value != null) countE1()
        else if (_e1.value != null && _i1.value == null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null && _r5.value != null) countI1()
        else if (_e1.value != null && _i1.value != null && _r1.value == null && _r2.value != null && _r3.value != null && _r4.value != null && _r5.value != null) countR1()
        else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value == null && _r3.value != null && _r4.value != null && _r5.value != null) countR2()
        else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value == null && _r4.value != null && _r5.value != null) countR3()
        else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value == null && _r5.value != null) countR4()
        else if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null && _r5.value == null) countR5()
    }

    /**
     * A = R1 + R2 + R5 is the sum shared by all the solvers. E1 = I1 times the product over sum of
     * (R3 * A + R2 * R5) / A and (R4 * A + R1 * R2) / A, which is the form of two resistances in
     * parallel.
     */
    private fun countE1() {
        // Text that does not parse as a number throws NumberFormatException, which the empty catch
        // swallows, leaving E1 unchanged. A stored "Infinity" does parse, as Float infinity.
        try {
            val A = _r1.value!!.toFloat() + _r2.value!!.toFloat() + _r5.value!!.toFloat()
            if (A * (_r2.value!!.toFloat() * _r5.value!!.toFloat() + _r1.value!!.toFloat() * _r2.value!!.toFloat() + _r3.value!!.toFloat() * A + _r4.value!!.toFloat() * A) != 0F)
                // With all resistors 1 and I1 = 1: A = 3, the numerator is 1 * 4 * 4 = 16 and the
                // denominator is 3 * (1 + 1 + 3 + 3) = 24, so E1 = 0.6666667.
                _e1.value =
                    (_i1.value!!.toFloat() * (_r3.value!!.toFloat() * A + _r2.value!!.toFloat() * _r5.value!!.toFloat()) * (_r4.value!!.toFloat() * A + _r2.value!!.toFloat() * _r1.value!!.toFloat())
                            / (A * (_r2.value!!.toFloat() * _r5.value!!.toFloat() + _r1.value!!.toFloat() * _r2.value!!.toFloat() + _r3.value!!.toFloat() * A + _r4.value!!.toFloat() * A))).toString()
            else _e1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Inverts countE1 by dividing E1 by the same combined resistance. A zero product of the two
     * branch terms means that resistance is zero, so I1 becomes "Infinity".
     */
    private fun countI1() {
        try {
            val A = _r1.value!!.toFloat() + _r2.value!!.toFloat() + _r5.value!!.toFloat()
            if ((_r3.value!!.toFloat() * A + _r2.value!!.toFloat() * _r5.value!!.toFloat()) * (_r4.value!!.toFloat() * A + _r2.value!!.toFloat() * _r1.value!!.toFloat()) != 0F)
                // With all resistors 1 and E1 = 1: I1 = 1 * 3 * 8 / (4 * 4) = 1.5.
                _i1.value =
                    (_e1.value!!.toFloat() * A * (_r2.value!!.toFloat() * _r5.value!!.toFloat() + _r1.value!!.toFloat() * _r2.value!!.toFloat() + _r3.value!!.toFloat() * A + _r4.value!!.toFloat() * A)
                            / ((_r3.value!!.toFloat() * A + _r2.value!!.toFloat() * _r5.value!!.toFloat()) * (_r4.value!!.toFloat() * A + _r2.value!!.toFloat() * _r1.value!!.toFloat()))).toString()
            else _i1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    // Solves b * x^2 + c * x + d = 0 for x = R1 + R2 + R5
    private fun countR1() {
        try {
            // A zero I1 leaves a = E1 / I1 undefined, so R1 is reported as "Infinity" without
            // solving.
            if (_i1.value!!.toFloat() != 0F) {
                // a is the combined resistance the circuit must match. b, c and d are the
                // coefficients of the quadratic in x = A with everything except R1 known.
                val a = _e1.value!!.toFloat() / _i1.value!!.toFloat()
                val b = _r3.value!!.toFloat() * _r4.value!!.toFloat() +
                        _r2.value!!.toFloat() * _r3.value!!.toFloat() -
                        _r2.value!!.toFloat() * a -
                        _r3.value!!.toFloat() * a -
                        _r4.value!!.toFloat() * a
                val c = _r2.value!!.toFloat().pow(2) * _r5.value!!.toFloat() -
                        _r2.value!!.toFloat() * _r3.value!!.toFloat() * _r5.value!!.toFloat() -
                        _r3.value!!.toFloat() * _r2.value!!.toFloat().pow(2) +
                        _r2.value!!.toFloat() * _r4.value!!.toFloat() * _r5.value!!.toFloat() +
                        _r2.value!!.toFloat().pow(2) * a
                // d = -R2^2 * R5 * (R2 + R5), which is negative for positive R2 and R5, so the d
                // == 0 cases arise only when R2 or R5 is zero.
                val d = -(_r2.value!!.toFloat() * _r5.value!!.toFloat()).pow(2) -
                        _r5.value!!.toFloat() * _r2.value!!.toFloat().pow(3)
                // Zero c and d, or zero b and d, leave only the root x = 0, stored as "0.0". The
                // next three branches cover the degenerate shapes: d = 0 gives x * (b * x + c) = 0
                // with nonzero root -c / b, b = 0 gives the linear root -d / c, and c = 0 gives b
                // * x^2 = -d.
                if (c == 0F && d == 0F || b == 0F && d == 0F) _r1.value = "0.0"
                else if (b != 0F && c != 0F && d == 0F) {
                    // Each root is for the sum, so R2 and R5 are subtracted. A negative
                    // resistance is not valid, so it is reported as "0.0" throughout.
                    if (-c / b - _r2.value!!.toFloat() - _r5.value!!.toFloat() < 0) _r1.value = "0.0"
                    else _r1.value = (-c / b - _r2.value!!.toFloat() - _r5.value!!.toFloat()).toString()
                }
                else if (b == 0F && c != 0F && d != 0F) {
                    // With R2 to R5 all 1, b = 2 - 3a, c = a and d = -2. For a = 2/3 (all
                    // resistors 1), b is 0 in exact arithmetic, and this branch gives x = 2 / a =
                    // 3, so R1 = 3 - 1 - 1 = 1. Float rounding can leave b slightly off zero and
                    // send the same inputs to the general branch.
                    if (-d / c - _r2.value!!.toFloat() - _r5.value!!.toFloat() < 0) _r1.value = "0.0"
                    else _r1.value = (-d / c - _r2.value!!.toFloat() - _r5.value!!.toFloat()).toString()
                }
                else if (b != 0F && c == 0F && d != 0F) {
                    // -d / b must be nonnegative before sqrt is taken, and only the positive
                    // square root is used.
                    if (-d / b < 0 || sqrt(-d / b) - _r2.value!!.toFloat() - _r5.value!!.toFloat() < 0) _r1.value = "0.0"
                    else _r1.value = (sqrt(-d / b) - _r2.value!!.toFloat() - _r5.value!!.toFloat()).toString()
                }
                else {
                    // Discriminant of b * x^2 + c * x + d. A negative value means there is no real
                    // root, and R1 is reported as "0.0".
                    val dis = c.pow(2) - 4 * b * d
                    if (dis < 0) _r1.value = "0.0"
                    else {
                        // As in the branches above, R2 and R5 are subtracted to turn the root for
                        // the sum into R1.
                        val x1 = (-c + sqrt(dis)) / (2 * b) - _r2.value!!.toFloat() - _r5.value!!.toFloat()
                        val x2 = (-c - sqrt(dis)) / (2 * b) - _r2.value!!.toFloat() - _r5.value!!.toFloat()
                        // Keeping the larger candidate means that if only one root yields a
                        // nonnegative R1, that one is chosen, and if both do, the bigger one wins.
                        val x = if (x1 > x2) x1 else x2
                        if (x < 0) _r1.value = "0.0"
                        else _r1.value = x.toString()
                    }

                }
            } else _r1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    // Solves b * x^2 + c * x + d = 0 for x = R1 + R2 + R5
    private fun countR2() {
        try {
            // As in countR1, a zero I1 yields "Infinity" before any coefficient is built.
            if (_i1.value!!.toFloat() != 0F) {
                val a = _e1.value!!.toFloat() / _i1.value!!.toFloat()
                // These are the coefficients in x = A with R1, R3, R4, R5 and a known. R1 and R5
                // are subtracted from each root to obtain R2.
                val b = _r3.value!!.toFloat() * _r4.value!!.toFloat() +
                        _r3.value!!.toFloat() * _r1.value!!.toFloat() +
                        _r5.value!!.toFloat() * _r4.value!!.toFloat() +
                        _r5.value!!.toFloat() * _r1.value!!.toFloat() -
                        _r5.value!!.toFloat() * a -
                        _r1.value!!.toFloat() * a -
                        _r3.value!!.toFloat() * a -
                        _r4.value!!.toFloat() * a
                val c = -_r3.value!!.toFloat() * _r1.value!!.toFloat().pow(2) -
                        _r1.value!!.toFloat() * _r3.value!!.toFloat() * _r5.value!!.toFloat() -
                        _r5.value!!.toFloat() * _r1.value!!.toFloat().pow(2) -
                        _r5.value!!.toFloat().pow(2) * _r1.value!!.toFloat() -
                        _r1.value!!.toFloat() * _r4.value!!.toFloat() * _r5.value!!.toFloat() -
                        _r1.value!!.toFloat().pow(2) * _r5.value!!.toFloat() +
                        a * _r1.value!!.toFloat() * _r5.value!!.toFloat() +
                        a * _r5.value!!.toFloat().pow(2) +
                        a * _r1.value!!.toFloat().pow(2) +
                        _r1.value!!.toFloat() * a * _r5.value!!.toFloat() -
                        _r4.value!!.toFloat() * _r5.value!!.toFloat().pow(2) -
                        _r1.value!!.toFloat() * _r5.value!!.toFloat().pow(2)
                // d = R1 * R5 * (R1 + R5)^2, which is positive for positive R1 and R5, the
                // opposite sign to d in countR1 and countR5. It is zero only when R1 or R5 is
                // zero.
                val d = _r5.value!!.toFloat() * _r1.value!!.toFloat().pow(3) +
                        2F * (_r5.value!!.toFloat() * _r1.value!!.toFloat()).pow(2) +
                        _r1.value!!.toFloat() * _r5.value!!.toFloat().pow(3)
                // Same case split as countR1, with "0.0" again standing for a negative or missing
                // root.
                if (c == 0F && d == 0F || b == 0F && d == 0F) _r2.value = "0.0"
                else if (b != 0F && c != 0F && d == 0F) {
                    if (-c / b - _r1.value!!.toFloat() - _r5.value!!.toFloat() < 0) _r2.value = "0.0"
                    else _r2.value = (-c / b - _r1.value!!.toFloat() - _r5.value!!.toFloat()).toString()
                }
                else if (b == 0F && c != 0F && d != 0F) {
                    if (-d / c - _r1.value!!.toFloat() - _r5.value!!.toFloat() < 0) _r2.value = "0.0"
                    else _r2.value = (-d / c - _r1.value!!.toFloat() - _r5.value!!.toFloat()).toString()
                }
                else if (b != 0F && c == 0F && d != 0F) {
                    if (-d / b < 0 || sqrt(-d / b) - _r1.value!!.toFloat() - _r5.value!!.toFloat() < 0) _r2.value = "0.0"
                    else _r2.value = (sqrt(-d / b) - _r1.value!!.toFloat() - _r5.value!!.toFloat()).toString()
                }
                else {
                    // With d positive, the discriminant c^2 - 4 * b * d can become negative only
                    // when b is positive.
                    val dis = c.pow(2) - 4F * b * d
                    if (dis < 0) _r2.value = "0.0"
                    else {
                        val x1 = (-c + sqrt(dis)) / (2F * b) - _r1.value!!.toFloat() - _r5.value!!.toFloat()
                        val x2 = (-c - sqrt(dis)) / (2F * b) - _r1.value!!.toFloat() - _r5.value!!.toFloat()
                        // The larger of the two candidate R2 values is kept, and a negative result
                        // is clamped to "0.0" below.
                        val x = if (x1 > x2) x1 else x2
                        if (x < 0) _r2.value = "0.0"
                        else _r2.value = x.toString()
                    }

                }
            } else _r2.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * R3 enters the combined-resistance formula only linearly, so it is solved directly: R3 = (a *
     * A * (R2 * R5 + R1 * R2 + R4 * A) - R2 * R5 * (R4 * A + R1 * R2)) / (R4 * A^2 + A * R1 * R2 -
     * a * A^2).
     */
    private fun countR3() {
        try {
            val A = _r1.value!!.toFloat() + _r2.value!!.toFloat() + _r5.value!!.toFloat()
            // A zero I1 or a zero denominator gives "Infinity". With the other resistors all 1 and
            // a = 2/3: A = 3, the numerator is 2 * 5 - 4 = 6 and the denominator is 9 + 3 - 6 = 6,
            // so R3 = 1. The result is stored without the negative check that the quadratic
            // solvers apply.
            if (_i1.value!!.toFloat() != 0F && (_r4.value!!.toFloat() * A.pow(2) + A * _r1.value!!.toFloat() * _r2.value!!.toFloat() - (_e1.value!!.toFloat() / _i1.value!!.toFloat()) * A.pow(2)) != 0F)
                _r3.value =
                    (((_e1.value!!.toFloat() / _i1.value!!.toFloat()) * A * (_r2.value!!.toFloat() * _r5.value!!.toFloat() + _r1.value!!.toFloat() * _r2.value!!.toFloat() + _r4.value!!.toFloat() * A) - _r2.value!!.toFloat() * _r5.value!!.toFloat() * (_r4.value!!.toFloat() * A + _r1.value!!.toFloat() * _r2.value!!.toFloat())) / (_r4.value!!.toFloat() * A.pow(2) + A * _r1.value!!.toFloat() * _r2.value!!.toFloat() - (_e1.value!!.toFloat() / _i1.value!!.toFloat()) * A.pow(2))).toString()
            else _r3.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Follows countR3 with R3 and R4 swapped and with R1 and R5 trading places in the products
     * with R2. The same numbers as in countR3 give R4 = 1.
     */
    private fun countR4() {
        try {
            val A = _r1.value!!.toFloat() + _r2.value!!.toFloat() + _r5.value!!.toFloat()
            // The denominator R3 * A^2 + A * R2 * R5 - a * A^2 is zero when a equals R3 + R2 * R5
            // / A; that case, like a zero I1, yields "Infinity".
            if (_i1.value!!.toFloat() != 0F && (_r3.value!!.toFloat() * A.pow(2) + A * _r2.value!!.toFloat() * _r5.value!!.toFloat() - (_e1.value!!.toFloat() / _i1.value!!.toFloat()) * A.pow(2)) != 0F)
                _r4.value =
                    (((_e1.value!!.toFloat() / _i1.value!!.toFloat()) * A * (_r2.value!!.toFloat() * _r5.value!!.toFloat() + _r1.value!!.toFloat() * _r2.value!!.toFloat() + _r3.value!!.toFloat() * A) - _r2.value!!.toFloat() * _r1.value!!.toFloat() * (_r3.value!!.toFloat() * A + _r5.value!!.toFloat() * _r2.value!!.toFloat())) / (_r3.value!!.toFloat() * A.pow(2) + A * _r2.value!!.toFloat() * _r5.value!!.toFloat() - (_e1.value!!.toFloat() / _i1.value!!.toFloat()) * A.pow(2))).toString()
            else _r4.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    // Solves b * x^2 + c * x + d = 0 for x = R1 + R2 + R5
    private fun countR5() {
        try {
            // A zero I1 again short-circuits to "Infinity".
            if (_i1.value!!.toFloat() != 0F) {
                val a = _e1.value!!.toFloat() / _i1.value!!.toFloat()
                // These are the coefficients in x = A with R1 to R4 and a known. R1 and R2 are
                // subtracted from each root to obtain R5.
                val b = _r3.value!!.toFloat() * _r4.value!!.toFloat() +
                        _r2.value!!.toFloat() * _r4.value!!.toFloat() -
                        _r2.value!!.toFloat() * a -
                        _r3.value!!.toFloat() * a -
                        _r4.value!!.toFloat() * a
                val c = a * _r2.value!!.toFloat().pow(2) +
                        _r1.value!!.toFloat() * _r2.value!!.toFloat() * _r3.value!!.toFloat() +
                        _r1.value!!.toFloat() * _r2.value!!.toFloat().pow(2) -
                        _r2.value!!.toFloat().pow(2) * _r4.value!!.toFloat() -
                        _r1.value!!.toFloat() * _r2.value!!.toFloat() * _r4.value!!.toFloat()
                // d = -R1 * R2^2 * (R1 + R2), which is negative for positive R1 and R2, so the d
                // == 0 branches need R1 or R2 to be zero.
                val d = -(_r1.value!!.toFloat() * _r2.value!!.toFloat()).pow(2) -
                        _r1.value!!.toFloat() * _r2.value!!.toFloat().pow(3)
                if (c == 0F && d == 0F || b == 0F && d == 0F) _r5.value = "0.0"
                else if (b != 0F && c != 0F && d == 0F) {
                    if (-c / b - _r1.value!!.toFloat() - _r2.value!!.toFloat() < 0) _r5.value = "0.0"
                    else _r5.value = (-c / b - _r1.value!!.toFloat() - _r2.value!!.toFloat()).toString()
                }
                else if (b == 0F && c != 0F && d != 0F) {
                    if (-d / c - _r1.value!!.toFloat() - _r2.value!!.toFloat() < 0) _r5.value = "0.0"
                    else _r5.value = (-d / c - _r1.value!!.toFloat() - _r2.value!!.toFloat()).toString()
                }
                else if (b != 0F && c == 0F && d != 0F) {
                    // Requires a nonnegative -d / b before sqrt, as in countR1.
                    if (-d / b < 0 || sqrt(-d / b) - _r1.value!!.toFloat() - _r2.value!!.toFloat() < 0) _r5.value = "0.0"
                    else _r5.value = (sqrt(-d / b) - _r1.value!!.toFloat() - _r2.value!!.toFloat()).toString()
                }
                else {
                    val dis = c.pow(2) - 4F * b * d
                    if (dis < 0) _r5.value = "0.0"
                    else {
                        val x1 = (-c + sqrt(dis)) / (2F * b) - _r1.value!!.toFloat() - _r2.value!!.toFloat()
                        val x2 = (-c - sqrt(dis)) / (2F * b) - _r1.value!!.toFloat() - _r2.value!!.toFloat()
                        // The larger candidate is kept, and a negative R5 is reported as "0.0" on
                        // the next line.
                        val x = if (x1 > x2) x1 else x2
                        if (x < 0) _r5.value = "0.0"
                        else _r5.value = x.toString()
                    }

                }
            } else _r5.value = "Infinity"
        } catch (e: Exception) {
        }
    }
}
