/*
 * Runs a block on a new coroutine after a pause, once or on every interval until the returned Job
 * is cancelled.
 */
package com.zaldanex.circuitbuildercalc.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun delay(
    coroutineScope: CoroutineScope,
    durationInMillis: Long = 500L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onRepeat: Boolean = true,
    block: () -> Unit
): Job {
    return coroutineScope.launch(dispatcher) {
        // onRepeat is fixed, so false runs once and skips the loop, while true loops until
        // cancellation stops it at delay.
        if (!onRepeat) {
            //single
            delay(durationInMillis)
            block()
        }
        //repetitive
        while (onRepeat) {
            delay(durationInMillis)
            block()
        }
    }
}
