package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Backing live data for the scheme's resistor, current and result values, and private
// calculations that combine those values into the E1 result, or "Infinity" when the
// division is undefined.
class Scheme11ViewModel : ViewModel() {
    private val _r1 = MutableLiveData<String>()
    private val _r2 = MutableLiveData<String>()
    private val _r3 = MutableLiveData<String>()
    private val _r4 = MutableLiveData<String>()
    private val _r5 = MutableLiveData<String>()
    private val _r6 = MutableLiveData<String>()

    private val _i1 = MutableLiveData<String>()
    private val _i2 = MutableLiveData<String>()
    private val _i3 = MutableLiveData<String>()

    private val _e1 = MutableLiveData<String>()

    /**
     * A blank or non-numeric field throws at !! or toFloat(), and the empty catch then leaves _e1
     * at its previous value. The same applies in all three calculations.
     */
    private fun countE1Type1() { //1)
        try {
            // A zero sum would make the parallel term a division by zero, so "Infinity" is
            // published instead.
            if ((_r2.value!!.toFloat() + _r3.value!!.toFloat() + _r4.value!!.toFloat() +
                        _r5.value!!.toFloat()) != 0.toFloat()
            ) {
                // E1 is I1 times R1 + R6 plus R3 in parallel with R2 + R4 + R5. For example, R1 =
                // R6 = 1, R3 = 2, R2 + R4 + R5 = 2 and I1 = 2 give 2 × (1 + 1 + 4/4) = "6.0".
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

    private fun countE1Type2() { //2)
        try {
            // R3 and the four-resistor sum are both divisors here, so either one being zero
            // publishes "Infinity".
            if (_r3.value!!.toFloat() != 0.toFloat() && (_r2.value!!.toFloat() +
                        _r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0.toFloat()
            ) {
                // I2 is scaled by (R2 + R3 + R4 + R5) / R3 before the same total resistance is
                // applied. With I2 = 1 and the numbers above, that is 1 × 4 / 2 × 3 = "6.0".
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

    private fun countE1Type3() { //3)
        try {
            if (((_r2.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0.toFloat())
                && (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                        _r4.value!!.toFloat() + _r5.value!!.toFloat()) != 0.toFloat()
            ) {
                // I3 is scaled by (R2 + R3 + R4 + R5) / (R3 + R4 + R5) before the same total
                // resistance is applied.
                _e1.value =
                    ((_i3.value!!.toFloat() * (_r4.value!!.toFloat() + _r2.value!!.toFloat() +
                            _r3.value!!.toFloat() + _r5.value!!.toFloat())) / (_r3.value!!.toFloat() + _r4.value!!.toFloat() + _r5.value!!.toFloat()) *
                            (_r1.value!!.toFloat() + _r6.value!!.toFloat() +
                                    ((_r3.value!!.toFloat() * (_r2.value!!.toFloat() + _r4.value!!.toFloat() +
                                            _r5.value!!.toFloat()))
                                            / (_r2.value!!.toFloat() + _r3.value!!.toFloat() +
                                            _r4.value!!.toFloat() + _r5.value!!.toFloat())))).toString()
            } else _e1.value = "Infinity"
        } catch (e: Exception) {
        }
    }
}
