/*
 * Holds the three scheme values as strings and derives a dependent value each time one is entered,
 * using E1 = R1 × 0.8 × I1. When all three are set, editing R1 or E1 recomputes I1, and editing I1
 * recomputes E1. Otherwise count fills in the one null value when exactly two are known. Every
 * result is written back to its LiveData, so the fragment's observers see it.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme15

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme15ViewModel : ViewModel() {

    private val _r1 = MutableLiveData<String>()
    val r1: MutableLiveData<String>
        get() = _r1

    private val _e1 = MutableLiveData<String>()
    val e1: MutableLiveData<String>
        get() = _e1

    private val _i1 = MutableLiveData<String>()
    val i1: MutableLiveData<String>
        get() = _i1

    fun updateResistor1(value: String) {
        _r1.value = value
        if (allSet()) countI1() else count()
    }

    fun updateElectromotiveForce(value: String) {
        _e1.value = value
        if (allSet()) countI1() else count()
    }

    fun updateIdealCurrentSource(value: String) {
        _i1.value = value
        if (allSet()) countE1() else count()
    }

    private fun allSet() = _e1.value != null && _i1.value != null && _r1.value != null

    /**
     * When fewer than two values are set, no branch matches and nothing changes.
     */
    private fun count() {
        when {
            _e1.value == null && _i1.value != null && _r1.value != null -> countE1()
            _e1.value != null && _i1.value == null && _r1.value != null -> countI1()
            _e1.value != null && _i1.value != null && _r1.value == null -> countR1()
        }
    }

    private fun countE1() {
        try {
            // For example, R1 "10" and I1 "2" give 10 × 0.8 × 2 = 16, stored as "16.0". Text that
            // toFloat cannot parse is caught, and E1 keeps its previous value.
            _e1.value = (_r1.value!!.toFloat() * 0.8f * _i1.value!!.toFloat()).toString()
        } catch (e: Exception) {
        }
    }

    private fun countI1() {
        try {
            if (_r1.value!!.toFloat() != 0f) {
                // For example, E1 "16" and R1 "10" give 16 / (10 × 0.8) = 2, stored as "2.0". A
                // zero R1 stores "Infinity" instead.
                _i1.value = (_e1.value!!.toFloat() / (_r1.value!!.toFloat() * 0.8f)).toString()
            } else _i1.value = "Infinity"
        } catch (e: Exception) {
        }
    }

    private fun countR1() {
        try {
            if (_i1.value!!.toFloat() != 0f) {
                // For example, E1 "16" and I1 "2" give 16 / (2 × 0.8) = 10, stored as "10.0".
                _r1.value = (_e1.value!!.toFloat() / (_i1.value!!.toFloat() * 0.8f)).toString()
            } else _r1.value = "Infinity"
        } catch (e: Exception) {
        }
    }
}
