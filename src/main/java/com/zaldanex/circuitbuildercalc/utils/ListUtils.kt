package com.zaldanex.circuitbuildercalc.utils

/**
 * This list followed by other, as one list of their common type.
 */
fun <T> List<T>.merge(other: List<T>): List<T> = this + other
