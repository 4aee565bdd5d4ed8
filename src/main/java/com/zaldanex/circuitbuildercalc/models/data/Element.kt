/*
 * Stored by ordinal, so reordering the constants changes how saved lists decode.
 */
package com.zaldanex.circuitbuildercalc.models.data

enum class Element { EMPTY, CAPACITOR, RESISTOR, AMPERMETER, VOLTMETER }
