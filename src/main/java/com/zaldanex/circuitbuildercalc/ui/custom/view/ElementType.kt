/*
 * Element kinds with their label letters; SchemeLabel maps stored type numbers by ordinal, so the
 * order matters, and several constants share a letter.
 */
package com.zaldanex.circuitbuildercalc.ui.custom.view

enum class ElementType(val value: String) {

    AMPERMETER("A"),
    VOLTMETER("V"),
    LAMP("L"),
    ELECTROMOTIVE_FORCE("E"),
    IDEAL_CURRENT_SOURCE("I"),
    CAPACITOR_STRANGE("C"),
    CAPACITORS_TOTAL_CHARGE("Q"),
    IDEAL_CURRENT_STRANGE("I"),
    RESISTOR_STRANGE("R"),
    CAPACITOR("C"),
    RESISTOR("R"),
    SWITCH("C");

}
