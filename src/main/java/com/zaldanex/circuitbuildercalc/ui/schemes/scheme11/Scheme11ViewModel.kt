/*
 * Holds the values of a one-source resistor circuit calculator as nullable strings in LiveData,
 * and after each edit fills in whatever quantity the other values determine. Every update method
 * stores its string and then either calls count() or, when all thirteen values are present,
 * recomputes E1 or the currents directly. count() tests fixed patterns of known (non-null) and
 * unknown (null) values and calls the matching countXTypeN solver. Each solver parses its operands
 * with toFloat(), evaluates a formula built on R1 + R6 + R3*(R2+R4+R5)/(R2+R3+R4+R5), and writes
 * the result back as text, or "Infinity" when a guarded divisor is zero. Some solvers also
 * overwrite i1 or i2, and one solver's result can make a later check in the same count() pass
 * true, so the order of checks matters.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * There is no numeric state: every solver reparses the strings it reads, so an "Infinity" stored
 * by one solver parses as positive infinity when a later one reads it.
 */
class Scheme11ViewModel : ViewModel() {

    /**
     * Resistances R1 to R6 as typed or computed text, with null meaning unknown. count() tests
     * only null versus non-null, so any string, numeric or not, counts as known.
     */
    private val _r1 = MutableLiveData<String?>()
    private val _r2 = MutableLiveData<String?>()
    private val _r3 = MutableLiveData<String?>()
    private val _r4 = MutableLiveData<String?>()
    private val _r5 = MutableLiveData<String?>()
    private val _r6 = MutableLiveData<String?>()

    /**
     * Currents I1 to I6. countI1() writes all six together, setting I6 equal to I1 and I4 and I5
     * equal to I2, so right after it runs these pairs hold the same text.
     */
    private val _i1 = MutableLiveData<String?>()
    private val _i2 = MutableLiveData<String?>()
    private val _i3 = MutableLiveData<String?>()
    private val _i4 = MutableLiveData<String?>()
    private val _i5 = MutableLiveData<String?>()
    private val _i6 = MutableLiveData<String?>()
    
    /**
     * The electromotive force. A null value selects the EMF checks in count(); a non-null one
     * selects the resistor checks and the final current check.
     */
    private val _e1 = MutableLiveData<String?>()

    /**
     * These properties return the same MutableLiveData objects as the private fields, so a caller
     * that sets one directly changes state without running count().
     */
    val r1: MutableLiveData<String?> get() = _r1
    val r2: MutableLiveData<String?> get() = _r2
    val r3: MutableLiveData<String?> get() = _r3
    val r4: MutableLiveData<String?> get() = _r4
    val r5: MutableLiveData<String?> get() = _r5
    val r6: MutableLiveData<String?> get() = _r6

    val i1: MutableLiveData<String?> get() = _i1
    val i2: MutableLiveData<String?> get() = _i2
    val i3: MutableLiveData<String?> get() = _i3
    val i4: MutableLiveData<String?> get() = _i4
    val i5: MutableLiveData<String?> get() = _i5
    val i6: MutableLiveData<String?> get() = _i6

    val e1: MutableLiveData<String?> get() = _e1

    /**
     * Stores the text without parsing or validating it, then lets count() solve for the one value
     * still missing. LiveData.setValue must be called on the main thread, so this method must be
     * too.
     */
    fun updateResistor1(value: String) {
        _r1.value = value
        count()
    }

    /**
     * Follows the same pattern for R2. The new value can complete a set of inputs and trigger one
     * solver, or, if E1 and all resistors are now known, the final countI1() check in count()
     * recomputes every current.
     */
    fun updateResistor2(value: String) {
        _r2.value = value
        count()
    }

    /**
     * R3 appears in both the numerator and the divisor of the parallel term, and it also sets the
     * I2/I3 split in countI1(), so changing it changes every derived current.
     */
    fun updateResistor3(value: String) {
        _r3.value = value
        count()
    }

    /**
     * R4 and R5 enter every formula only through sums that contain both, so the R4 and R5 solvers
     * mirror each other term for term.
     */
    fun updateResistor4(value: String) {
        _r4.value = value
        count()
    }

    fun updateResistor5(value: String) {
        _r5.value = value
        count()
    }

    fun updateResistor6(value: String) {
        _r6.value = value
        count()
    }

    /**
     * With all thirteen values known, this recalculates the EMF from the new current. Otherwise
     * count() fills in the single missing value, like the other update methods.
     */
    fun updateCurrentSource1(value: String) {
        // i1 is stored first so that the thirteen-value test below sees the new current.
        _i1.value = value
        try {
            // When every value is present, only E1 is recalculated from I1 through countE1Type1;
            // count() is not run, and I2 through I6 keep their earlier values.
            if (_e1.value != null && _i1.value != null && _i2.value != null && _i3.value != null && _i4.value != null
                && _i5.value != null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type1()
            else count()
        }
        catch (e: Exception) {
            count()
        }
    }

    /**
     * I2 to I6 have no all-known shortcut. If E1 and every resistor are known, count() ends in
     * countI1(), which recomputes I2 from E1 and overwrites the value just entered.
     */
    fun updateCurrentSource2(value: String) {
        _i2.value = value
        count()
    }

    /**
     * I3 selects the Type3 solvers only when I1 and I2 are both null.
     */
    fun updateCurrentSource3(value: String) {
        _i3.value = value
        count()
    }

    /**
     * I4 selects the Type4 solvers only when I1, I2 and I3 are null; if a lower-numbered current
     * is known, that current decides the solver and I4 is not read.
     */
    fun updateCurrentSource4(value: String) {
        _i4.value = value
        count()
    }

    /**
     * I5 selects the Type5 solvers only when I1 to I4 are all null.
     */
    fun updateCurrentSource5(value: String) {
        _i5.value = value
        count()
    }

    /**
     * I6 comes last in the priority order. The Type6 solvers copy it into I1 before computing,
     * except countE1Type6 and countR1Type6, which use it directly.
     */
    fun updateCurrentSource6(value: String) {
        _i6.value = value
        count()
    }

    /**
     * E1 is stored first so that the thirteen-value test below includes it.
     */
    fun updateElectromotiveForce(value: String) {
        _e1.value = value
        try {
            // With all thirteen values present, a new E1 keeps the resistors and recomputes all
            // six currents through countI1(); otherwise count() looks for the single missing
            // value.
            if (_e1.value != null && _i1.value != null && _i2.value != null && _i3.value != null && _i4.value != null
                && _i5.value != null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countI1()
            else count()
        }
        catch (e: Exception) {
            count()
        }
    }

    // Every matching calculation runs; the checks are independent of each other.
    private fun count() {
        // find an electromotive force
        if (_e1.value == null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type1()
        // The six EMF checks form a priority chain over the currents. Each one needs every
        // lower-numbered current null, so at most one matches, chosen by the first known current.
        // Example: e1 null, i1 null, i2 and i5 known, all resistors known selects countE1Type2,
        // and i5 is ignored.
        if (_e1.value == null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type2()
        // Every EMF check needs all six resistors known, so a missing E1 together with a missing
        // resistor leaves nothing to solve in this pass.
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type3()
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type4()
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type5()
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type6()

        // find a resistor 1
        if (_e1.value != null && _i1.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type1()
        // Each resistor group repeats the same current priority, with E1 known and exactly that
        // resistor null. Every other resistor must be non-null, so only one missing resistor can
        // be solved.
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type2()
        // countR1Type2 to countR1Type5 also store a derived I1 in _i1 while solving, so the stored
        // currents change even though i1 was null when the check matched.
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type5()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type6()

        // find a resistor 2
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type1()
        // Once any resistor solver stores a value, all six resistors are non-null, so no later
        // resistor check in the pass can match; only the final countI1 check still can.
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type5()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type6()

        // find a resistor 3
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type1()
        // The R3 solvers for I2 to I5 use the ratio between currents rather than E1, so in those
        // cases the value of E1 does not affect R3.
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type5()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type6()

        // find a resistor 4
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value == null && _r5.value != null && _r6.value != null) countR4Type1()
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value == null && _r5.value != null && _r6.value != null) countR4Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value == null && _r5.value != null && _r6.value != null) countR4Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value == null && _r5.value != null && _r6.value != null) countR4Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value == null && _r5.value != null && _r6.value != null) countR4Type5()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value == null && _r5.value != null && _r6.value != null) countR4Type6()

        // find a resistor 5
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value == null && _r6.value != null) countR5Type1()
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value == null && _r6.value != null) countR5Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value == null && _r6.value != null) countR5Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value == null && _r6.value != null) countR5Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value == null && _r6.value != null) countR5Type5()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value == null && _r6.value != null) countR5Type6()

        // find a resistor 6
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type1()
        // countR6Type2 to countR6Type4 read I2, I3 or I4 directly, while countR6Type5 first copies
        // I5 into _i2.
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type4()
        // After any EMF or resistor solver stores a value, E1 and all six resistors are non-null,
        // so the final check runs countI1() in the same pass and rewrites all six currents from
        // E1.
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type5()
        // The current-source check below needs e1 and all six resistors known. It ignores i1
        // through i6, and it reads r6 again when it is reached, so a value stored by a check
        // above changes whether it runs.
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type6()

        // find a current source 1
        if (_e1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null
                && _r5.value != null && _r6.value != null) countI1()
    }

    /**
     * Computes E1 = I1 * (R1 + R6 + R3*(R2+R4+R5)/(R2+R3+R4+R5)), the series sum R1 + R6 plus the
     * parallel combination of R3 with R2 + R4 + R5.
     */
    private fun countE1Type1() { //1)
        try {
            // Only the shared divisor is tested. A zero sum stores "Infinity" instead of a Float
            // quotient by zero, which would give NaN or an infinity without throwing.
            if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +
                        _r5.value!!.toFloat()) != 0.toFloat()
            ) {
                // Example: I1 = 2, R1 = R6 = 1 and R2 to R5 = 1 give 2 * (1 + 1 + 1*3/4) = 5.5.
                _e1.value = (_i1.value!!.toFloat() *
                        (_r1.value!!.toFloat() + _r6.value!!.toFloat() +
                                ((_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +
                                        _r5.value!!.toFloat()))
                                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                                        _r4.value!!.toFloat() + _r5.value!!.toFloat())))).toString()
            } else _e1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * Recovers I1 as I2*(R2+R3+R4+R5)/R3, the inverse of countI1's I2 = I1*R3/S, and multiplies it
     * by the same total resistance. Example: I2 = 0.5 with all resistors 1 gives I1 = 0.5*4/1 = 2
     * and E1 = 5.5.
     */
    private fun countE1Type2() { //2)
        try {
            // R3 and the branch sum are both divisors, so either one being zero stores "Infinity".
            if (_r3.value!!.toFloat() != 0.toFloat() && (_r2.value!!.toFloat() +
                        _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0.toFloat()
            ) {
                _e1.value =
                    (_i2.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                            _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                            (_r1.value!!.toFloat() + _r6.value!!.toFloat() +
                                    ((_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +
                                            _r5.value!!.toFloat()))
                                            / (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                                            _r4.value!!.toFloat() + _r5.value!!.toFloat()))) / _r3.value!!.toFloat()).toString()
            } else _e1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * countI1 sets I3 = I1 - I2, which equals I1*(R2+R4+R5)/S, and this inverts that relation.
     * Example: I3 = 1.5 with all resistors 1 gives 1.5*4/3 = 2, so E1 = 5.5.
     */
    private fun countE1Type3() { //3)
        try {
            // The first test guards the R2 + R4 + R5 divisor and the second guards the full sum.
            if (((_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0.toFloat())
                && (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                        _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0.toFloat()
            ) {
                // I3 is scaled by (R2 + R3 + R4 + R5) / (R2 + R4 + R5) before the same total
                // resistance is applied.
                _e1.value =
                    ((_i3.value!!.toFloat() * (_r4.value!!.toFloat() + _r2.value!!.toFloat() +
                            _r3.value!!.toFloat() + _r5.value!!.toFloat())) / (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                            (_r1.value!!.toFloat() + _r6.value!!.toFloat() +
                                    ((_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +
                                            _r5.value!!.toFloat()))
                                            / (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                                            _r4.value!!.toFloat() + _r5.value!!.toFloat())))).toString()
            } else _e1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    /**
     * countI1 sets I4 equal to I2, so this is the countE1Type2 formula with I4 in place of I2,
     * built in a local before the final division by R3.
     */
    private fun countE1Type4() { // R3 = 0 or R2+R3+R4+R5 = 0 gives "Infinity"
        try {
            // Float.POSITIVE_INFINITY.toString() produces the same text "Infinity" that other
            // solvers write literally, so later toFloat() calls parse both forms alike.
            if (_r3.value!!.toFloat() == 0f) _e1.value = Float.POSITIVE_INFINITY.toString()
            else if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _e1.value =
                Float.POSITIVE_INFINITY.toString()
            else {
                val e1 = _i4.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                        ((_r1.value!!.toFloat() + _r6.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()))
                _e1.value = (e1 / _r3.value!!.toFloat()).toString()
            }

        } catch (_: Exception) {
        }
    }

	/**
	 * Same formula as countE1Type4 but with I5, which countI1 also sets equal to I2.
	 */
	private fun countE1Type5() { // R3 = 0 or R2+R3+R4+R5 = 0 gives "Infinity"
        try {
            if (_r3.value!!.toFloat() == 0f) _e1.value = Float.POSITIVE_INFINITY.toString()
            else if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _e1.value =
                Float.POSITIVE_INFINITY.toString()
            else {
                val e1 = _i5.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                        ((_r1.value!!.toFloat() + _r6.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()))
                _e1.value = (e1 / _r3.value!!.toFloat()).toString()
            }
        } catch (_: Exception) {
        }
    }
    /**
     * countI1 sets I6 equal to I1, so I6 multiplies the total resistance directly and no R3 test
     * is needed.
     */
    private fun countE1Type6() { // R2+R3+R4+R5 = 0 gives "Infinity"
        try {
            if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _e1.value =
                Float.POSITIVE_INFINITY.toString()
            else {
                val e1 = _i6.value!!.toFloat() *
                        ((_r1.value!!.toFloat() + _r6.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                                / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()))
                _e1.value = e1.toString()
            }
        } catch (_: Exception) {
        }
    }

	/**
	 * R1 = E1/I1 - R6 - R3*(R2+R4+R5)/(R2+R3+R4+R5), the total resistance minus the other parts.
	 * Example: E1 = 5.5, I1 = 2, other resistors 1 give 2.75 - 1 - 0.75 = 1. There is no sign
	 * check: E1 = 1 gives 0.5 - 1 - 0.75 = -1.25, stored as is.
	 */
	private fun countR1Type1() {
        try {
            if (_i1.value!!.toFloat() == 0f) _r1.value = Float.POSITIVE_INFINITY.toString()
            else if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) == 0f) _r1.value =
                Float.POSITIVE_INFINITY.toString()
            else
                _r1.value = ((_e1.value!!.toFloat()) / _i1.value!!.toFloat() - _r6.value!!.toFloat() -
                        _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())).toString()
        } catch (_: Exception) {
        }
    }

    /**
     * Derives I1 from I2 as countE1Type2 does, stores it in _i1 so observers see it, then solves
     * R1 with the countR1Type1 formula.
     */
    private fun countR1Type2() {
        try {
            val r3 = _r3.value!!.toFloat()
            if (r3 != 0f) {
                val r2 = _r2.value!!.toFloat()
                val r4 = _r4.value!!.toFloat()
                val r5 = _r5.value!!.toFloat()
                if (r2 + r3 + r4 + r5 != 0f) {
                    val i2 = _i2.value!!.toFloat()
                    // _i1 is written before R1 is computed. If parsing E1 or R6 then throws, the
                    // new I1 stays and R1 remains null.
                    _i1.value = (i2 * (r2 + r3 + r4 + r5) / r3).toString()
                    val i1 = _i1.value!!.toFloat()
                    if (i1 != 0f) {
                        val e1 = _e1.value!!.toFloat()
                        val r6 = _r6.value!!.toFloat()
                        _r1.value = (e1 / i1 - r6 - r3 * (r2 + r4 + r5) / (r2 + r3 + r4 + r5)).toString()
                    } else {
                        // A zero derived I1, which comes from I2 = 0, would make E1/I1 a division
                        // by zero, so R1 becomes "Infinity".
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
     * Derives I1 from I3 by inverting countI1's I3 = I1*(R2+R4+R5)/S, stores it in _i1, then
     * solves R1 as countR1Type1 does.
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
     * Same steps as countR1Type2 but with I4, which countI1 sets equal to I2.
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

    /**
     * Same computation for I5, written inline. The R3 test and the sum test share one condition,
     * so either being zero gives "Infinity".
     */
    private fun countR1Type5() {
        try {
            if (_r3.value!!.toFloat() != 0F && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat() != 0F)) {
                _i1.value = ((_i5.value!!.toFloat() * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat())) / (_r3.value!!.toFloat())).toString()
                // The just-stored _i1 string is parsed again, so the zero test sees the value
                // after its round trip through toString().
                if (_i1.value!!.toFloat() != 0F) {
                    _r1.value = ((_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - _r6.value!!.toFloat() - ((_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat())) / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat()))).toString()
                } else {
                    _r1.value = "Infinity"
                }
            } else {
                _r1.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Uses I6 directly as I1, since countI1 makes them equal. Unlike the Type2 to Type5 variants,
     * it leaves _i1 untouched.
     */
    private fun countR1Type6() {
        try {
            if (_i6.value!!.toFloat() != 0F && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat() != 0F)) {
                _r1.value  = ((_e1.value!!.toFloat() / (_i6.value!!.toFloat())) - _r6.value!!.toFloat() - ( (_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat() ))/(_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +  _r5.value!!.toFloat()))  ).toString()
            } else {
                _r1.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Solves E1/I1 = R1 + R6 + R3*(R2+R4+R5)/(R2+R3+R4+R5) for R2. With K = E1/I1 - R1 - R6, the
     * numerator expands R3*(R4+R5) - K*(R3+R4+R5) and the divisor is K - R3. Example: E1 = 2.75,
     * I1 = 1, other resistors 1 give K = 0.75, numerator 2 - 2.25 = -0.25, divisor -0.25, so R2 =
     * 1.
     */
    private fun countR2Type1() {
        try {
            // The && stops at a zero I1 before E1/I1 is formed. K equal to R3 zeroes the divisor,
            // and both cases store "Infinity".
            if (_i1.value!!.toFloat() != 0F && ((_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat() != 0F)) {
                _r2.value = (((_r1.value!!.toFloat())*_r3.value!!.toFloat() + (_r1.value!!.toFloat())*_r4.value!!.toFloat() + (_r1.value!!.toFloat())*_r5.value!!.toFloat() + (_r6.value!!.toFloat())*_r3.value!!.toFloat() + (_r6.value!!.toFloat())*_r4.value!!.toFloat() + (_r6.value!!.toFloat())*_r5.value!!.toFloat() + (_r3.value!!.toFloat())*_r4.value!!.toFloat() + (_r3.value!!.toFloat())*_r5.value!!.toFloat() - (_r3.value!!.toFloat())*(_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - (_r4.value!!.toFloat())*(_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - (_r5.value!!.toFloat())*(_e1.value!!.toFloat() / (_i1.value!!.toFloat())) )/
                        ((_e1.value!!.toFloat() / (_i1.value!!.toFloat())) - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat())).toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Applies S = R3*I1/I2, the inverse of countI1's I2 = I1*R3/S, then subtracts R3, R4 and R5 to
     * leave R2.
     */
    private fun countR2Type2() {
        try {
            // Only I2 is tested; a zero I2 stores "Infinity".
            if (_i2.value!!.toFloat() != 0F) {
                _r2.value = (( _r3.value!!.toFloat() * _i1.value!!.toFloat() /  _i2.value!!.toFloat()) - _r3.value!!.toFloat() - _r4.value!!.toFloat() - _r5.value!!.toFloat())
                        .toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Uses I1 - I3 in place of I2, because countI1 sets I3 = I1 - I2, so S = R3*I1/(I1 - I3).
     */
    private fun countR2Type3():Unit{
        try{
            // Equal I1 and I3 zero the divisor and store "Infinity".
            if(_i1.value!!.toFloat() - _i3.value!!.toFloat() !=0f) {
                _r2.value = (_r3.value!!.toFloat()*_i1.value!!.toFloat()/(
                        _i1.value!!.toFloat()-_i3.value!!.toFloat())
                        - _r3.value!!.toFloat()
                        - _r4.value!!.toFloat()
                        - _r5.value!!.toFloat()).toString()
            }
            else {
                _r2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }
    /**
     * The countR2Type2 formula with I4 as the divisor, matching countI1's I4 = I2.
     */
    private fun countR2Type4():Unit{
        try{
            if(_i4.value!!.toFloat() !=0f) {
                _r2.value = (_r3.value!!.toFloat()*_i1.value!!.toFloat()/
                    _i4.value!!.toFloat()
                        - _r3.value!!.toFloat()
                        - _r4.value!!.toFloat()
                        - _r5.value!!.toFloat()).toString()
            }
            else {
                _r2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }
    /**
     * The countR2Type2 formula with I5 as the divisor, matching countI1's I5 = I2.
     */
    private fun countR2Type5():Unit{
        try{
            if(_i5.value!!.toFloat() !=0f) {
                _r2.value = (_r3.value!!.toFloat()*_i1.value!!.toFloat()/
                        _i5.value!!.toFloat()
                        - _r3.value!!.toFloat()
                        - _r4.value!!.toFloat()
                        - _r5.value!!.toFloat()).toString()
            }
            else {
                _r2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }
    /**
     * Copies I6 into _i1, then applies the countR2Type1 formula to it.
     */
    private fun countR2Type6():Unit{
        try{
            // The copy happens before anything is parsed, so _i1 holds the I6 text even if the
            // solve later throws.
            _i1.value = _i6.value
            if(_i1.value!!.toFloat() !=0f && _e1.value!!.toFloat()/
                _i1.value!!.toFloat()
                - _r1.value!!.toFloat()
                - _r6.value!!.toFloat()
                - _r3.value!!.toFloat() != 0f) {
                _r2.value = ((
                                _r1.value!!.toFloat() *
                                _r3.value!!.toFloat() +
                                _r1.value!!.toFloat() *
                                _r4.value!!.toFloat() +
                                _r1.value!!.toFloat() *
                                _r5.value!!.toFloat() +
                                _r6.value!!.toFloat() *
                                _r3.value!!.toFloat() +
                                _r6.value!!.toFloat() *
                                _r4.value!!.toFloat() +
                                _r6.value!!.toFloat() *
                                _r5.value!!.toFloat() +
                                _r3.value!!.toFloat() * _r4.value!!.toFloat() +
                                _r3.value!!.toFloat() * _r5.value!!.toFloat() -
                                _r3.value!!.toFloat() * (_e1.value!!.toFloat()/_i1.value!!.toFloat()) -
                                _r4.value!!.toFloat() * (_e1.value!!.toFloat()/_i1.value!!.toFloat()) -
                                _r5.value!!.toFloat() * (_e1.value!!.toFloat()/_i1.value!!.toFloat())
                                )
                        /(_e1.value!!.toFloat()/
                        _i1.value!!.toFloat()
                        - _r1.value!!.toFloat()
                        - _r6.value!!.toFloat()
                        - _r3.value!!.toFloat())
                                ).toString()

            }
            else {
                _r2.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }

    /**
     * Solves the total-resistance equation for R3. With K = E1/I1 - R1 - R6 and B = R2 + R4 + R5,
     * K*(R3 + B) = R3*B gives R3 = -K*B/(K - B). Example: E1 = 2.75, I1 = 1, others 1 give K =
     * 0.75, B = 3, R3 = -2.25/-2.25 = 1.
     */
    private fun countR3Type1():Unit{
        try{
            // The second test is K - B, the same value as the divisor below; when it is zero the
            // result is "Infinity".
            if( _i1.value!!.toFloat() !=0f && _e1.value!!.toFloat()/_i1.value!!.toFloat()
                - _r1.value!!.toFloat()
                - _r6.value!!.toFloat()
                - _r2.value!!.toFloat()
                - _r4.value!!.toFloat()
                - _r5.value!!.toFloat()!= 0f) {
                _r3.value = ((_r1.value!!.toFloat()+_r6.value!!.toFloat()-
                        _e1.value!!.toFloat()/_i1.value!!.toFloat())
                        *(_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        /(_e1.value!!.toFloat()/_i1.value!!.toFloat()
                        - _r1.value!!.toFloat()
                        - _r2.value!!.toFloat()
                        - _r4.value!!.toFloat()
                        - _r5.value!!.toFloat()
                        - _r6.value!!.toFloat())).toString()
            }
            else {
                _r3.value = "Infinity"
            }
        } catch (e: Exception) {
            //change nothing
        }
    }

    /**
     * From I2*(R3 + B) = I1*R3 with B = R2 + R4 + R5, R3 = I2*B/(I1 - I2). Example: I1 = 2, I2 =
     * 0.5, B = 3 give 1.5/1.5 = 1.
     */
    private fun countR3Type2() {
        try {
            if (_i1.value!!.toFloat() - _i2.value!!.toFloat() != 0f)
                _r3.value =
                    (_i2.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / (_i1.value!!.toFloat() - _i2.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * From I3*(R3 + B) = I1*B, R3 = (I1 - I3)*B/I3. Example: I1 = 2, I3 = 1.5, B = 3 give
     * 0.5*3/1.5 = 1.
     */
    private fun countR3Type3() {
        try {
            if (_i3.value!!.toFloat() != 0f)
                _r3.value =
                    ((_i1.value!!.toFloat() - _i3.value!!.toFloat()) * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / _i3.value!!.toFloat()).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * The countR3Type2 formula with I4, which countI1 sets equal to I2.
     */
    private fun countR3Type4() {
        try {
            if (_i1.value!!.toFloat() - _i4.value!!.toFloat() != 0f)
                _r3.value =
                    (_i4.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / (_i1.value!!.toFloat() - _i4.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * The countR3Type2 formula with I5, which countI1 sets equal to I2.
     */
    private fun countR3Type5() {
        try {
            if (_i1.value!!.toFloat() - _i5.value!!.toFloat() != 0f)
                _r3.value =
                    (_i5.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) / (_i1.value!!.toFloat() - _i5.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * Copies I6 into _i1, then applies the countR3Type1 formula.
     */
    private fun countR3Type6() {
        try {
            _i1.value = _i6.value
            // I1 is tested before E1/I1 is formed, and the second test is the same value as the
            // divisor of the result.
            if (_i1.value!!.toFloat() != 0f && (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r2.value!!.toFloat() - _r4.value!!.toFloat() - _r5.value!!.toFloat() != 0f))
                _r3.value = ((_r1.value!!.toFloat() + _r6.value!!.toFloat() - _e1.value!!.toFloat() / _i1.value!!.toFloat())
                        * (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())
                        / (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r2.value!!.toFloat() - _r4.value!!.toFloat() - _r5.value!!.toFloat() - _r6.value!!.toFloat())).toString()
            else _r3.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * Divides (R1 + R6)*(R2 + R3 + R5) + R3*(R2 + R5) by E1/I1 - R1 - R6 - R3. A zero I1 or a zero
     * divisor stores "Infinity".
     */
    private fun countR4Type1() {
        try {
            if (_i1.value!!.toFloat() != 0f && (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat() != 0f))
                _r4.value =
                    (((_r1.value!!.toFloat() + _r6.value!!.toFloat()) * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r5.value!!.toFloat()) + _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r5.value!!.toFloat())) / (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r6.value!!.toFloat() - _r3.value!!.toFloat())).toString()
            else _r4.value = "Infinity"
        } catch (_: Exception) {
        }
    }

    /**
     * Takes R1*I1/I2 and subtracts R2, R3 and R5, storing "Infinity" when I2 is zero.
     */
    private fun countR4Type2() {
        try {
            if (_i2.value!!.toFloat() != 0F) {
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i2.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Like countR4Type2, but with I1 - I3 as the divisor and its zero case.
     */
    private fun countR4Type3() {
        try {
            if (_i1.value!!.toFloat() - _i3.value!!.toFloat() != 0F) {
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/(_i1.value!!.toFloat() - _i3.value!!.toFloat()) - _r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Like countR4Type2, with I4 as the divisor.
     */
    private fun countR4Type4() {
        try {
            if (_i4.value!!.toFloat() != 0F) {
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i4.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Like countR4Type2, with I5 as the divisor.
     */
    private fun countR4Type5() {
        try {
            if (_i5.value!!.toFloat() != 0F) {
                _r4.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i5.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r5.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Copies I6 into _i1, then applies the countR4Type1 expression.
     */
    private fun countR4Type6() {
        try {
            _i1.value = _i6.value
            if (_i1.value!!.toFloat() != 0F && _e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat() != 0F) {
                _r4.value = (((_r1.value!!.toFloat() + _r6.value!!.toFloat())*(_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r5.value!!.toFloat())
                        +_r3.value!!.toFloat()*(_r2.value!!.toFloat()+_r5.value!!.toFloat())
                        )/(_e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat())).toString()
            }
            else{
                _r4.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Mirror of countR4Type1 with R4 and R5 exchanged.
     */
    private fun countR5Type1() {
        try {
            if (_i1.value!!.toFloat() != 0F && _e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat() != 0F) {
                _r5.value = (((_r1.value!!.toFloat() + _r6.value!!.toFloat())*(_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat())
                        +_r3.value!!.toFloat()*(_r2.value!!.toFloat()+_r4.value!!.toFloat())
                        )/(_e1.value!!.toFloat()/_i1.value!!.toFloat()-_r1.value!!.toFloat()-_r6.value!!.toFloat()-_r3.value!!.toFloat())).toString()
            }
            else{
                _r5.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }
    /**
     * Mirror of countR4Type2, subtracting R4 instead of R5.
     */
    private fun countR5Type2() {
        try {
            if (_i2.value!!.toFloat() != 0F) {
                _r5.value = ((_r1.value!!.toFloat()*_i1.value!!.toFloat()/_i2.value!!.toFloat()-_r2.value!!.toFloat()-_r3.value!!.toFloat()-_r4.value!!.toFloat())).toString()
            }
            else{
                _r5.value = "Infinity"
            }
        }
        catch (e: Exception) {}

    }

    /**
     * Mirror of countR4Type3, with I1 - I3 as the divisor and R4 subtracted.
     */
    private fun countR5Type3() {
      try {
                if (_i1.value!!.toFloat() - _i3.value!!.toFloat() != 0f) {
                    _r5.value = (_r1.value!!.toFloat() * _i1.value!!.toFloat() /
                            (_i1.value!!.toFloat() - _i3.value!!.toFloat()) -
                            _r2.value!!.toFloat() - _r3.value!!.toFloat() - _r4.value!!.toFloat()).toString()
                } else _r5.value = "Infinity"
      } catch (e: Exception) {

      }
    }

    /**
     * Mirror of countR4Type4 for R5.
     */
    private fun countR5Type4() {
       try {
                if (_i4.value!!.toFloat() != 0f) {
                    _r5.value = (_r1.value!!.toFloat() * _i1.value!!.toFloat() /
                            _i4.value!!.toFloat() - _r2.value!!.toFloat() - _r3.value!!.toFloat() -
                            _r4.value!!.toFloat()).toString()
                } else _r5.value = "Infinity"
       } catch (e: Exception) {

       }
    }

    /**
     * Mirror of countR4Type5 for R5.
     */
    private fun countR5Type5() {
       try {
                if (_i5.value!!.toFloat() != 0f) {
                    _r5.value = (_r1.value!!.toFloat() * _i1.value!!.toFloat() /
                            _i5.value!!.toFloat() - _r2.value!!.toFloat() - _r3.value!!.toFloat() -
                            _r4.value!!.toFloat()).toString()
                } else _r5.value = "Infinity"
       } catch (e: Exception) {

       }
    }

    /**
     * Copies I6 into _i1, then applies countR5Type1's expression. The two zero tests are nested,
     * and either failing stores "Infinity".
     */
    private fun countR5Type6() {
      try {
                _i1.value = _i6.value
                if (_i1.value!!.toFloat() != 0f){
                    if ((_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() -
                                _r6.value!!.toFloat()) - _r3.value!!.toFloat() != 0f) {
                        _r5.value = (((_r1.value!!.toFloat() + _r6.value!!.toFloat()) * (_r2.value!!.toFloat() +
                                _r3.value!!.toFloat() + _r4.value!!.toFloat()) +
                                _r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat())) /
                                ((_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() -
                                        _r6.value!!.toFloat()) - _r3.value!!.toFloat())).toString()
                    } else _r5.value = "Infinity"
                } else _r5.value =  "Infinity"
      } catch (e: Exception) {

      }
    }

    /**
     * R6 = E1/I1 - R1 - R3*(R2+R4+R5)/(R2+R3+R4+R5). Example: E1 = 5.5, I1 = 2, others 1 give 2.75
     * - 1 - 0.75 = 1.
     */
    private fun countR6Type1() {
      try {
                // A zero R3 or a zero sum R2 + R3 + R4 + R5 stores "Infinity".
                if (_r3.value!!.toFloat() != 0f) {
                    if (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat() != 0f) {
                        _r6.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() -
                                _r1.value!!.toFloat() -
                                (_r3.value!!.toFloat() * (_r4.value!!.toFloat() + _r5.value!!.toFloat() +
                                        _r2.value!!.toFloat())) /
                                (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +
                                        _r5.value!!.toFloat())).toString()
                    } else _r6.value = "Infinity"
                } else _r6.value = "Infinity"
      } catch (e: Exception) {

      }
    }

    /**
     * E1*R3/(I2*S) equals E1/I1 because I1 = I2*S/R3, so mid is the total resistance minus R1 and
     * j is the parallel term. Example: E1 = 5.5, I2 = 0.5, all other resistors 1 give mid = 5.5/2
     * - 1 = 1.75, j = 0.75, R6 = 1.
     */
    private fun countR6Type2() {
        try {
            val i2 = _i2.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val r5 = _r5.value!!.toFloat()
            // The product test rejects a zero I2 or a zero sum before either is used as a divisor.
            if (i2 * (r2 + r3 + r4 + r5) != 0f && (r2 + r3 + r4 + r5) != 0f) {
                val e1 = _e1.value!!.toFloat()
                val mid = (e1 * r3) / (i2 * (r2 + r3 + r4 + r5)) - _r1.value!!.toFloat()
                val j = r3 * (r4 + r5 + r2) / (r2 + r3 + r4 + r5)
                _r6.value = (mid - j).toString()
            } else {
                _r6.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (_: Exception) {}
    }

    /**
     * Same steps, with E1*(R2+R4+R5)/(I3*S) giving E1/I1, since I1 = I3*S/(R2+R4+R5). Example: I3
     * = 1.5, E1 = 5.5, all resistors 1 give 5.5*3/(1.5*4) = 2.75.
     */
    private fun countR6Type3() {
        try {
            val i3 = _i3.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val r5 = _r5.value!!.toFloat()
            if (i3 * (r2 + r3 + r4 + r5) != 0f && (r2 + r3 + r4 + r5) != 0f) {
                val e1 = _e1.value!!.toFloat()
                val mid = (e1 * (r2 + r4 + r5)) / (i3 * (r2 + r3 + r4 + r5)) - _r1.value!!.toFloat()
                val j = r3 * (r4 + r5 + r2) / (r2 + r3 + r4 + r5)
                _r6.value = (mid - j).toString()
            } else {
                _r6.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (_: Exception) {}
    }

    /**
     * The countR6Type2 formula with I4 in place of I2.
     */
    private fun countR6Type4() {
        try {
            val i4 = _i4.value!!.toFloat()
            val r2 = _r2.value!!.toFloat()
            val r3 = _r3.value!!.toFloat()
            val r4 = _r4.value!!.toFloat()
            val r5 = _r5.value!!.toFloat()
            if (i4 * (r2 + r3 + r4 + r5) != 0f && (r2 + r3 + r4 + r5) != 0f) {
                val e1 = _e1.value!!.toFloat()
                val mid = (e1 * r3) / (i4 * (r2 + r3 + r4 + r5)) - _r1.value!!.toFloat()
                val j = r3 * (r4 + r5 + r2) / (r2 + r3 + r4 + r5)
                _r6.value = (mid - j).toString()
            } else {
                _r6.value = Float.POSITIVE_INFINITY.toString()
            }
        } catch (_: Exception) {}
    }

    /**
     * Copies I5 into _i2, then uses the countR6Type2 expression on it. _i2 keeps the I5 text even
     * if parsing fails later.
     */
    private fun countR6Type5() {try {
        _i2.value = _i5.value
        //E1*R3/(I2*(R2+R3+R4+R5))-R1-R3*(R4+R5+R2)/(R2+R3+R4+R5)
        if (((_i2.value!!.toFloat()) * (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())) !=0f // deleting from zero
            && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0f) // deleting from zero
        {
            _r6.value = ((_e1.value!!.toFloat() * _r3.value!!.toFloat() / (_i2.value!!.toFloat() * (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())))-_r1.value!!.toFloat()-(_r3.value!!.toFloat()*(_r4.value!!.toFloat()+_r5.value!!.toFloat()+_r2.value!!.toFloat())) / (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())).toString()
        } else _r6.value = "Infinity"} catch (e: Exception){}
    }

    /**
     * Copies I6 into _i1 and applies the countR6Type1 formula.
     */
    private fun countR6Type6() {try {
        _i1.value = _i6.value
        //E1/I1-R1-R3*(R4+R5+R2)/(R2+R3+R4+R5)
        if (_r3.value!!.toFloat() !=0f // deleting from zero
            && (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0f) // deleting from zero
        {
            _r6.value = ((_e1.value!!.toFloat() / _i1.value!!.toFloat())-_r1.value!!.toFloat()-(_r3.value!!.toFloat()*(_r4.value!!.toFloat()+_r5.value!!.toFloat()+_r2.value!!.toFloat())) / (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())).toString()
        } else _r6.value = "Infinity"} catch (e: Exception){}
    }

/**
 * Divides E1 by the total resistance to get I1, then splits it: I2 = I1*R3/S, I3 = I1 - I2, I4 and
 * I5 copied from I2 and I6 from I1. Example: E1 = 5.5 with R1 to R6 all 1 gives total 2.75, I1 =
 * 2, I2 = 0.5, I3 = 1.5.
 */
private fun countI1() {
        try {
            //E1/(R1+R6+R3*(R2+R4+R5)/(R2+R3+R4+R5))
            if ((_r1.value!!.toFloat() + _r6.value!!.toFloat() + (_r3.value!!.toFloat()* (_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())/ (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())))!=0f // deleting from zero
                && (_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat())+_r5.value!!.toFloat()!=0f) // deleting from zero
            {
                _i1.value = ((_e1.value!!.toFloat()) / (_r1.value!!.toFloat() + _r6.value!!.toFloat() + (_r3.value!!.toFloat()*(_r2.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())/(_r2.value!!.toFloat()+_r3.value!!.toFloat()+_r4.value!!.toFloat()+_r5.value!!.toFloat())))).toString()
                _i6.value = _i1.value
                //I1*R3/(R2+R3+R4+R5)
                _i2.value =
                    ((_i1.value!!.toFloat() * _r3.value!!.toFloat()) / (_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat())).toString()
                //I1-I2
                _i3.value = (_i1.value!!.toFloat() - _i2.value!!.toFloat()).toString()
                // I4 and I5 are given I2's string, so all three match right after this call.
                _i4.value = _i2.value
                _i5.value = _i2.value
            } else {
                // When either divisor is zero, all six currents become "Infinity", which count()
                // treats as known on later passes.
                _i1.value = "Infinity"
                _i2.value = "Infinity"
                _i3.value = "Infinity"
                _i4.value = "Infinity"
                _i5.value = "Infinity"
                _i6.value = "Infinity"
            }
        } catch (e: Exception) {}
    }
}
