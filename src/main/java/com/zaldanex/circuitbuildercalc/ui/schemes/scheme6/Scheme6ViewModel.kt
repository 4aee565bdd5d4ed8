/*
 * Keeps the five circuit readings of one scheme as text in LiveData, where null means not yet
 * entered, and derives the missing ones from those present by Ohm's law. Each update method stores
 * the new text, then either calls count, which picks a calculation from the pattern of nulls, or
 * calls one calculation directly. Every calculation parses with toFloat, multiplies current by
 * lamp resistance or divides a voltage by one of them, and copies the chosen voltage into e1, v1
 * and v2 so they agree afterwards. Parse failures are caught, leaving whatever was already
 * written. LiveData.value is set directly, so these methods belong on the main thread.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme6ViewModel : ViewModel() {

    /**
     * Null means the reading is unknown; count tests these nulls to choose which quantity to solve
     * for.
     */
    private val _e1 = MutableLiveData<String>()
    val e1: MutableLiveData<String>
        get() {
            return _e1
        }
    private val _v1 = MutableLiveData<String>()
    val v1: MutableLiveData<String>
        get() {
            return _v1
        }
    private val _v2 = MutableLiveData<String>()
    val v2: MutableLiveData<String>
        get() {
            return _v2
        }
    private val _lamp = MutableLiveData<String>()
    val lamp: MutableLiveData<String>
        get() {
            return _lamp
        }
    private val _i1 = MutableLiveData<String>()
    val i1: MutableLiveData<String>
        get() {
            return _i1
        }

    /**
     * Starts false, so the !! read in updateElectromotiveForce does not throw; it has no public
     * getter.
     */
    private val _isOn = MutableLiveData<Boolean>(false)

    /**
     * Switching state recalculates from whatever readings are present.
     */
    fun setIsOn(flag: Boolean) {
        _isOn.value = flag
        count()
    }

    fun updateElectromotiveForce(value: String) {
        _e1.value = value

        try {
            // With all five set, countI1Mode3 solves i1 from v2 and the lamp and copies v2 into e1
            // and v1.
            if (_isOn.value!!) {
                if (_i1.value != null && _lamp.value != null && _e1.value != null && _v1.value != null && _v2.value != null) {
                    countI1Mode3()
                } else {
                    count()
                }
            } else {
                // If v1 is null the !! throws and is caught, leaving only the new e1 stored.
                _e1.value = _v1.value!!
                _v2.value = "0.0"
            }
        } catch (_: Exception) {
        }
    }

    fun updateVoltmeter1(value: String) {
        _v1.value = value
        count()
    }

    fun updateVoltmeter2(value: String) {
        _v2.value = value

        // While on, the typed value is replaced by i1 times lamp: i1 "2", lamp "5" and input "7"
        // leave v2 as "10.0", copied to e1 and v1.
        if (_isOn.value == true)
            countV2()
        else
            count()
    }

    fun updateLamp(value: String) {
        _lamp.value = value
        count()
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        try {
            // count's first branch would choose the same calculation here; the direct call skips
            // the other checks.
            if (_i1.value != null && _lamp.value != null && _e1.value != null && _v1.value != null && _v2.value != null) {
                countE1Mode0()
            } else {
                count()
            }
        } catch (_: Exception) {
        }
    }

    // Picks the calculations to run depending on which values are already known
    private fun count() {
        // The checks run in sequence and see values written by earlier ones; once a branch runs,
        // every later condition needs a value that is now set to be null, so at most one
        // calculation runs per call.
        if (_i1.value != null && _lamp.value != null)
            countE1Mode0()

        if (_e1.value != null && _i1.value == null && _lamp.value != null)
            countI1Mode1()

        if (_e1.value == null && _i1.value == null && _lamp.value != null && _v1.value != null)
            countI1Mode2()

        if (_e1.value == null && _i1.value == null && _lamp.value != null && _v1.value == null && _v2.value != null)
            countI1Mode3()

        if (_e1.value != null && _i1.value != null && _lamp.value == null)
            countLampMode1()

        if (_e1.value == null && _i1.value != null && _lamp.value == null && _v1.value != null)
            countLampMode2()

        if (_e1.value == null && _i1.value != null && _lamp.value == null && _v1.value == null && _v2.value != null)
            countLampMode3()
    }

    private fun countE1Mode0() {
        try {
            // Example: i1 "2" and lamp "5" give "10.0", also copied to both voltmeters.
            _e1.value = (_i1.value!!.toFloat() * _lamp.value!!.toFloat()).toString()
            _v1.value = _e1.value
            _v2.value = _e1.value
        } catch (_: Exception) {
        }
    }

    private fun countI1Mode1() {
        try {
            // Zero resistance stores the text "Infinity" and leaves the voltmeters untouched; e1
            // "12" with lamp "4" gives i1 "3.0", while the voltmeters get "12" as typed, not
            // reformatted.
            if (_lamp.value!!.toFloat() != 0.0f) {
                _i1.value = (_e1.value!!.toFloat() / _lamp.value!!.toFloat()).toString()
                _v1.value = _e1.value
                _v2.value = _e1.value
            } else {
                _i1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    private fun countI1Mode2() {
        try {
            if (_lamp.value!!.toFloat() != 0.0f) {
                // The voltage comes from v1 here, since count only reaches this with e1 unknown.
                _i1.value = (_v1.value!!.toFloat() / _lamp.value!!.toFloat()).toString()
                _e1.value = _v1.value
                _v2.value = _v1.value
            } else {
                _i1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    private fun countI1Mode3() {
        try {
            if (_lamp.value!!.toFloat() != 0.0f) {
                // The voltage comes from v2, reached only when e1 and v1 are both unknown.
                _i1.value = (_v2.value!!.toFloat() / _lamp.value!!.toFloat()).toString()
                _e1.value = _v2.value
                _v1.value = _v2.value
            } else {
                _i1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    private fun countLampMode1() {
        try {
            if (_i1.value!!.toFloat() != 0.0f) {
                // Resistance is voltage over current; zero current stores "Infinity" instead.
                _lamp.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat()).toString()
                _v1.value = _e1.value
                _v2.value = _e1.value
            } else {
                _lamp.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    private fun countLampMode2() {
        try {
            if (_i1.value!!.toFloat() != 0.0f) {
                _lamp.value = (_v1.value!!.toFloat() / _i1.value!!.toFloat()).toString()
                _e1.value = _v1.value
                _v2.value = _v1.value
            } else {
                _lamp.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    private fun countLampMode3() {
        try {
            if (_i1.value!!.toFloat() != 0.0f) {
                _lamp.value = (_v2.value!!.toFloat() / _i1.value!!.toFloat()).toString()
                _e1.value = _v2.value
                _v1.value = _v2.value
            } else {
                _lamp.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    private fun countV2() {
        try {
            // A null or non-numeric i1 or lamp throws and is caught, so v2 keeps the typed value.
            _v2.value = (_i1.value!!.toFloat() * _lamp.value!!.toFloat()).toString()
            _e1.value = _v2.value
            _v1.value = _v2.value
        } catch (_: Exception) {
        }
    }
}
