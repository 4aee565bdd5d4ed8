package com.zaldanex.circuitbuildercalc.models.data

/**
 * EMPTY gives -1, outside the range of the other codes.
 */
fun Element.toLabelType() = when (this) {
    Element.EMPTY -> -1
    Element.CAPACITOR -> 9
    Element.RESISTOR -> 10
    Element.AMPERMETER -> 0
    Element.VOLTMETER -> 1
}
