package com.brimetor.shared_ecosystem.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build

/*
 * Returns true if network is available
 * */
fun isInternetAvailable(context: Context): Boolean {
    // Any nonzero type counts, VPN included. This checks for an active connection, not for
    // confirmed reachability.
    return getConnectionType(context) != 0
}

/*
 * A method to find which network
 * the user is on, WiFi, mobile data(2G,3G,4G) or VPN
 * */
fun getConnectionType(context: Context): Int {
    var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // A missing manager, no active network or no capabilities all return 0 (none).
        val nw = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return result

        // Wi-Fi is checked first, so a network reporting both Wi-Fi and VPN transports gives 2,
        // not 3.
        result = if (nw.hasTransport(TRANSPORT_WIFI)) 2
        else if (nw.hasTransport(TRANSPORT_CELLULAR)) 1
        else if (nw.hasTransport(TRANSPORT_VPN)) 3 else 0

    } else {
        // Below API 23 the older NetworkInfo path is used. No active network means 0.
        val activeNetwork = cm?.activeNetworkInfo ?: return result

        if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) result = 2
        else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) result = 1
        else if (activeNetwork.type == ConnectivityManager.TYPE_VPN) result = 3
    }

    return result
}
