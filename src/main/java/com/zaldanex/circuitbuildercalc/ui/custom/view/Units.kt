package com.zaldanex.circuitbuildercalc.ui.custom.view

/**
 *
 * ENUM класс, содержащий список единиц измерения для представления SchemeLabel.
 *
 * */
enum class Units(val value: String) {

    /**
     * Strings include the brackets and are shown as-is in the units label.
     */
    AMPERE("(A)"),
    VOLT("(V)"),
    OHM("(Ohm)"),
    MICROFARAD("(mF)");
}
