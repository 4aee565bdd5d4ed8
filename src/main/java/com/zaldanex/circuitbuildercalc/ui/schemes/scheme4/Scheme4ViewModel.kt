/*
 * Holds six text fields for a circuit of two resistors and a current source, and fills in missing
 * ones using V1 = I1·(R1+R2), V2 = I1·R1 and V3 = I1·R2. Each update method stores the edited text
 * and then picks what to recompute. When all six fields are set, it runs a fixed chain that keeps
 * the other inputs. Otherwise count() picks a chain from which fields are still null. Every helper
 * parses with toFloat, writes the Float back as text into the same LiveData, and ignores any
 * exception, which leaves that field unchanged.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme4ViewModel : ViewModel() {
    /**
     * Null means the field was never set, and non-numeric text still counts as set.
     */
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _v1 = MutableLiveData<String>()
    private val _v2 = MutableLiveData<String>()
    private val _v3 = MutableLiveData<String>()
    private val _i1 = MutableLiveData<String>()

    /**
     * These expose the mutable holders themselves, so a value written through them skips all
     * recomputation.
     */
    val r1 = _r1
    val r2 = _r2
    val v1 = _v1
    val v2 = _v2
    val v3 = _v3
    val i1 = _i1

    /**
     * When all six fields are filled, a resistor edit keeps I1 and re-derives the voltages.
     */
    fun updateResistor1(value: String) {
        _r1.value = value
        if (allSet()) { countV1Mode0(); countV2Mode0(); countV3Mode0() } else count()
    }

    fun updateResistor2(value: String) {
        // For example, R1 = 2, R2 = 3 and I1 = 0.5 give V1 "2.5", V2 "1.0" and V3 "1.5".
        _r2.value = value
        if (allSet()) { countV1Mode0(); countV2Mode0(); countV3Mode0() } else count()
    }

    fun updateVoltmeter1(value: String) {
        _v1.value = value
        // When all six fields are filled, count() matches no branch. Editing V1 therefore
        // re-derives I1 from it directly, and V2 and V3 from I1.
        if (allSet()) {
            countI1Mode1()
            countV2Mode0()
            countV3Mode0()
        } else {
            count()
        }
    }

    /**
     * When all six fields are filled, V2 or V3 re-derives I1 through its resistor, then the other
     * voltages.
     */
    fun updateVoltmeter2(value: String) {
        _v2.value = value
        if (allSet()) { countI1Mode2(); countV1Mode0(); countV3Mode0() } else count()
    }

    fun updateVoltmeter3(value: String) {
        _v3.value = value
        if (allSet()) { countI1Mode3(); countV1Mode0(); countV2Mode0() } else count()
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        // When all six fields are filled, editing I1 re-derives V1, V2 and V3 instead.
        if (allSet()) {
            countV1Mode0()
            countV2Mode0()
            countV3Mode0()
        } else {
            count()
        }
    }

    /**
     * Only nullness is checked here, so unparsable text passes and makes the later toFloat calls
     * fail silently.
     */
    private fun allSet() = listOf(_r1.value, _r2.value, _v1.value, _v2.value, _v3.value, _i1.value).all { it != null }

    private fun count() {
        // This map is a snapshot taken before any helper runs, so later conditions test the
        // original nulls and not the values just computed.
        val data = mapOf(
            "r1" to _r1.value,
            "r2" to _r2.value,
            "v1" to _v1.value,
            "v2" to _v2.value,
            "v3" to _v3.value,
            "i1" to _i1.value
        )
        // This branch does not return, so later branches can still match on the snapshot. For
        // example, with V3 also given, the V2 branch below runs countV2Mode0 a second time.
        if (data["v1"] == null && data["i1"] != null && data["r1"] != null && data["r2"] != null) {
            countV1Mode0()
            countV2Mode0()
            countV3Mode0()
        }
        // For example, V1 = 10, R1 = 2 and R2 = 3 give I1 = 10 / 5 = 2.0, then V2 "4.0" and V3
        // "6.0".
        if (data["v1"] != null && data["i1"] == null && data["r1"] != null && data["r2"] != null) {
            countI1Mode1()
            countV2Mode0()
            countV3Mode0()
            return
        }
        // For example, V1 = 10, I1 = 2 and R2 = 3 give R1 = 10 / 2 − 3 = 2.0.
        if (data["v1"] != null && data["i1"] != null && data["r1"] == null && data["r2"] != null) {
            countR1Mode1()
            return
        }
        if (data["v1"] != null && data["i1"] != null && data["r1"] != null && data["r2"] == null) {
            countR2Mode1()
            return
        }
        // The branches are tested in order and the first match returns, so earlier, broader cases
        // take precedence over these.
        if (data["v2"] != null && data["i1"] != null && data["r1"] != null && data["r2"] != null && data["v3"] == null) {
            countV3Mode0()
            return
        }
        if (data["v2"] == null && data["i1"] != null && data["r1"] != null && data["r2"] != null && data["v3"] != null) {
            countV2Mode0()
            return
        }
        if (data["v1"] == null && data["v2"] == null && data["i1"] != null && data["r1"] != null && data["r2"] != null && data["v3"] != null) {
            return
        }
        // V2, R1 and R2 without I1 or V3 give I1, then V1 and V3, and stop here.
        if (data["v1"] == null && data["v2"] != null && data["i1"] == null && data["r1"] != null && data["r2"] != null && data["v3"] == null) {
            countI1Mode2()
            countV1Mode0()
            countV3Mode0()
            return
        }
        // This is reached only when the branch above did not match, so it derives I1 = V2 / R1
        // alone and leaves V1 and V3 as they were.
        if (data["v1"] == null && data["v2"] != null && data["i1"] == null && data["r1"] != null) {
            countI1Mode2()
            return
        }
        // Same as above but through R2: V3 = 6 and R2 = 3 give I1 "2.0".
        if (data["v1"] == null && data["v3"] != null && data["i1"] == null && data["r2"] != null) {
            countI1Mode3()
            return
        }
        // For example, V2 = 4 and I1 = 2 give R1 "2.0".
        if (data["v1"] == null && data["v2"] != null && data["i1"] != null && data["r1"] == null && data["v3"] == null) {
            countR1Mode2()
            return
        }
        if (data["v1"] == null && data["v3"] != null && data["i1"] != null && data["r2"] == null && data["v2"] == null) {
            countR2Mode3()
            return
        }
        if (data["v1"] == null && data["v3"] != null && data["i1"] != null && data["r1"] == null) {
            countR1Mode3()
            return
        }
        if (data["v1"] == null && data["v2"] != null && data["i1"] != null && data["r2"] == null) {
            countR2Mode2()
            return
        }
    }

    //V1
    private fun countV1Mode0() {
        // If any operand is null, !! throws NullPointerException, and the catch leaves V1
        // unchanged.
        try {
            _v1.value =
                (_i1.value?.toFloat()!! * (_r1.value?.toFloat()!! + _r2.value?.toFloat()!!)).toString()
        } catch (_: Exception) {
        }
    }

    //I1
    private fun countI1Mode1() {
        try {
            // A zero total resistance stores the text "Infinity", which toFloat parses back as
            // positive infinity in later calculations.
            if (_r1.value?.toFloat()!! + _r2.value?.toFloat()!! != 0.0f) {
                _i1.value =
                    (_v1.value?.toFloat()!! / (_r1.value?.toFloat()!! + _r2.value?.toFloat()!!)).toString()
            } else {
                _i1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    //V2
    private fun countV2Mode0() {
        try {
            _v2.value =
                (_i1.value?.toFloat()!! * _r1.value?.toFloat()!!).toString()
        } catch (_: Exception) {
        }
    }

    //V3
    private fun countV3Mode0() {
        try {
            _v3.value =
                (_i1.value?.toFloat()!! * _r2.value?.toFloat()!!).toString()
        } catch (_: Exception) {
        }
    }

    //R1
    private fun countR1Mode1() {
        try {
            // If I1 is null, the comparison is null != 0.0f, which is true. The !! inside then
            // throws and the catch leaves R1 unchanged.
            if (_i1.value?.toFloat() != 0.0f) {
                _r1.value =
                    ((_v1.value?.toFloat()!! / (_i1.value?.toFloat()!!)) - _r2.value?.toFloat()!!).toString()
            } else {
                _r1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    //R2
    private fun countR2Mode1() {
        try {
            // With I1 = 0, the text "Infinity" is stored instead of dividing.
            if (_i1.value?.toFloat()!! != 0.0f) {
                _r2.value =
                    ((_v1.value?.toFloat()!! / (_i1.value?.toFloat()!!)) - _r1.value?.toFloat()!!).toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    //I1
    private fun countI1Mode2() {
        try {
            // For example, V2 = 4 and R1 = 2 give I1 "2.0".
            if (_r1.value?.toFloat()!! != 0.0f) {
                _i1.value =
                    (_v2.value?.toFloat()!! / (_r1.value?.toFloat()!!)).toString()
            } else {
                _i1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    //I1
    private fun countI1Mode3() {
        try {
            // A zero R2 stores "Infinity", and a null V3 or R2 throws and is ignored.
            if (_r2.value?.toFloat()!! != 0.0f) {
                _i1.value =
                    (_v3.value?.toFloat()!! / (_r2.value?.toFloat()!!)).toString()
            } else {
                _i1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    //R1
    private fun countR1Mode2() {
        try {
            // This uses only the drop across R1, so R2 and V1 play no part.
            if (_i1.value?.toFloat()!! != 0.0f) {
                _r1.value =
                    (_v2.value?.toFloat()!! / _i1.value?.toFloat()!!).toString()
            } else {
                _r1.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }

    //R1
    private fun countR1Mode3() {
    }

    //R2
    private fun countR2Mode2() {
    }

    //R2
    private fun countR2Mode3() {
        try {
            // As in countR1Mode1, a null I1 passes this test and then fails at !!, which leaves R2
            // unchanged.
            if (_i1.value?.toFloat() != 0.0f) {
                _r2.value =
                    (_v3.value?.toFloat()!! / _i1.value?.toFloat()!!).toString()
            } else {
                _r2.value = "Infinity"
            }
        } catch (_: Exception) {
        }
    }
}
