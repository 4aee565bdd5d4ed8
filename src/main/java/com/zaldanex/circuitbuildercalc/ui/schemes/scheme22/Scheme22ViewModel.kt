/*
 * Holds the text of twelve input fields as string LiveData values, each starting null until it is
 * set. Each field has an update method that stores the string unchanged, with no parsing. Eight of
 * these methods then call count() after the store, so count() sees the new value. The public
 * properties return the same MutableLiveData objects, so callers can observe them or set them
 * directly, bypassing the update methods.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme22

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme22ViewModel : ViewModel() {
    /**
     * Created without an initial value, so each holds null until an update method or an outside
     * caller assigns it.
     */
    private val _c1 = MutableLiveData<String>()
    private val _c2 = MutableLiveData<String>()
    private val _c3 = MutableLiveData<String>()
    private val _c4 = MutableLiveData<String>()
    private val _c5 = MutableLiveData<String>()
    private val _c6 = MutableLiveData<String>()
    private val _c7 = MutableLiveData<String>()
    private val _v1 = MutableLiveData<String>()
    private val _e1 = MutableLiveData<String>()
    private val _e2 = MutableLiveData<String>()
    private val _q1 = MutableLiveData<String>()
    private val _q8 = MutableLiveData<String>()

    /**
     * Returns the backing object itself, not a read-only LiveData, so a direct assignment here
     * skips count().
     */
    val c1: MutableLiveData<String>
        get() = _c1

    val c2: MutableLiveData<String>
        get() = _c2

    val c3: MutableLiveData<String>
        get() = _c3

    val c4: MutableLiveData<String>
        get() = _c4

    val c5: MutableLiveData<String>
        get() = _c5

    val c6: MutableLiveData<String>
        get() = _c6

    val c7: MutableLiveData<String>
        get() = _c7

    val v1: MutableLiveData<String>
        get() = _v1

    val e1: MutableLiveData<String>
        get() = _e1

    val e2: MutableLiveData<String>
        get() = _e2

    val q1: MutableLiveData<String>
        get() = _q1

    val q8: MutableLiveData<String>
        get() = _q8

    /**
     * Stores only; unlike the setters for c2 to c7 it does not trigger count().
     */
    fun updateCapacitor1(value: String) {
        _c1.value = value
    }

    fun updateCapacitor2(value: String) {
        _c2.value = value
        // The store comes first so that count() reads the new c2 value.
        count()
    }

    fun updateCapacitor3(value: String) {
        _c3.value = value
        count()
    }

    fun updateCapacitor4(value: String) {
        _c4.value = value
        count()
    }

    fun updateCapacitor5(value: String) {
        _c5.value = value
        count()
    }

    fun updateCapacitor6(value: String) {
        _c6.value = value
        count()
    }

    fun updateCapacitor7(value: String) {
        _c7.value = value
        count()
    }

    fun updateVoltmeter(value: String) {
        _v1.value = value
        // Like the capacitor setters above, a voltmeter change triggers count().
        count()
    }

    /**
     * Together with updateE2 and updateQ8, this is one of the setters that store without calling
     * count().
     */
    fun updateElectromotiveForce(value: String) {
        _e1.value = value
    }

    fun updateE2(value: String) {
        _e2.value = value
    }

    fun updateQ1(value: String) {
        // q1 triggers count() but q8 does not.
        _q1.value = value
        count()
    }

    fun updateQ8(value: String) {
        _q8.value = value
    }

    /**
     * Called by the eight update methods for c2 to c7, v1 and q1, each time after its own store.
     */
    private fun count() {
    }

    private fun countE1() {
    }

    private fun countE2() {
    }

    private fun countElem1() {
    }

    private fun countC1() {
    }

    private fun countC2() {
    }

    private fun countC3() {
    }

    private fun countC4() {
    }

    private fun countC5() {
    }

    private fun countC6() {
    }

    private fun countC7() {
    }

    private fun countC8() {
    }

    private fun countQ1() {
    }

    private fun countQ8() {
    }
}
