package com.zaldanex.ecosystem.data.purchase

import android.app.Activity
import android.content.Intent

/**
 * What the offer SDK calls on the app's purchase manager (MockPurchaseManager observers): buy,
 * hand back the payment screen's result, refresh the subscriptions and report a finished purchase.
 */
open class PurchasedManager {
    open fun shouldPurchaseSubscription(map: Map<String, Any>?, activity: Activity?) {}

    open fun onOfferActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun didUpdateSubscriptions() {}

    open fun subscriptionPurchaseDidComplete(map: Map<String, Any>?) {}
}
