/*
 * Receives purchase and trial status; SharedPref's listener calls isPurchase.
 */
package com.zaldanex.ecosystem.data

interface PurchasedCallback {
    fun isPurchase(productPurchased: Boolean)
    fun isTrialActive(trialActive: Boolean)
}
