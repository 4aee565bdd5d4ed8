/*
 * Shared keys for bundle arguments, and integer scheme identifiers SCHEME_1 through SCHEME_29,
 * each equal to its own number.
 */
package com.zaldanex.circuitbuildercalc.utils

const val BUNDLE_MY_SCHEME_NAME = "MY_SCHEME_NAME"
const val BUNDLE_MY_SCHEME_TYPE = "MY_SCHEME_TYPE"

const val BUNDLE_SCHEME_ID = "SCHEME_ID"
const val BUNDLE_ELEMENTS = "ELEMENTS"
const val FRAME_ID = "FRAME_ID"

/**
 * Because each identifier equals its number, a scheme can be stored or passed as a plain Int and
 * compared directly with these constants.
 */
const val SCHEME_1 = 1
const val SCHEME_2 = 2
const val SCHEME_3 = 3
const val SCHEME_4 = 4
const val SCHEME_5 = 5
const val SCHEME_6 = 6
const val SCHEME_7 = 7
const val SCHEME_8 = 8
const val SCHEME_9 = 9
const val SCHEME_10 = 10
const val SCHEME_11 = 11
const val SCHEME_12 = 12
const val SCHEME_13 = 13
const val SCHEME_14 = 14
const val SCHEME_15 = 15
const val SCHEME_16 = 16
const val SCHEME_17 = 17
const val SCHEME_18 = 18
const val SCHEME_19 = 19
const val SCHEME_20 = 20
const val SCHEME_21 = 21
const val SCHEME_22 = 22
const val SCHEME_23 = 23
const val SCHEME_24 = 24
const val SCHEME_25 = 25
const val SCHEME_26 = 26
const val SCHEME_27 = 27
const val SCHEME_28 = 28
const val SCHEME_29 = 29
