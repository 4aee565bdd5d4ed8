/*
 * Persists the subscription flag in SharedPreferences and tells at most one PurchasedCallback
 * whenever that key changes.
 */
package com.zaldanex.ecosystem.data

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

const val KEY_SUBSCRIPTION_PURCHASED = "KEY_SUBSCRIPTION_PURCHASED"

class SharedPref(private val sharedPreferences: SharedPreferences) {

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, so an unreferenced
     * lambda could be garbage collected and stop firing.
     */
    private var sharedPreferenceChangeListener: OnSharedPreferenceChangeListener? = null

    fun setSubscriptionPurchased(purchased: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SUBSCRIPTION_PURCHASED, purchased).apply()
    }

    fun getSubscriptionPurchased(): Boolean {
        // False when the key was never written.
        return sharedPreferences.getBoolean(KEY_SUBSCRIPTION_PURCHASED, false)
    }

    fun registerPurchaseListener(callback: PurchasedCallback) {
        // Removing the previous listener first means registering again replaces the callback
        // instead of adding a second one.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        sharedPreferenceChangeListener =
            OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == KEY_SUBSCRIPTION_PURCHASED) {
                    callback.isPurchase(
                        sharedPreferences.getBoolean(
                            KEY_SUBSCRIPTION_PURCHASED,
                            false
                        )
                    )
                }
            }
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    fun unregisterPurchaseListener() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

}
