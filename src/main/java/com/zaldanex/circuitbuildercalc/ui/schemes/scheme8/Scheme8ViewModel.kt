/*
 * Holds four resistances (r1 to r4), an EMF (e1) and an ideal current source (i1) as text, and
 * fills in a missing value from the others. Each update method stores its string and then either
 * calls count(), which solves for the single value still null, or, once all six are set,
 * recomputes the other member of the e1/i1 pair. Every solver rearranges the same relation e1 =
 * i1·Req, where Req is r1·r3/(r1+r3) plus r2, combined in parallel with r4. Results are written
 * back as Float text into the same LiveData the screen observes. A string that fails to parse
 * throws inside a try, so the values stay as they were.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme8ViewModel : ViewModel() {

    /**
     * Null means the field was never set. An empty or unparsable string is non-null, so count()
     * treats it as given and never solves for it.
     */
    private val _r1 = MutableLiveData<String>()
    /**
     * Returns the same instance as _r1, so observers see every value the solvers write, including
     * the literal "Infinity".
     */
    val r1: MutableLiveData<String>
        get() = _r1

    private val _r2 = MutableLiveData<String>()
    val r2: MutableLiveData<String>
        get() = _r2

    private val _r3 = MutableLiveData<String>()
    val r3: MutableLiveData<String>
        get() = _r3

    private val _r4 = MutableLiveData<String>()
    val r4: MutableLiveData<String>
        get() = _r4

    private val _e1 = MutableLiveData<String>()
    val e1: MutableLiveData<String>
        get() = _e1

    private val _i1 = MutableLiveData<String>()
    val i1: MutableLiveData<String>
        get() = _i1

    /**
     * Resistor updates only call count(). They compute something only while exactly one of the six
     * values is still null. Once all six are set, changing a resistor recalculates nothing.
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
            // With all six set, a new e1 recomputes i1 from it and the resistors, overwriting the
            // previous i1. Otherwise count() may solve for whichever single value is missing.
            if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null &&
                _r3.value != null && _r4.value != null
            ) countI1()
            else count()
        } catch (e: Exception) {
        }
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        try {
            // This mirrors the e1 case: with all six set, a new i1 overwrites e1 with i1·Req.
            if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null &&
                _r3.value != null && _r4.value != null
            ) countE1()
            else count()
        } catch (e: Exception) {
        }
    }

    private fun count() {
        val mapOfValues =
            mapOf(
                Pair("r1", _r1.value),
                Pair("r2", _r2.value),
                Pair("r3", _r3.value),
                Pair("r4", _r4.value),
                Pair("e1", _e1.value),
                Pair("i1", _i1.value),
            )

        // Each branch requires exactly one null among the six and calls the solver for that one.
        // With two or more nulls, or none, no branch matches and nothing changes.
        when {
            _e1.value == null && _i1.value != null &&
                    _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null -> {
                countE1()
            }
            _e1.value != null && _i1.value == null &&
                    _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null -> {
                countI1()
            }
            _e1.value != null && _i1.value != null &&
                    _r1.value == null && _r2.value != null && _r3.value != null && _r4.value != null -> {
                countR1()
            }
            _e1.value != null && _i1.value != null &&
                    _r1.value != null && _r2.value == null && _r3.value != null && _r4.value != null -> {
                countR2()
            }
            _e1.value != null && _i1.value != null &&
                    _r1.value != null && _r2.value != null && _r3.value == null && _r4.value != null -> {
                countR3()
            }
            _e1.value != null && _i1.value != null &&
                    _r1.value != null && _r2.value != null && _r3.value != null && _r4.value == null -> {
                countR4()
            }
        }
    }

    /**
     * Computes e1 = i1·Req. Example: r1=6, r2=4, r3=3, r4=3 gives 18/9=2, plus r2 makes 6, then
     * 6·3/(3+6)=2, so i1=2 yields "4.0". Unlike the other solvers it has no zero check, so a zero
     * denominator produces Float Infinity or NaN text rather than an exception.
     */
    private fun countE1() {
        try {
            _e1.value =
                (
                        _i1.value!!.toFloat() *
                                (
                                        (
                                                (_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                                        (_r1.value!!.toFloat() + _r3.value!!.toFloat()) +
                                                        _r2.value!!.toFloat()
                                                ) *
                                                _r4.value!!.toFloat()
                                        ) /
                        (
                                _r4.value!!.toFloat() + _r2.value!!.toFloat() +
                                        (
                                                (_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                                        (_r1.value!!.toFloat() + _r3.value!!.toFloat())
                                                )
                                )
                        ).toString()
        } catch (e: Exception) {
        }
    }

    /**
     * This is the inverse of countE1: i1 = e1/Req. It checks r1+r3, the sum r4+r2+r1·r3/(r1+r3),
     * and Req itself, and writes "Infinity" if any of them is zero. Example: e1=4 with the
     * resistors from the countE1 example (Req=2) gives "2.0".
     */
    private fun countI1() {
        try {
            // The checks compare against exact Float zero, so a denominator that is merely tiny
            // still divides and can give a very large result.
            if ((_r1.value!!.toFloat() + _r3.value!!.toFloat()) != 0f &&
                (_r4.value!!.toFloat() + _r2.value!!.toFloat() +
                        (_r1.value!!.toFloat() * _r3.value!!.toFloat()) / (_r1.value!!.toFloat() + _r3.value!!.toFloat())) != 0f &&
                ((_r1.value!!.toFloat() * _r3.value!!.toFloat()) / (_r1.value!!.toFloat() + _r3.value!!.toFloat()) +
                        _r2.value!!.toFloat()) * _r4.value!!.toFloat() /
                (_r4.value!!.toFloat() + _r2.value!!.toFloat() +
                        (_r1.value!!.toFloat() * _r3.value!!.toFloat()) / (_r1.value!!.toFloat() + _r3.value!!.toFloat())) != 0f
            ) {
                _i1.value =
                    (
                            _e1.value!!.toFloat() /
                                    (
                                            ((_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                                    (_r1.value!!.toFloat() + _r3.value!!.toFloat()) +
                                                    _r2.value!!.toFloat()) *
                                                    _r4.value!!.toFloat() /
                                                    (_r4.value!!.toFloat() + _r2.value!!.toFloat() +
                                                            (_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                                            (_r1.value!!.toFloat() + _r3.value!!.toFloat()))
                                    )
                            ).toString()
            } else _i1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Rearranges e1/i1 = Req for r1, recomputing e1/i1 in each term: r1 = r3·(R·(r2+r4) −
     * r2·r4)/(r3·r4 + r2·r4 − R·(r2+r3+r4)) with R = e1/i1.
     */
    private fun countR1() {
        try {
            // Solving for r1 is guarded on I1 and on the final denominator. Either being zero
            // writes "Infinity". Example: E1=4, I1=2, r2=4, r3=3, r4=3 gives 3·(2·7 − 12)/(21 − 2·10)
            // = "6.0".
            if (_i1.value!!.toFloat() != 0f &&
                (
                        _r3.value!!.toFloat() * _r4.value!!.toFloat() +
                                _r2.value!!.toFloat() * _r4.value!!.toFloat() -
                                _e1.value!!.toFloat() / _i1.value!!.toFloat() *
                                (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat())
                        ) != 0f
            ) {
                // Float.toString formats the result, so very large or very small values appear in
                // exponent notation rather than plain decimals.
                _r1.value =
                    (
                            _r3.value!!.toFloat() * (
                                    _e1.value!!.toFloat() / _i1.value!!.toFloat() *
                                            (_r2.value!!.toFloat() + _r4.value!!.toFloat()) -
                                            _r2.value!!.toFloat() * _r4.value!!.toFloat()
                                    ) /
                                    (
                                            _r3.value!!.toFloat() * _r4.value!!.toFloat() +
                                                    _r2.value!!.toFloat() * _r4.value!!.toFloat() -
                                                    _e1.value!!.toFloat() / _i1.value!!.toFloat() *
                                                    (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat())
                                            )
                            )
                                .toString()
            } else _r1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Solves e1 = i1·Req for r2. The check covers i1 and the final denominator i1·(r1+r3)·(e1/i1 −
     * r4); either being zero writes "Infinity". Example: e1=4, i1=2, r1=6, r3=3, r4=3 gives (108 −
     * 108 − 72)/(2·9·(2 − 3)) = −72/−18 = "4.0".
     */
    private fun countR2() {
        try {
            if (_i1.value!!.toFloat() != 0f &&
                _i1.value!!.toFloat() * (_r1.value!!.toFloat() + _r3.value!!.toFloat()) *
                (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r4.value!!.toFloat()) != 0f
            ) {
                _r2.value =
                    (
                            (
                                    _i1.value!!.toFloat() * _r1.value!!.toFloat() * _r3.value!!.toFloat() *
                                            _r4.value!!.toFloat() -
                                            _e1.value!!.toFloat() * _r4.value!!.toFloat() *
                                            (_r1.value!!.toFloat() + _r3.value!!.toFloat()) -
                                            _e1.value!!.toFloat() * _r1.value!!.toFloat() * _r3.value!!.toFloat()
                                    ) /
                                    (
                                            _i1.value!!.toFloat() * (_r1.value!!.toFloat() + _r3.value!!.toFloat()) *
                                                    (
                                                            _e1.value!!.toFloat() / _i1.value!!.toFloat() - _r4.value!!.toFloat()
                                                            )
                                            )
                            )
                        .toString()
            } else _r2.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Solves for r3 with k = e1/(i1·r4) used in every term: r3 = r1·(k·r2 + k·r4 − r2)/(r1 + r2 −
     * k·(r1 + r2 + r4)). Example: e1=4, i1=2, r1=6, r2=4, r4=3 gives k=2/3, numerator 6·(2/3)=4,
     * denominator 10 − 26/3 = 4/3, so r3 is about 3 after Float rounding.
     */
    private fun countR3() {
        try {
            // && short-circuits, so the second check, which divides by i1·r4, only runs once that
            // product is known to be nonzero.
            if (_i1.value!!.toFloat() * _r4.value!!.toFloat() != 0f &&
                (_r1.value!!.toFloat() + _r2.value!!.toFloat()) -
                (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) *
                _r1.value!!.toFloat() -
                (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) *
                _r2.value!!.toFloat() -
                (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) *
                _r4.value!!.toFloat() != 0f
            ) {
                _r3.value =
                    (
                            _r1.value!!.toFloat() * (
                                    _r2.value!!.toFloat() * (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) +
                                            _r4.value!!.toFloat() * (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) -
                                            _r2.value!!.toFloat()
                                    ) /
                                    (
                                            (_r1.value!!.toFloat() + _r2.value!!.toFloat()) -
                                                    _r1.value!!.toFloat() *
                                                    (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) -
                                                    _r2.value!!.toFloat() *
                                                    (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) -
                                                    (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * _r4.value!!.toFloat())) *
                                                    _r4.value!!.toFloat()
                                            )
                            )
                        .toString()
            } else _r3.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Let p = r1·r3/(r1+r3) + r2. This solves r4 = e1·p/(i1·p − e1). Example: e1=4, i1=2, r1=6,
     * r2=4, r3=3 gives p=6, so 24/(12 − 4) = "3.0". If r1+r3 is zero or i1·p equals e1, it writes
     * "Infinity" instead.
     */
    private fun countR4() {
        try {
            if (
                (
                        _r1.value!!.toFloat() + _r3.value!!.toFloat()
                        ) != 0f &&
                _i1.value!!.toFloat() *
                (
                        (_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                (_r1.value!!.toFloat() + _r3.value!!.toFloat()) + _r2.value!!.toFloat()
                        ) - _e1.value!!.toFloat() != 0f
            ) {
                _r4.value =
                    (
                            (
                                    _e1.value!!.toFloat() *
                                            (
                                                    (_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                                            (_r1.value!!.toFloat() + _r3.value!!.toFloat()) + _r2.value!!.toFloat()
                                                    )
                                    ) /
                                    (
                                            _i1.value!!.toFloat() *
                                                    (
                                                            (_r1.value!!.toFloat() * _r3.value!!.toFloat()) /
                                                                    (_r1.value!!.toFloat() + _r3.value!!.toFloat()) + _r2.value!!.toFloat()
                                                            ) - _e1.value!!.toFloat()
                                            )
                                )
                        .toString()
            } else {
                _r4.value = "Infinity"
            }
        } catch (e: Exception) {

        }
    }
}
