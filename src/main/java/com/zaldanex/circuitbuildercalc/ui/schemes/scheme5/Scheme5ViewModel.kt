/*
 * Holds six text entries (three resistors, a voltmeter reading, a source EMF and a current) and
 * derives missing values from the others with E = I·(R1+R2+R3) and V = I·R2. The resistor and
 * voltmeter setters only store text. Setting the EMF or the current is what starts a
 * recomputation: a direct refresh when all six fields hold text, otherwise the ordered case search
 * in count(). Each private count* helper parses the strings it needs, writes one result back as
 * text, and swallows any parse or null failure so its target keeps its old value.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme5ViewModel: ViewModel() {

    /**
     * Each field holds raw user text and is null until first set. Numbers are parsed again on
     * every computation and never cached.
     */
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _v1 = MutableLiveData<String>()
    private val _e1 = MutableLiveData<String>()
    private val _i1 = MutableLiveData<String>()

    /**
     * These expose the same MutableLiveData objects as the private fields, so setting value
     * through them changes a field without running any computation.
     */
    val r1: MutableLiveData<String> = _r1
    val r2: MutableLiveData<String> = _r2
    val r3: MutableLiveData<String> = _r3
    val v1: MutableLiveData<String> = _v1
    val e1: MutableLiveData<String> = _e1
    val i1: MutableLiveData<String> = _i1

    /**
     * Like the other resistor and voltmeter setters, this only stores the text, so derived values
     * stay as they were until the EMF or current is next set. Setting a LiveData value must happen
     * on the main thread.
     */
    fun updateResistor1(value: String) { _r1.value = value}

    fun updateResistor2(value: String) { _r2.value = value}

    fun updateResistor3(value: String) { _r3.value = value}

    fun updateVoltmeter(value: String) { _v1.value = value}

    fun updateElectromotiveForce(value: String){
        _e1.value = value
        // Counts how many fields have ever been set. An empty string still counts as non-null.
        val nonNullValues: Int = mapOf("r1" to _r1.value, "r2" to _r2.value, "r3" to _r3.value,
            "v1" to _v1.value, "e1" to _e1.value, "i1" to _i1.value).count { it.value != null }
        // With every field filled, a new source value recomputes the current and the voltmeter
        // directly instead of running the case search in count().
        if (nonNullValues == 6) { countI1Mode1(); countV1Mode0() } else count()
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        val nonNullValues: Int = mapOf("r1" to _r1.value, "r2" to _r2.value, "r3" to _r3.value,
            "v1" to _v1.value, "e1" to _e1.value, "i1" to _i1.value).count { it.value != null}
        // With all six set, E is rebuilt from the new current and the resistors: I=2, R1=1, R2=3,
        // R3=4 gives E "16.0" and V "6.0".
        if (nonNullValues == 6) { countE1Mode0(); countV1Mode0() } else count()
    }

    /**
     * Cases are tried in order and the first match wins. A null field, or text that is not yet a
     * number such as "-", gives null from ?.toFloatOrNull(), which passes every "!= 0f" test and
     * fails every "== 0f" test, so an entry of zero marks the value to solve for.
     */
    private fun count(){
        // The null checks come before the zero-marker cases, so with E unset and I, R1, R2, R3
        // entered, E is computed even when a resistor is 0.
        if (_e1.value == null && _i1.value != null &&
            _r1.value != null && _r2.value != null && _r3.value!= null) {
            countE1Mode0()
            countV1Mode0()
            return
        }

        if (_e1.value != null && _i1.value == null &&
            _r1.value != null && _r2.value != null && _r3.value!= null) {
            countI1Mode1()
            countV1Mode0()
            return
        }

        // R1 entered as 0 is solved as E/I − R2 − R3, so E=16, I=2, R2=3, R3=4 gives "1.0". A null
        // field passes these tests but then throws inside the helper, so nothing changes.
        if (_e1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() == 0f && _r2.value?.toFloatOrNull() != 0f && _r3.value?.toFloatOrNull() != 0f) {
            countR1Mode1()
            return
        }

        if (_e1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() != 0f && _r2.value?.toFloatOrNull() == 0f && _r3.value?.toFloatOrNull() != 0f) {
            countR2Mode1()
            return
        }

        if (_e1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() != 0f && _r2.value?.toFloatOrNull() != 0f && _r3.value?.toFloatOrNull() == 0f) {
            countR3Mode1()
            return
        }

        if (_e1.value?.toFloatOrNull() != 0f && _v1.value?.toFloatOrNull() == 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() != 0f && _r2.value?.toFloatOrNull() != 0f && _r3.value?.toFloatOrNull() != 0f) {
            countV1Mode0()
            return
        }

        if (_e1.value?.toFloatOrNull() == 0f && _v1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() == 0f &&
            _r1.value?.toFloatOrNull() != 0f && _r2.value?.toFloatOrNull() != 0f && _r3.value?.toFloatOrNull() != 0f) {
            countI1Mode2()
            return
        }

        if (_e1.value?.toFloatOrNull() == 0f && _v1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() == 0f && _r2.value?.toFloatOrNull() != 0f && _r3.value?.toFloatOrNull() != 0f) {
            countR1Mode2()
            return
        }

        // R2 entered as 0 with E at 0 comes from the voltmeter reading: V=6, I=2 gives "3.0".
        if (_e1.value?.toFloatOrNull() == 0f && _v1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() != 0f && _r2.value?.toFloatOrNull() == 0f && _r3.value?.toFloatOrNull() != 0f) {
            countR2Mode2()
            return
        }

        if (_e1.value?.toFloatOrNull() == 0f && _v1.value?.toFloatOrNull() != 0f && _i1.value?.toFloatOrNull() != 0f &&
            _r1.value?.toFloatOrNull() != 0f && _r2.value?.toFloatOrNull() != 0f && _r3.value?.toFloatOrNull() == 0f) {
            countR3Mode2()
            return
        }
    }


    /**
     * Any exception, from !! on an unset field or from toFloat on non-numeric text, is caught and
     * leaves E unchanged.
     */
    private fun countE1Mode0() {
        try { _e1.value = (_i1.value!!.toFloat() * (_r1.value!!.toFloat() + _r2.value!!.toFloat() + _r3.value!!.toFloat())).toString()
        } catch (e: Exception) { }
    }

    /**
     * The voltmeter reads the drop across R2 only, so R1 and R3 do not enter.
     */
    private fun countV1Mode0() {
        try { _v1.value = (_i1.value!!.toFloat() * _r2.value!!.toFloat()).toString()
        } catch (e: Exception) { }
    }


    private fun countI1Mode1(){
        try {
            // A zero total resistance stores the literal "Infinity", which toFloat parses back as
            // positive infinity if it is read again later.
            if (_r1.value!!.toFloat() + _r2.value!!.toFloat() + _r3.value!!.toFloat() != 0f)
            _i1.value = (_e1.value!!.toFloat() / (_r1.value!!.toFloat() + _r2.value!!.toFloat() + _r3.value!!.toFloat())).toString()
            else _i1.value = "Infinity"
        } catch (e: Exception) { }
    }

    private fun countR1Mode1() {
        try {
            if (_i1.value!!.toFloat() != 0f)
            _r1.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r2.value!!.toFloat() - _r3.value!!.toFloat()).toString()
            else _r1.value = "Infinity"
        } catch (e: Exception) { }
    }

    private fun countR2Mode1() {
        try {
            // This uses ?. here, so a null current passes the test and then fails on !! below. The
            // exception is caught and R2 stays unchanged.
            if (_i1.value?.toFloat() != 0f)
            _r2.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r1.value!!.toFloat() - _r3.value!!.toFloat()).toString()
            else _r2.value = "Infinity"
        } catch (e: Exception) { }
    }

    private fun countR3Mode1() {
        try {
            if (_i1.value!!.toFloat() != 0f)
            _r3.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r2.value!!.toFloat() - _r1.value!!.toFloat()).toString()
            else _r3.value = "Infinity"
        } catch (e: Exception) { }
    }


    private fun countI1Mode2() {
        try {
            if (_r2.value?.toFloat() != 0f)
            _i1.value = (_v1.value!!.toFloat() / _r2.value!!.toFloat()).toString()
            else _i1.value = "Infinity"
        } catch (e: Exception) { }
    }

    private fun countR1Mode2() {
        try {  if (_i1.value!!.toFloat() != 0f)
            _r1.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r2.value!!.toFloat() - _r3.value!!.toFloat()).toString()
                else _r1.value = "Infinity"
        } catch (e: Exception) { }
    }

    private fun countR2Mode2() {
        try { if (_i1.value!!.toFloat() != 0f) _r2.value = (_v1.value!!.toFloat() / _i1.value!!.toFloat()).toString()
        else _r2.value = "Infinity"
        } catch (e: Exception) {}
    }

    private fun countR3Mode2() {
        try { if (_i1.value!!.toFloat() != 0f) _r3.value = (_e1.value!!.toFloat() / _i1.value!!.toFloat() - _r2.value!!.toFloat() - _r1.value!!.toFloat()).toString()
            else _r3.value = "Infinity"
        } catch (e: Exception) {}
    }
}
