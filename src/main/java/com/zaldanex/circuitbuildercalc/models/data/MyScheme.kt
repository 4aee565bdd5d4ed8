/*
 * Defines the stored user circuit, whose type is 0 to 3 as set by the mappers, plus an Int code
 * for each element.
 */
package com.zaldanex.circuitbuildercalc.models.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_schemes_table")
data class MyScheme(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: Int,
    val name: String,
    val elements: List<Element>
)

/**
 * The when is exhaustive, so a new Element constant won't compile until it is mapped here.
 */
fun Element.toLabelType() = when (this) {
    Element.EMPTY -> -1
    Element.CAPACITOR -> 9
    Element.RESISTOR -> 10
    Element.AMPERMETER -> 0
    Element.VOLTMETER -> 1
}
