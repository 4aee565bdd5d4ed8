/*
 * Links subscription state to ads and analytics on top of the purchase manager, ad helper, GDPR
 * manager and SharedPref. A purchase result stores the flag, sets the global ad status and
 * switches ads off or on, and a PurchasedCallback registered through SharedPref hears the stored
 * change. Offer show and close events are logged with the offer type and the place from
 * setOfferPlace.
 */
package com.zaldanex.ecosystem.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eco.launchscreen.LaunchScreenManager
import com.eco.launchscreen.ui.CustomLayout
import com.eco.sadmanager.SadManager
import com.eco.sadmanager.support.SAdManagerStatus
import com.zaldanex.ecosystem.data.gdpr.GDPRManager
import com.zaldanex.ecosystem.data.purchase.PurchaseManagerImpl
import com.zaldanex.ecosystem.data.sad.SADManagerImpl
import com.musictopia.shared_hms_iap.R

class EcosystemRepository(
    private val sharedPref: SharedPref,
    private val purchaseManagerImpl: PurchaseManagerImpl,
    private val sAdManagerHelper: SADManagerImpl,
    private val gdprManager: GDPRManager,
    private val context: Context
) {

    /**
     * Starts false; postValue lets the purchase listener report trial status from any thread.
     */
    private val _isTrialActive = MutableLiveData(false)
    val isTrialActive: LiveData<Boolean>
        get() = _isTrialActive

    fun isPurchaseLoad(): Boolean? = purchaseManagerImpl.isPurchaseLoading

    val purchaseManager = purchaseManagerImpl

    /**
     * Listeners are attached during construction so purchase and offer events are handled from the
     * start; setAdsCallback(adsCallback) later hands the helper a different callback.
     */
    init {
        setOnPaymentListener()
        setAdsCallback()
    }

    /**
     * offerOpen and offerClose read this place when they fire, so it must be set before the offer
     * is shown.
     */
    fun setOfferPlace(value:String){
        purchaseManagerImpl.valueOfferPlace = value
    }

    fun getPrivacyUrl(): String {
        return gdprManager.getPrivacyUrl()
    }

    fun getTosUrl(): String {
        return gdprManager.getTosUrl()
    }

    //кинуть в onCreate от активити куда добавим кнопки покупки
    fun initPurchaseManager(activity: Activity) {
        purchaseManagerImpl.initPurchaseManager(activity)
    }

    private fun setOnPaymentListener(){

        purchaseManagerImpl.setOnPaymentListener(object : PurchaseManagerImpl.OnSubscriptionListener{
            override fun onSubscriptionPurchased() {
                setSubscriptionPurchased(true)
                disableAds()
            }

            override fun onSubscriptionNotPurchased() {
                setSubscriptionPurchased(false)
                enableAds()
            }

            override fun isTrialActive(trialActive: Boolean) {
                // The trial flag goes both to the ad helper, with the repository's context, and to
                // isTrialActive observers.
                toggleTrial(trialActive)
                _isTrialActive.postValue(trialActive)
            }
        })
    }

    private fun offerActivityResult(requestCode: Int, data: Intent?) {
        purchaseManagerImpl.offerActivityResult(requestCode, data)
    }

    //кинуть во все моменты - ахтунг, название события должно быть уникальным для каждого применения
    //плюс логировать на стороне глядя на это
    //пример -> посмотрели оффер с нумератора -> NUMERATOR_1124
    fun logEventByName(event: String) {
        // Goes to the ad helper's event stream, not the analytics logger used by logEvent.
        sAdManagerHelper.postEvent(event)
    }

    private fun disableAds() {
        sAdManagerHelper.disableAds()
    }

    private fun enableAds() {
        sAdManagerHelper.enableAds()
    }

    fun toggleTrial(isTrial: Boolean) {
        sAdManagerHelper.toggleTrial(isTrial, context)
    }

    fun setAdsCallback(adsCallback: SADManagerImpl.AdsCallback) {
        sAdManagerHelper.setAdsCallback(adsCallback)
    }

    fun setAdsCallback(){
        sAdManagerHelper.setAdsCallback(object :SADManagerImpl.AdsCallback{
            override fun offerOpen(type: String) {
                // Logged with the offer type as source and the last setOfferPlace value as place;
                // the type is also kept on the purchase manager.
                logEvent("offer_Show",valueSource = type,valuePlace = purchaseManagerImpl.valueOfferPlace)
                purchaseManagerImpl.valueOfferSource = type
            }

            override fun offerClose(type: String) {
                logEvent("offer_Close",valueSource = type,valuePlace = purchaseManagerImpl.valueOfferPlace)
                purchaseManagerImpl.valueOfferSource = type
            }
        })

    }

    fun setSubscriptionPurchased(purchased: Boolean) {
        // The global ad status is set before the flag is stored, so a PurchasedCallback reacting
        // to the stored change finds ads already switched.
        if (purchased) {
            SadManager.setAdStatus(SAdManagerStatus.Nothing)
        } else {
            SadManager.setAdStatus(SAdManagerStatus.AllElemets)
        }
        sharedPref.setSubscriptionPurchased(purchased)
    }

    fun isSubscriptionPurchased(): Boolean {
        return sharedPref.getSubscriptionPurchased()
    }

    fun registerPurchaseListener(subscriptionPurchased: PurchasedCallback) {
        sharedPref.registerPurchaseListener(subscriptionPurchased)
    }

    fun unregisterPurchaseListener() {
        sharedPref.unregisterPurchaseListener()
    }

    fun reInitPurchaseManager(activity: Activity) {
        // Clearing first means isPurchaseLoad() returns null, not the previous result, while the
        // manager is re-initialised.
        purchaseManagerImpl.isPurchaseLoading = null
        purchaseManagerImpl.reInitPurchaseManager(activity)
    }

    fun getPrice(): Boolean {
        return purchaseManagerImpl.getPrice()
    }

    fun callLaunchScreen(context: Context) {
        // Any exception while installing the custom launch layout is printed and swallowed, so the
        // caller continues without it.
        try {
            LaunchScreenManager.setCustomFragment(object : CustomLayout(
                context,
                R.layout.layout_launch_screen,
                R.id.progressBar
            ) {
                override fun onMaxTimerArrived(timer: Long) {
                    Log.d("ECOSYSTEM", "onMaxTimerArrived")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun testBuy() {
        // Only switches ads off; the stored flag and the global ad status stay unchanged.
        disableAds()
    }
}
