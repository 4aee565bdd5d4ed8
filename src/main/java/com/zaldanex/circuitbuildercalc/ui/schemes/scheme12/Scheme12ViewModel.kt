/*
 * Holds five text values for a circuit of three resistors r1, r2, r3, a source e1 and a current
 * i1, and works out whichever one is missing once the other four are set. Each update stores the
 * new text and then recomputes. Resistor updates go through count(), which picks the unknown by
 * which value is null. Changing e1 or i1 while all five are set recomputes the other one of that
 * pair. Results are written back into the same LiveData as strings, with "Infinity" for a zero
 * denominator, and parse errors leave the values unchanged.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme12

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Scheme12ViewModel : ViewModel() {

	/**
	 * Values stay as text and are parsed with toFloat only when computing; null marks a quantity
	 * as not yet given, which is how count() chooses the unknown.
	 */
	val r1 = MutableLiveData<String>()
	val r2 = MutableLiveData<String>()
	val r3 = MutableLiveData<String>()

	val e1 = MutableLiveData<String>()
	val i1 = MutableLiveData<String>()


	/**
	 * When all five values are already set, count() matches no branch, so changing a resistor
	 * leaves the earlier computed value unchanged.
	 */
	fun updateResistor1(value: String) {
		r1.value = value
		count()
	}

	fun updateResistor2(value: String) {
		r2.value = value
		count()
	}

	fun updateResistor3(value: String) {
		r3.value = value
		count()
	}

	fun updateElectromotiveForce(value: String) {
		e1.value = value

		// With every value set, a new e1 recomputes i1 so the five values stay consistent;
		// otherwise count() fills in whichever single value is missing.
		try {
			if (e1.value != null && i1.value != null && r1.value != null
				&& r2.value != null && r2.value != null && r3.value != null
			) {
				countI1()
			} else {
				count()
			}
		} catch (e: Exception) {
			count()
		}
	}

	fun updateIdealCurrentSource(value: String) {
		i1.value = value

		// Mirrors updateElectromotiveForce: a new i1 with everything set recomputes e1.
		try {
			if (e1.value != null && i1.value != null && r1.value != null
				&& r2.value != null && r2.value != null && r3.value != null
			) {
				countE1()
			} else {
				count()
			}
		} catch (e: Exception) {
			count()
		}
	}

	// Computes the one quantity that is still missing when all the others are set
	private fun count() {
		// When no value or more than one value is null, no branch matches and nothing is computed.
		if (e1.value == null && i1.value != null && r1.value != null
			&& r2.value != null && r3.value != null
		) {
			countE1()
		} else if (e1.value != null && i1.value == null && r1.value != null
			&& r2.value != null && r3.value != null
		) {
			countI1()
		} else if (e1.value != null && i1.value != null && r1.value == null
			&& r2.value != null && r3.value != null
		) {
			countR1()
		} else if (e1.value != null && i1.value != null && r1.value != null
			&& r2.value == null && r3.value != null
		) {
			countR2()
		} else if (e1.value != null && i1.value != null && r1.value != null
			&& r2.value != null && r3.value == null
		) {
			countR3()
		}
	}

	private fun countE1() {
		try {
			val r1 = r1.value!!.toFloat()
			val r2 = r2.value!!.toFloat()
			val r3 = r3.value!!.toFloat()
			// e1 is i1 times the parallel resistance r1r2r3 / (r1r2 + r2r3 + r3r1); with all
			// resistors 2 and i1 3, that is 24 / 12 = 2.
			val consistent13 = r1 * r2 + r2 * r3 + r3 * r1
			if (consistent13 != 0.0F) {
				val i1 = i1.value!!.toFloat()
				val consistent15 = i1 * r1 * r2 * r3
				e1.value = (consistent15 / consistent13).toString()
			} else {
				// A zero pairwise sum gives no finite parallel resistance, so the text Infinity is
				// stored instead.
				e1.value = "Infinity"
				return
			}
		} catch (e: Exception) {
			return
		}

	}

	private fun countI1() {
		try {
			val denominator = r1.value!!.toFloat() * r2.value!!.toFloat() * r3.value!!.toFloat()
			if (denominator != 0.0F) {
				// Inverse of countE1: with e1 2 and all resistors 2, i1 = 2 * 12 / 8 = 3.
				val numerator = e1.value!!.toFloat() * (r1.value!!.toFloat() * r2.value!!.toFloat() + r2.value!!.toFloat() * r3.value!!.toFloat() + r3.value!!.toFloat() * r1.value!!.toFloat())
				i1.value = (numerator / denominator).toString()
			} else {
				i1.value = "Infinity"
				return
			}

		} catch (e: Exception) {
			return
		}
	}

	private fun countR1() {
		try {
			// Solves 1/r1 = i1/e1 - 1/r2 - 1/r3; with e1 2, i1 3 and r2 = r3 = 2, the denominator
			// is 4 - (2/3)*4 = 4/3, so r1 = (8/3)/(4/3) = 2. A zero i1 or a zero denominator
			// stores Infinity.
			if (i1.value!!.toFloat() == 0.0F || r3.value!!.toFloat() * r2.value!!.toFloat() - e1.value!!.toFloat() / i1.value!!.toFloat() * (r3.value!!.toFloat() + r2.value!!.toFloat()) == 0F) {
				r1.value = "Infinity"
				return
			} else
				r1.value =
					(e1.value!!.toFloat() / i1.value!!.toFloat() * r2.value!!.toFloat() * r3.value!!.toFloat() / (r3.value!!.toFloat() * r2.value!!.toFloat() - e1.value!!.toFloat() / i1.value!!.toFloat() * (r3.value!!.toFloat() + r2.value!!.toFloat()))).toString()

		} catch (e: Exception) {
			return
		}
	}

	private fun countR2() {
		try {
			// Same formula as countR1, with r1 and r3 as the known resistors.
			if (i1.value!!.toFloat() == 0.0F || r3.value!!.toFloat() * r1.value!!.toFloat() - e1.value!!.toFloat() / i1.value!!.toFloat() * (r3.value!!.toFloat() + r1.value!!.toFloat()) == 0F) {
				r2.value = "Infinity"
				return
			} else
				r2.value =
					(e1.value!!.toFloat() / i1.value!!.toFloat() * r1.value!!.toFloat() * r3.value!!.toFloat() / (r3.value!!.toFloat() * r1.value!!.toFloat() - e1.value!!.toFloat() / i1.value!!.toFloat() * (r3.value!!.toFloat() + r1.value!!.toFloat()))).toString()
		} catch (e: Exception) {
			return
		}
	}

	private fun countR3() {
		try {
			// Same formula as countR1, with r1 and r2 as the known resistors.
			if (i1.value!!.toFloat() == 0.0F|| r2.value!!.toFloat() * r1.value!!.toFloat() - e1.value!!.toFloat() / i1.value!!.toFloat() * (r2.value!!.toFloat() + r1.value!!.toFloat()) == 0F) {
				r3.value = "Infinity"
				return
			} else {
				r3.value =
					(e1.value!!.toFloat() / i1.value!!.toFloat() * r1.value!!.toFloat() * r2.value!!.toFloat() / (r2.value!!.toFloat() * r1.value!!.toFloat() - e1.value!!.toFloat() / i1.value!!.toFloat() * (r2.value!!.toFloat() + r1.value!!.toFloat()))).toString()
			}
		} catch (e: Exception) {
			return
		}
	}
}
