/*
 * Keeps the four quantities of a circuit with an EMF source and two resistors as observable
 * strings, and recalculates one of them whenever another is edited. Each update method stores the
 * new text, then asks countEmptyOrLambda to fill in the single missing value. Once all four are
 * set, it instead recomputes the current, or the EMF when the current itself was edited. The
 * formulas treat both resistors as sitting in parallel across the source: i = e/r1 + e/r2.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme2ViewModel : ViewModel() {

    /**
     * Each field holds raw user text. Null means never set; an empty or non-numeric string counts
     * as set but makes the parsing in the count methods throw.
     */
    private val _e = MutableLiveData<String>()
    val e: MutableLiveData<String> get() = _e
    private val _r1 = MutableLiveData<String>()
    val r1: MutableLiveData<String> get() = _r1
    private val _r2 = MutableLiveData<String>()
    val r2: MutableLiveData<String> get() = _r2
    private val _i = MutableLiveData<String>()
    val i: MutableLiveData<String> get() = _i

    fun updateElectromotiveForce(value: String) {
        _e.value = value
        countEmptyOrLambda { countCurrentSource() }
    }

    fun updateResistor1(value: String) {
        _r1.value = value
        countEmptyOrLambda { countCurrentSource() }
    }

    fun updateResistor2(value: String) {
        _r2.value = value
        countEmptyOrLambda { countCurrentSource() }
    }

    fun updateCurrentSource(value: String) {
        _i.value = value
        // Editing the current recomputes the EMF rather than the current, so the value just typed
        // is not overwritten.
        countEmptyOrLambda { countElectromotiveForce() }
    }

    // With exactly one value missing, that value is computed from the others;
    // with all four present, the given recalculation runs instead.
    private fun countEmptyOrLambda(function: () -> Unit) {
        val nullValues = mapOf(
            "e" to e.value,
            "r1" to r1.value,
            "r2" to r2.value,
            "i" to i.value
        ).count { it.value == null }
        // Only one key is null here, so the loop runs exactly one calculation, and its write
        // leaves all four values non-null for later edits.
        if (nullValues == 1) {
            mapOf(
                "e" to e.value,
                "r1" to r1.value,
                "r2" to r2.value,
                "i" to i.value
            ).forEach {
                if (it.value == null) {
                    when (it.key) {
                        "e" -> {
                            countElectromotiveForce()
                        }
                        "i" -> {
                            countCurrentSource()
                        }
                        "r1" -> {
                            countResistor1()
                        }
                        "r2" -> {
                            countResistor2()
                        }
                    }
                }
            }
        } else if (mapOf(
                "e" to e.value,
                "r1" to r1.value,
                "r2" to r2.value,
                "i" to i.value
            ).count { it.value != null } == 4
        ) {
            function.invoke()
        }
    }

    private fun countCurrentSource() {
        // Any parse failure or null hit by !! is caught and ignored, leaving the target value
        // unchanged.
        try {
            if (_r1.value?.toFloat() != 0f && _r2.value?.toFloat() != 0f) {
                // Example: e = 10, r1 = 2, r2 = 5 gives 10/2 + 10/5 = 7.0.
                _i.value =
                    (_e.value!!.toFloat() / (_r1.value?.toFloat() ?: 0f) + _e.value!!.toFloat() / (_r2.value?.toFloat()
                        ?: 0f)).toString()
            } else {
                // A zero resistance is reported as the text "Infinity" instead of being divided
                // through.
                _i.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }

    private fun countElectromotiveForce() {
        try {
            if (((_r1.value?.toFloat() ?: 0f) + (_r2.value?.toFloat() ?: 0f)) != 0f) {
                // Inverse of the current formula: i = 7, r1 = 2, r2 = 5 gives 7*2*5/7 = 10.0.
                _e.value =
                    (_i.value!!.toFloat() * _r1.value!!.toFloat() * _r2.value!!.toFloat() / (_r1.value!!.toFloat() + _r2.value!!.toFloat())).toString()
            } else {
                _e.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }

    private fun countResistor1() {
        try {
            if (_r2.value!!.toFloat() != 0f &&
                (_i.value!!.toFloat() - _e.value!!.toFloat() / _r2.value!!.toFloat()) != 0f
            ) {
                // Solves i = e/r1 + e/r2 for r1; e = 10, i = 7, r2 = 5 gives 10/(7 - 2) = 2.0.
                _r1.value =
                    (_e.value!!.toFloat() / (_i.value!!.toFloat() - _e.value!!.toFloat() / _r2.value!!.toFloat())).toString()
            } else {
                _r1.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }

    private fun countResistor2() {
        try {
            if (_r1.value?.toFloat() != 0f &&
                (_i.value!!.toFloat() - _e.value!!.toFloat() / _r1.value!!.toFloat()) != 0f
            ) {
                // Same solution as countResistor1 with the two resistors swapped.
                _r2.value =
                    (_e.value!!.toFloat() / (_i.value!!.toFloat() - _e.value!!.toFloat() / _r1.value!!.toFloat())).toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (e: Exception) {
        }
    }

}
