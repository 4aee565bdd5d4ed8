package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the six resistances, six source currents and one EMF as text. Null means a value is
 * unknown, and count() fills in whichever single value is missing.
 */
class Scheme11ViewModel : ViewModel() {

    /**
     * Stored as nullable strings, not numbers. A value counts as known as soon as it is non-null,
     * whatever text it holds.
     */
    private val _r1 = MutableLiveData<String?>()
    private val _r2 = MutableLiveData<String?>()
    private val _r3 = MutableLiveData<String?>()
    private val _r4 = MutableLiveData<String?>()
    private val _r5 = MutableLiveData<String?>()
    private val _r6 = MutableLiveData<String?>()

    private val _i1 = MutableLiveData<String?>()
    private val _i2 = MutableLiveData<String?>()
    private val _i3 = MutableLiveData<String?>()
    private val _i4 = MutableLiveData<String?>()
    private val _i5 = MutableLiveData<String?>()
    private val _i6 = MutableLiveData<String?>()
    
    private val _e1 = MutableLiveData<String?>()

    /**
     * The public getters return the mutable objects. Setting a value through them skips count(),
     * and setting one to null is the only way to make a value unknown again.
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
     * Setting .value on MutableLiveData must happen on the main thread. It is synchronous, so
     * count() reads the value just stored.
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

    fun updateResistor6(value: String) {
        _r6.value = value
        count()
    }

    /**
     * Unlike the other update methods, this one recalculates the EMF only when all thirteen values
     * are already known. If any value is still null, nothing is recalculated here.
     */
    fun updateCurrentSource1(value: String) {
        _i1.value = value
        try {
            // The chain of && stops at the first null, so countE1Type1 only ever sees a fully
            // filled set.
            if (_e1.value != null && _i1.value != null && _i2.value != null && _i3.value != null && _i4.value != null
                && _i5.value != null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type1()
        }
        catch (e: Exception) {
            // If the full recalculation throws, the general null-driven path runs instead.
            count()
        }
    }

    fun updateCurrentSource2(value: String) {
        _i2.value = value
        count()
    }

    fun updateCurrentSource3(value: String) {
        _i3.value = value
        count()
    }

    fun updateCurrentSource4(value: String) {
        _i4.value = value
        count()
    }

    fun updateCurrentSource5(value: String) {
        _i5.value = value
        count()
    }

    fun updateCurrentSource6(value: String) {
        _i6.value = value
        count()
    }

    /**
     * Mirrors updateCurrentSource1. With every value known, a new EMF leads to i1 being
     * recalculated rather than left as entered.
     */
    fun updateElectromotiveForce(value: String) {
        _e1.value = value
        try {
            // All thirteen values must be non-null before countI1 runs.
            if (_e1.value != null && _i1.value != null && _i2.value != null && _i3.value != null && _i4.value != null
                && _i5.value != null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countI1()
        }
        catch (e: Exception) {
            // Any exception from countI1 falls back to the null-driven path.
            count()
        }
    }

    // Every matching calculation runs; the checks are independent of each other.
    private fun count() {
        // find an electromotive force
        if (_e1.value == null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type1()
        // The Type number is the position of the first known current. Type 1 needs i1; Type 2
        // needs i1 missing and i2 known. For example, with i1 and i2 null and i3 set, only Type 3
        // matches.
        if (_e1.value == null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type2()
        // Each later type adds one more current that must be null, so at most one EMF variant
        // matches per call.
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type3()
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type4()
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type5()
        // Type 6 is reached only when i1 through i5 are all null and i6 is known.
        if (_e1.value == null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countE1Type6()

        // find a resistor 1
        if (_e1.value != null && _i1.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type1()
        // The resistor blocks use the same first-known-current rule. Each block also needs e1
        // known and exactly its own resistor missing, so the blocks for different resistors never
        // match together.
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type5()
        // Every resistance except r1 must be known here. With two resistors missing, no resistor
        // block runs.
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value == null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR1Type6()


        // find a resistor 2
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type1()
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type5()
        // The r2 block needs r1 and r3 through r6 all known, so it cannot overlap the r1 block.
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value == null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value != null) countR2Type6()

        // find a resistor 3
        if (_e1.value != null && _i1.value != null && _r1.value != null && _r2.value != null
                && _r3.value == null && _r4.value != null && _r5.value != null && _r6.value != null) countR3Type1()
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
        // Within each resistor block the conditions on i1 to i6 match the EMF block, so one type
        // at most runs per resistor.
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
        if (_e1.value != null && _i1.value == null && _i2.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type2()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type3()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type4()
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type5()
        // The current-source check below also needs e1 known and r6 missing. It ignores i1 through
        // i6, so it can match in the same call as a resistor-6 check. It reads r6 again when it is
        // reached, so a value stored by a check above changes whether it runs.
        if (_e1.value != null && _i1.value == null && _i2.value == null && _i3.value == null && _i4.value == null && _i5.value == null && _i6.value != null && _r1.value != null && _r2.value != null
                && _r3.value != null && _r4.value != null && _r5.value != null && _r6.value == null) countR6Type6()

        // find a current source 1
        if (_e1.value != null && _r1.value != null && _r2.value != null && _r3.value != null && _r4.value != null
                && _r5.value != null && _r6.value == null) countI1()
    }


}
