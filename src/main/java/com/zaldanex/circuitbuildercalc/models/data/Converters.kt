package com.zaldanex.circuitbuildercalc.models.data

import androidx.room.TypeConverter

class Converters {

    @TypeConverter
    fun fromEnumList(elements: List<Element>): String {
        // Elements are saved as ordinals, for example [RESISTOR, EMPTY] becomes "[2, 0]".
        return elements.map { it.ordinal }.toString()
    }

    @TypeConverter
    fun fromString(str: String): List<Element> {
        // Numbers outside 0 to 4 turn into EMPTY.
        fun elementFromCode(code: Int): Element {
            return when (code) {
                0 -> Element.EMPTY
                1 -> Element.CAPACITOR
                2 -> Element.RESISTOR
                3 -> Element.AMPERMETER
                4 -> Element.VOLTMETER
                else -> Element.EMPTY
            }
        }

        // Whitespace is stripped first so the ", " separators from List.toString split into plain
        // digits; an empty list, stored as "[]", splits into one empty piece that is dropped.
        val list = str.filter { !it.isWhitespace() }
            .removeSurrounding("[", "]")
            .split(",")
            .filter { it.isNotEmpty() }
            .map { it.toInt() }

        val returnList = mutableListOf<Element>()
        list.forEach {
            returnList.add(elementFromCode(it))
        }
        return returnList
    }
}
