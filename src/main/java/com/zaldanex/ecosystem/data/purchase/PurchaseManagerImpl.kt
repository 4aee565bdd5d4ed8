/*
 * Connects Huawei IAP subscription purchases to a MockPurchaseManager, which this class joins as
 * an observer in initPurchaseManager. Startup publishes a placeholder product without a price,
 * then loads product info; a non-empty result publishes real prices, sets isPrice and checks
 * purchase records to report whether a trial is available. shouldPurchaseSubscription remembers
 * the product name and opens the IAP checkout; the host activity must pass its result to
 * onOfferActivityResult, which turns the return code into successPurchase or errorPurchase reports
 * to MockPurchaseManager. didUpdateSubscriptions and subscriptionPurchaseDidComplete turn
 * ownership data and completion maps into OnSubscriptionListener callbacks.
 */
package com.zaldanex.ecosystem.data.purchase

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.widget.Toast
import com.eco.sadpurchase.MockPurchaseManager
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.utils.isInternetAvailable
import java.lang.ref.WeakReference
import org.json.JSONException

class PurchaseManagerImpl : PurchasedManager() {
    /**
     * Assigned only in initPurchaseManager, and reInitPurchaseManager does not assign it, so
     * initPurchaseManager must run first or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMockPurchaseManager: MockPurchaseManager
    /**
     * Held weakly so the manager does not keep the activity alive; once it is cleared, get()
     * yields null, and that null is what checkTrial, offerActivityResult and
     * didUpdateSubscriptions pass to Iap.getIapClient.
     */
    private var weakMainActivity: WeakReference<Activity>? = null
    /**
     * This class only ever sets it to true, after a product load that returns at least one
     * product.
     */
    var isPurchaseLoading: Boolean? = false

    private var onPayment: OnPaymentListener? = null
    private var listener: OnSubscriptionListener? = null

    /**
     * Both offer values are passed as source and place to every logEvent call below, so callers
     * set them before starting a purchase.
     */
    var valueOfferPlace = "start"
    var valueOfferSource = "start_offer"
    /**
     * Name of the product in the current purchase, set by shouldPurchaseSubscription and used as
     * the map key in every success or error report.
     */
    private var valueCurrentSubs = ""

    fun setOnPaymentListener(listener: OnSubscriptionListener?) {
        this.listener = listener
    }

    fun initPurchaseManager(activity: Activity) {
        mMockPurchaseManager = MockPurchaseManager.getInstance().apply {
            addObserver(this@PurchaseManagerImpl)
        }

        weakMainActivity = WeakReference(activity)

        sendProductInfoPlaceholder()
        loadProducts(activity)
    }

    /**
     * True only while the latest product load returned a non-empty list; gotoPay will not start a
     * purchase while it is false.
     */
    private var isPrice = false

    fun getPrice(): Boolean {
        Log.d(TAG, "getPrice: $isPrice")
        return isPrice
    }

    // Publishes the product without a price until the real prices are loaded
    private fun sendProductInfoPlaceholder() {
        mMockPurchaseManager.setSubscriptions(listOf(mapOf("name" to "1mon", "price" to null)))
    }

    /**
     * Reports a trial as available only when the loaded products offer one and no purchase record
     * has trialFlag 1. Example: isTrialOn true with record flags 0 and 1 sets isTrialUsed, so
     * isTrialActive(false) is sent.
     */
    private fun checkTrial(isTrialOn: Boolean) {
        var isTrialUsed = false

        val req = OwnedPurchasesReq().apply {
            priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        }

        val task = Iap.getIapClient(weakMainActivity?.get())
            .obtainOwnedPurchaseRecord(req)

        task.addOnSuccessListener {

            Log.e(TAG, "checkTrial -> Did update result: ${it.inAppPurchaseDataList.size}")

            for (el in it.inAppPurchaseDataList) {
                try {
                    // A record that fails to parse is skipped and leaves isTrialUsed unchanged.
                    val inAppPurchaseData = with(InAppPurchaseData(el)) {
                        Triple(purchaseState, isSubValid, trialFlag)
                    }
                    val (purchaseState, isSubValid, trialFlag) = inAppPurchaseData
                    if (trialFlag == 1) isTrialUsed = true

                    Log.e(TAG, "checkTrial -> ${el} TRIAL FLAG: $trialFlag")
                    Log.e(TAG, "checkTrial -> ${el} PURCHASE STATE: $purchaseState")
                    Log.e(TAG, "checkTrial -> ${el} IS SUB VALID: $isSubValid")
                    Log.e(TAG, "_____________________________________________________________")

                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            val isTrailAvailable = isTrialOn && !isTrialUsed

            Log.e(TAG, "checkTrial -> isTrailAvailable = $isTrailAvailable}")
            Log.e(TAG, "checkTrial -> isTrialOn = $isTrialOn}")
            Log.e(TAG, "checkTrial -> isTrialUsed = $isTrialUsed}")

            // No failure listener is attached to this task, so if the record query fails,
            // isTrialActive is never called.
            listener?.isTrialActive(isTrailAvailable)
        }
    }

    /**
     * Runs asynchronously. On failure isPrice becomes false and the placeholder from
     * sendProductInfoPlaceholder stays published; the not-signed-in case is only logged.
     */
    private fun loadProducts(activity: Activity) {
        val task = Iap.getIapClient(activity).obtainProductInfo(createProductInfoReq())
        task.addOnSuccessListener {

            Log.e(TAG, "RESULT: $it")
            Log.e(TAG, "RESULTS LIST: ${it.productInfoList.size}")

            if (it.productInfoList.isNullOrEmpty()) {
                isPrice = false
                return@addOnSuccessListener
            }

            // Set before prices are published, so gotoPay can start a purchase as soon as this
            // callback has run.
            isPrice = true

            setSubscriptions(it)
            isPurchaseLoading = true
            var isTrialOn = false

            for (product in it.productInfoList) {
                // One product with a non-null free trial period is enough to switch the trial on;
                // checkTrial then checks whether it was already used.
                if (product.subFreeTrialPeriod != null) isTrialOn = true

                Log.e(TAG, "Product: ${product.productName}")
                Log.e(TAG, "Product: ${product.productId}")
                Log.e(TAG, "Product sale price: ${product.subSpecialPrice}")
                Log.e(TAG, "Product original local price: ${product.price}")
                Log.e(TAG, "Product subFreeTrialPeriod: ${product.subFreeTrialPeriod}")
            }

            checkTrial(isTrialOn)

        }.addOnFailureListener { e ->
            Log.e(TAG, "${e.message}")
            isPrice = false
            if (e is IapApiException) {
                if (e.statusCode == OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
                    Log.e(TAG, "Please sign in to the app with a HUAWEI ID.")
                } else {
                    Log.e(TAG, "Err else: ${e.message}")
                }
            } else {
                Log.e(TAG, "Err: ${e.message}")
            }
        }
    }

    /**
     * Requests only the "1mon" subscription, the same id that the placeholder publishes.
     */
    private fun createProductInfoReq(): ProductInfoReq {
        val req = ProductInfoReq()
        val productIdList = ArrayList<String>()
        req.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        productIdList.add("1mon")
        req.productIds = productIdList
        return req
    }

    /**
     * Maps each product to its id and formatted price. Each call to the mock manager passes the
     * list built so far, so the last call carries every product.
     */
    private fun setSubscriptions(products: ProductInfoResult) {
        val ecoProducts = mutableListOf<Map<String, String>>()
        for (product in products.productInfoList) {
            ecoProducts.add(
                mapOf(
                    "name" to product.productId,
                    "price" to product.price
                )
            )
            mMockPurchaseManager.setSubscriptions(ecoProducts)
        }
    }


    /**
     * Reports a general error to the mock manager and also a failed purchase completion for the
     * current product.
     */
    private fun showNoInternetError() {

        mMockPurchaseManager.setInAppAndSubscriptionError(
            mapOf(
                "error_message" to "No internet connection",
                "error_id" to 1
            )
        )
        errorPurchase(0, "Purchase error", valueCurrentSubs)
    }

    private fun showUnKnowError() {

        errorPurchase(1, "Purchase error", valueCurrentSubs)
    }


    /**
     * When prices are not loaded, IAP is never contacted. Example: offline gives
     * showNoInternetError, online gives showUnKnowError, and both return before any purchase
     * intent is made.
     */
    private fun gotoPay(activity: Activity, productId: String) {

        if (!isPrice) {
            when {
                !activity.applicationContext.isInternetAvailable() -> {
                    showNoInternetError()
                }

                else -> {
                    showUnKnowError()
                }
            }
            return
        }

        val task = Iap.getIapClient(activity)
            .createPurchaseIntent(createPurchaseIntentReq(productId))
        task.addOnSuccessListener {
            Log.i(TAG, "createPurchaseIntent, onSuccess")
            // A null result or status only logs, so no success or error reaches
            // MockPurchaseManager in that case.
            val result = it ?: run {
                Log.e(TAG, "result is null")
                return@addOnSuccessListener
            }
            val status = result.status ?: kotlin.run {
                Log.e(TAG, "status is null")
                return@addOnSuccessListener
            }
            if (status.hasResolution()) {
                try {
                    // Opens the IAP checkout; its result comes back to the activity with
                    // REQUEST_CODE and must be forwarded to onOfferActivityResult.
                    status.startResolutionForResult(activity, REQUEST_CODE)
                } catch (exp: IntentSender.SendIntentException) {
                    Log.e(TAG, "${exp.message}")
                }
            } else {
                Log.e(TAG, "intent is null")
            }
        }.addOnFailureListener {
            Log.e(TAG, "${it.message}")
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
            if (it is IapApiException) {
                Log.e(TAG, "createPurchaseIntent, returnCode: ${it.statusCode}")
            }
        }
    }

    private fun createPurchaseIntentReq(productId: String): PurchaseIntentReq {
        val req = PurchaseIntentReq()
        req.productId = productId
        req.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        req.developerPayload = "test"
        return req
    }


    /**
     * The product id comes from map["name"].toString(), so a null map or a missing key becomes the
     * text "null". A null activity throws. IAP_buy is logged even when gotoPay returns early.
     */
    override fun shouldPurchaseSubscription(map: Map<String, Any>?, activity: Activity?) {
        Log.e(TAG, "shouldPurchaseSubscription() with a")
        valueCurrentSubs = map?.get("name").toString()
        gotoPay(activity!!, map?.get("name").toString())

        logEvent(
            "IAP_buy",
            valueSource = valueOfferSource,
            valuePlace = valueOfferPlace
        )
    }

    override fun onOfferActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        offerActivityResult(requestCode, data)
    }

    /**
     * Ignores other request codes. A null intent only logs, so no completion is reported for that
     * purchase.
     */
    fun offerActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            Log.e(TAG, "onActivityResult()")

            if (data == null) {
                Log.e(TAG, "data is null")
                return
            }

            val purchaseResultInfo = Iap.getIapClient(weakMainActivity?.get())
                .parsePurchaseResultInfoFromIntent(data)

            Log.e(TAG, "INFO: ${purchaseResultInfo.inAppPurchaseData}")

            // Return codes other than success, failure, already-owned and cancel produce no report
            // and no event.
            when (purchaseResultInfo.returnCode) {
                OrderStatusCode.ORDER_STATE_SUCCESS -> {

                    successPurchase(valueCurrentSubs)
                    listener?.onSubscriptionPurchased()

                    logEvent(
                        "IAP_buy_success",
                        valueSource = valueOfferSource,
                        valuePlace = valueOfferPlace
                    )
                }

                // An already-owned product is reported the same way as a failure, with error id 1.
                OrderStatusCode.ORDER_STATE_FAILED, OrderStatusCode.ORDER_PRODUCT_OWNED -> {
                    Log.e(TAG, "FAILED or OWNER")
                    val message = purchaseResultInfo.errMsg

                    errorPurchase(1, message, valueCurrentSubs)

                    logEvent(
                        "IAP_buy_error",
                        valueSource = valueOfferSource,
                        valuePlace = valueOfferPlace
                    )
                }

                OrderStatusCode.ORDER_STATE_CANCEL -> {
                    Log.e(TAG, "Cancel purchase")
                    Log.e(TAG, "Cancel status: ${purchaseResultInfo.returnCode}")

                    val message = purchaseResultInfo.errMsg
                    // A cancel is reported with error id 0, unlike the failure branch.
                    errorPurchase(0, message, valueCurrentSubs)

                    logEvent(
                        "IAP_buy_cancel",
                        valueSource = valueOfferSource,
                        valuePlace = valueOfferPlace
                    )
                }
            }
        }
    }

    /**
     * Queries the subscriptions currently owned. An empty list reports not purchased, and a null
     * result or list reports nothing. Each record fires its own callback, so several records can
     * call both listener methods.
     */
    override fun didUpdateSubscriptions() {
        Log.e(TAG, "didUpdateSubscriptions()")

        val ownedPurchasesReq = OwnedPurchasesReq().apply {
            priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        }

        val task = Iap.getIapClient(weakMainActivity?.get())
            .obtainOwnedPurchases(ownedPurchasesReq)

        task.addOnSuccessListener {
            Log.e(TAG, "Did update result: $it")
            it?.inAppPurchaseDataList?.let { inAppPurchaseDataList ->
                Log.e(TAG, "inAppPurchaseDataList.size = ${inAppPurchaseDataList.size}")
                if (inAppPurchaseDataList.isEmpty()) {
                    listener?.onSubscriptionNotPurchased()
                    return@addOnSuccessListener
                }
                inAppPurchaseDataList.forEach { el ->
                    try {
                        val inAppPurchaseData = with(InAppPurchaseData(el)) {
                            purchaseState to isSubValid
                        }
                        Log.e(TAG, "PURCHASE STATE: ${inAppPurchaseData.first}")
                        Log.e(TAG, "IS SUB VALID: ${inAppPurchaseData.second}")

                        if (!inAppPurchaseData.second) {
                            listener?.onSubscriptionNotPurchased()
                        } else {
                            listener?.onSubscriptionPurchased()
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
        }.addOnFailureListener {
            if (it is IapApiException) {
                Log.e(TAG, "API Exception: ${it.localizedMessage}")
            } else {
                Log.e(TAG, "Else: ${it.localizedMessage}")
            }
        }
    }

    /**
     * Expects the shape built by successPurchase and errorPurchase, read only under the "1mon"
     * key. Example: {"1mon": {"success": true}} reports purchased; a missing key or success false
     * reports not purchased. A value that is not a HashMap throws ClassCastException, which is
     * caught here, so no callback fires.
     */
    override fun subscriptionPurchaseDidComplete(map: Map<String, Any>?) {
        Log.e(TAG, "subscriptionPurchaseDidComplete(${map ?: "map is null"})")

        try {
            val dataMap = map?.get("1mon")
            Log.e(TAG, "MAP: $map")
            if (dataMap != null && (dataMap as HashMap<*, *>)["success"] == true) {
                Log.e(TAG, "subscriptionPurchase() : Success")
                onPayment?.successPayment()
                listener?.onSubscriptionPurchased()
            } else {
                Log.e(TAG, "subscriptionPurchase() : Failure")
                listener?.onSubscriptionNotPurchased()
                onPayment?.failurePayment()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds {currentInApp: {"success": true}}, which is the shape subscriptionPurchaseDidComplete
     * checks when currentInApp is "1mon".
     */
    private fun successPurchase(currentInApp: String) {

        val productInfo: HashMap<String, Any> = hashMapOf(
            "success" to true
        )

        val map = hashMapOf<String, Any>(
            currentInApp to productInfo
        )
        mMockPurchaseManager.handleSubscriptionPurchaseCompletion(map)
    }


    /**
     * Builds {currentInApp: {"success": false, "error_id", "error_message"}} for the mock manager.
     */
    private fun errorPurchase(errorId: Int, errorMessage: String, currentInApp: String) {

        val productInfo: HashMap<String, Any> = hashMapOf(
            "success" to false,
            "error_id" to errorId,
            "error_message" to errorMessage,
        )

        val map = HashMap<String, Any>()
        onPayment?.successPayment()
        map[currentInApp] = productInfo
        mMockPurchaseManager.handleSubscriptionPurchaseCompletion(map)
    }

    /**
     * Only swaps the activity and reloads prices; it does not register the observer again or
     * publish the placeholder, so initPurchaseManager must have run before.
     */
    fun reInitPurchaseManager(activity: Activity) {
        weakMainActivity = WeakReference(activity)
        loadProducts(activity)
    }

    /**
     * Called from didUpdateSubscriptions, subscriptionPurchaseDidComplete, checkTrial and the
     * success branch of offerActivityResult.
     */
    interface OnSubscriptionListener {
        fun onSubscriptionPurchased()

        fun onSubscriptionNotPurchased()

        fun isTrialActive(trialActive: Boolean)
    }

    interface OnPaymentListener {
        fun successPayment()
        fun failurePayment()
    }
}

private const val TAG = "AdsHelper"
/**
 * Used when starting the checkout and again to pick out its result in offerActivityResult, so both
 * uses must keep the same value.
 */
private const val REQUEST_CODE = 4002
