/*
 * Keeps the four quantities of a series circuit (E = I·(R1+R2)) as text LiveData and derives one
 * of them from the others after each edit. Each public update stores its value, then
 * countEmptyOrLambda chooses the work. If exactly one quantity is still null, it solves for that
 * one. If all four are present, it recomputes the current, or the force when the current itself
 * was edited. Unparsable input is caught, so the derived value stays as it was.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme1ViewModel : ViewModel() {

    private val _e = MutableLiveData<String>() // electromotive force
    val e: MutableLiveData<String> get() = _e

    private val _r1 = MutableLiveData<String>() // 1-st resistor
    val r1: MutableLiveData<String> get() = _r1

    private val _r2 = MutableLiveData<String>() // 2-nd resistor
    val r2: MutableLiveData<String> get() = _r2

    private val _i = MutableLiveData<String>() // source current
    val i: MutableLiveData<String> get() = _i


    fun updateElectromotiveForce(value: String) {
        this._e.value = value
        // Once all four hold values, editing E or a resistor re-derives the current from them.
        countEmptyOrLambda { countCurrentSource() }
    }

    fun updateResistor1(value: String) {
        this._r1.value = value
        countEmptyOrLambda { countCurrentSource() }
    }

    fun updateResistor2(value: String) {
        this._r2.value = value
        countEmptyOrLambda { countCurrentSource() }
    }

    fun updateCurrentSource(value: String) {
        this._i.value = value
        // Editing the current re-derives the force instead, so the value just typed is kept.
        countEmptyOrLambda { countElectromotiveForce() }
    }


    // With exactly one value missing, computes that one; with all four set, runs f.
    private fun countEmptyOrLambda(f: () -> Unit) {
        // Values are null only before their first update; an empty string counts as present.
        val map = mapOf<String, String?>("e" to _e.value, "r1" to _r1.value, "r2" to _r2.value, "i" to _i.value)
        if (map.values.count { it == null } == 1) {
            for ((key, value) in map) {
                if (value == null) {
                    when (key) {
                        "e" -> countElectromotiveForce()
                        "i" -> countCurrentSource()
                        "r1" -> countResistor1()
                        "r2" -> countResistor2()
                    }
                }
            }
        } else if (map.values.count { it != null } == 4) {
            // Reached only when no value is null.
            f.invoke()
        }
    }


    private fun countCurrentSource() {
        // Non-numeric text or a null E throws here, and the catch leaves _i unchanged.
        try {
            // A null resistor counts as 0, so E=12, R1=2, R2=4 gives I=12/6, stored as "2.0";
            // R1+R2=0 stores "Infinity".
            if (((_r1.value?.toFloat() ?: 0f) + (_r2.value?.toFloat() ?: 0f)) != 0f) {
                _i.value = (
                        (_e.value!!.toFloat() / ((_r1.value?.toFloat() ?: 0f) + (_r2.value?.toFloat() ?: 0f)))
                        ).toString()
            } else _i.value = "Infinity"
        }
        catch (e: Exception) {}
    }

    private fun countElectromotiveForce() {
        try {
            // For example, I=2, R1=2, R2=4 gives E as "12.0".
            _e.value = ((
                    (_i.value!!.toFloat() * (_r1.value!!.toFloat() + _r2.value!!.toFloat()))
                        ).toString()
            )
        }
        catch (e: Exception) {}
    }

    private fun countResistor1() {
        try {
            if (_i.value!!.toFloat() != 0f) {
                // R1 = E/I − R2, so E=12, I=2, R2=4 gives "2.0"; a current of 0 stores "Infinity".
                _r1.value = (
                        ((_e.value!!.toFloat() / _i.value!!.toFloat() - _r2.value!!.toFloat()))
                        ).toString()
            } else _r1.value = "Infinity"
        }
        catch (e: Exception) {}
    }

    private fun countResistor2() {
        try {
            // A null current passes this check, then !! throws and the catch leaves _r2 unchanged.
            if (_i.value?.toFloat() != 0f) {
                _r2.value = (
                        ((_e.value!!.toFloat() / _i.value!!.toFloat() - _r1.value!!.toFloat()))
                        ).toString()
            } else _r2.value = "Infinity"
        }
        catch (e: Exception) {}
    }

}
