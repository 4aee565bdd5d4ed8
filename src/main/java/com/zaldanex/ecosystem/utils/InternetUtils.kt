/*
 * Exposes the shared ecosystem library's internet check as a Context extension.
 */
package com.zaldanex.ecosystem.utils

import android.content.Context

fun Context.isInternetAvailable(): Boolean =
    com.brimetor.shared_ecosystem.utils.isInternetAvailable(this)
