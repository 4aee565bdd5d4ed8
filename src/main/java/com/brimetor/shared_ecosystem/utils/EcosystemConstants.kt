/*
 * Declares top-level compile-time string constants: stored-state keys, analytics event names and
 * one product identifier. Because they are const, each value is inlined wherever it is used.
 */
package com.brimetor.shared_ecosystem.utils

const val KEY_SUBSCRIPTION = "subs"
const val KEY_SUBSCRIPTION_PURCHASED = "KEY_SUBSCRIPTION_PURCHASED"
const val KEY_TRIAL_ACTIVE = "KEY_TRIAL_ACTIVE"

/** Analytics events */
const val EVENT_GO_TO_SCREEN = "go_to_screen"
const val EVENT_ADS_CROSS = "ads.cross"
const val EVENT_PRESENT_STANDARD_BANNER = "present_standard_banner"
const val EVENT_BLOCKED_SCHEME = "blocked_scheme"
const val EVENT_PREMIUM = "premium"

const val MONTH_1_SUBSCRIPTION_WITH_TRIAL = "1monthsub"
