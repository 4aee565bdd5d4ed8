/*
 * Forwards events to the analytics logger, packing zero to three named values, or a source and
 * place, into a fresh HashMap per call.
 */
package com.zaldanex.ecosystem.data

import com.eco.analytics.Analytic

fun logEvent(event: String) { Analytic.getLoggerApi().logEvent(event) }
fun logEvent(event: String, key: String, value: Any) {
    val valueMap = HashMap<String, Any>()
    valueMap[key] = value
    Analytic.getLoggerApi().logEvent(event, valueMap)
}
fun logEvent(
    event: String,
    key1: String, value1: Any,
    key2: String, value2: Any
) {
    val valueMap = HashMap<String, Any>()
    // Equal keys collapse into one entry, the later value winning.
    valueMap[key1] = value1
    valueMap[key2] = value2
    Analytic.getLoggerApi().logEvent(event, valueMap)
}
fun logEvent(
    event: String,
    key1: String, value1: Any,
    key2: String, value2: Any,
    key3: String, value3: Any
) {
    val valueMap = HashMap<String, Any>()
    valueMap[key1] = value1
    valueMap[key2] = value2
    valueMap[key3] = value3
    Analytic.getLoggerApi().logEvent(event, valueMap)
}
/**
 * Call with named arguments, as EcosystemRepository does; a positional String second argument
 * resolves to the single key/value overload instead.
 */
fun logEvent(event: String, valueSource: Any, valuePlace: Any) {
    val valueMap = HashMap<String, Any>()
    valueMap["source"] = valueSource
    valueMap["place"] = valuePlace
    Analytic.getLoggerApi().logEvent(event, valueMap)
}
