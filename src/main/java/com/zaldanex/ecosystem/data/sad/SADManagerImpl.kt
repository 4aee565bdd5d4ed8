package com.zaldanex.ecosystem.data.sad

import android.content.Context
import com.eco.sadmanager.SadManager
import com.eco.sadmanager.support.SAdManagerStatus

/**
 * The app's side of the ad and offer SDK: turns ads off and on, passes the trial state and events
 * to it, and forwards its offer open/close notices to the one callback installed last.
 */
class SADManagerImpl {

    private var adsCallback: AdsCallback? = null

    init {
        SadManager.setOfferListener(object : SadManager.OfferListener {
            override fun offerOpen(type: String) {
                adsCallback?.offerOpen(type)
            }

            override fun offerClose(type: String) {
                adsCallback?.offerClose(type)
            }
        })
    }

    fun postEvent(event: String) {
        SadManager.postEvent(event)
    }

    fun disableAds() {
        SadManager.setAdStatus(SAdManagerStatus.Nothing)
    }

    fun enableAds() {
        SadManager.setAdStatus(SAdManagerStatus.AllElemets)
    }

    fun toggleTrial(isTrial: Boolean, context: Context) {
        SadManager.setTrialActive(isTrial)
    }

    fun setAdsCallback(callback: AdsCallback) {
        adsCallback = callback
    }

    interface AdsCallback {
        fun offerOpen(type: String)
        fun offerClose(type: String)
    }
}
