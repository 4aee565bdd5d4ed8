/*
 * Holds the five values of a circuit and solves for whichever one is missing: e, r1, r2, r3 and i.
 * The formulas match an EMF e feeding r1 in series with r2 and r3 in parallel. Each update method
 * stores the typed string, then calls countEmptyOrLambda, which counts the null fields. With
 * exactly one null it computes that field; with none it runs the recompute the caller passed in.
 * Each count function parses the other fields with toFloat and writes the result back as a string,
 * or "Infinity" when a divisor is zero.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme3ViewModel : ViewModel() {
    private val electromotiveForce = MutableLiveData<String>()
    private val resistor1 = MutableLiveData<String>()
    private val resistor2 = MutableLiveData<String>()
    private val resistor3 = MutableLiveData<String>()
    private val currentSource = MutableLiveData<String>()

    /**
     * These getters return the same MutableLiveData objects that the update and count methods
     * write, so an observer sees both typed and computed values.
     */
    val e
        get() = electromotiveForce
    val r1
        get() = resistor1
    val r2
        get() = resistor2
    val r3
        get() = resistor3
    val i
        get() = currentSource

    /**
     * The new value is stored before countEmptyOrLambda runs, because that method reads the stored
     * fields to decide what to compute.
     */
    fun updateElectromotiveForce(value: String) {
        electromotiveForce.value = value
        countEmptyOrLambda {
            countCurrentSource()
        }
    }

    fun updateResistor1(value: String) {
        resistor1.value = value
        countEmptyOrLambda {
            countCurrentSource()
        }
    }

    fun updateResistor2(value: String) {
        resistor2.value = value
        countEmptyOrLambda {
            countCurrentSource()
        }
    }

    fun updateResistor3(value: String) {
        resistor3.value = value
        countEmptyOrLambda {
            countCurrentSource()
        }
    }

    /**
     * Unlike the other updates, a change to i with all fields set recomputes e rather than i.
     */
    fun updateCurrentSource(value: String) {
        currentSource.value = value
        countEmptyOrLambda {
            countElectromotiveForce()
        }
    }

    /**
     * If only one parameter is empty, function calculates it,
     * else if all parameters are full,TRIES to launch lambda.
     * If all parameters have no values, nothing is calculating.
     */
    private fun countEmptyOrLambda(lambda: () -> Unit) {
        // A field that was never set stays null. The methods of this class only ever replace a
        // field with a string, so a field cannot become null again through them.
        val voltage = mapOf(
            "e" to electromotiveForce.value,
            "r1" to resistor1.value,
            "r2" to resistor2.value,
            "r3" to resistor3.value,
            "i" to currentSource.value
        )
        // Exactly one null value means that value is computed from the other four. An empty
        // string is not null, so it counts as entered; its toFloat() then throws inside the count
        // function.
        if (voltage.entries.count { it.value == null } == 1) {
            // At most one entry is null here, so exactly one count function runs.
            for (entry in voltage) {
                if (entry.value == null) {
                    when (entry.key) {
                        "e" -> countElectromotiveForce()
                        "i" -> countCurrentSource()
                        "r1" -> countResistor1()
                        "r2" -> countResistor2()
                        "r3" -> countResistor3()
                    }
                }
            }
        } else if (voltage.isNotEmpty() && (voltage.entries.count { it.value != null } == 5)) {
            // All five set: a change to e or a resistor recomputes i, and a change to i recomputes
            // e. This keeps the value just typed from being overwritten.
            lambda()
        }
    }

    /**
     * Total current I = E(R2+R3)/(R2R3 + R1(R2+R3)). Example: e=12, r1=2, r2=r3=4 gives a
     * denominator of 16+16=32 and I=12·8/32, stored as "3.0".
     */
    private fun countCurrentSource() {
        // A null field (!!) or unparsable text, including an empty string, throws here and is
        // ignored, so the target LiveData keeps its previous value and no observer fires.
        try {
            if (resistor2.value!!.toFloat() * resistor3.value!!.toFloat() +
                resistor1.value!!.toFloat() * (resistor2.value!!.toFloat() +
                        resistor3.value!!.toFloat()) != 0f
            ) {
                currentSource.value = (electromotiveForce.value!!.toFloat() *
                        (resistor2.value!!.toFloat() +
                                resistor3.value!!.toFloat()) /
                        (resistor2.value!!.toFloat() *
                                resistor3.value!!.toFloat() +
                                resistor1.value!!.toFloat() *
                                (resistor2.value!!.toFloat() +
                                        resistor3.value!!.toFloat()))
                        ).toString()
            } else {
                // A zero denominator, for example r1=0 and r2=0, stores the text "Infinity". Float
                // parsing accepts that text, so later counts read it as an infinite value.
                currentSource.value = "Infinity"
            }
        } catch (e: Exception) {}
    }

    /**
     * This inverts countCurrentSource: E = I(R1 + R2R3/(R2+R3)). With i=3, r1=2, r2=r3=4 this is
     * 3·(2+2), stored as "12.0".
     */
    private fun countElectromotiveForce() {
        try {
            // Only the parallel sum r2+r3 is checked, so when it is zero the result is "Infinity"
            // whatever i is.
            if (resistor3.value!!.toFloat() + resistor2.value!!.toFloat() != 0f) {
                electromotiveForce.value = (currentSource.value!!.toFloat() *
                        (resistor1.value!!.toFloat() +
                                resistor2.value!!.toFloat() *
                                resistor3.value!!.toFloat() /
                                (resistor3.value!!.toFloat() +
                                        resistor2.value!!.toFloat()))
                        ).toString()
            } else {
                electromotiveForce.value = "Infinity"
            }
        } catch (e: Exception) {}
    }

    /**
     * R1 = E/I − R2R3/(R2+R3), the total resistance E/I minus the parallel pair. With e=12, i=3,
     * r2=r3=4 this gives 4−2, stored as "2.0".
     */
    private fun countResistor1() {
        try {
            // Both divisors, i and r2+r3, are checked before the division.
            if (currentSource.value!!.toFloat() != 0f &&
                resistor2.value!!.toFloat() + resistor3.value!!.toFloat() != 0f
            ) {
                resistor1.value = (electromotiveForce.value!!.toFloat() /
                        currentSource.value!!.toFloat() -
                        (resistor2.value!!.toFloat() *
                                resistor3.value!!.toFloat() /
                                (resistor2.value!!.toFloat() + resistor3.value!!.toFloat()))
                        ).toString()
            } else {
                resistor1.value = "Infinity"
            }
        } catch (e: Exception) {}
    }

    /**
     * Solving I·R2R3 = (E−I·R1)(R2+R3) for R2 gives (I·R1·R3 − E·R3)/(E − I·R3 − I·R1). With e=12,
     * i=3, r1=2, r3=4 this is (24−48)/(12−12−6) = −24/−6, stored as "4.0".
     */
    private fun countResistor2() {
        try {
            if (electromotiveForce.value!!.toFloat() -
                currentSource.value!!.toFloat() * resistor3.value!!.toFloat() -
                currentSource.value!!.toFloat() * resistor1.value!!.toFloat() != 0f
            ) {
                resistor2.value = ((currentSource.value!!.toFloat() *
                        resistor1.value!!.toFloat() *
                        resistor3.value!!.toFloat() -
                        electromotiveForce.value!!.toFloat() * resistor3.value!!.toFloat()) /
                        (electromotiveForce.value!!.toFloat() -
                                currentSource.value!!.toFloat() * resistor3.value!!.toFloat() -
                                currentSource.value!!.toFloat() * resistor1.value!!.toFloat()
                                )).toString()
            } else {
                resistor2.value = "Infinity"
            }
        } catch (e: Exception) {}
    }

    /**
     * This is countResistor2 with r2 and r3 swapped, since the two parallel branches appear
     * symmetrically in the formula.
     */
    private fun countResistor3() {
        try {
            if (electromotiveForce.value!!.toFloat() -
                currentSource.value!!.toFloat() * resistor2.value!!.toFloat() -
                currentSource.value!!.toFloat() * resistor1.value!!.toFloat() != 0f
            ) {
                resistor3.value = ((currentSource.value!!.toFloat() *
                        resistor1.value!!.toFloat() *
                        resistor2.value!!.toFloat() -
                        electromotiveForce.value!!.toFloat() * resistor2.value!!.toFloat()) /
                        (electromotiveForce.value!!.toFloat() -
                                currentSource.value!!.toFloat() * resistor2.value!!.toFloat() -
                                currentSource.value!!.toFloat() * resistor1.value!!.toFloat()
                                )).toString()
            } else {
                // The guard above is the denominator of the quotient, so "Infinity" is stored
                // whenever E equals I·(R1+R2), even when the numerator is also zero.
                resistor3.value = "Infinity"
            }
        } catch (e: Exception) {}
    }
}
