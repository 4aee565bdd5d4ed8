/*
 * Drives the app's purchase, offer and analytics code from the test side. It sets network state
 * through Robolectric shadows, fills Iap.products and Iap.ownedPurchases, and passes store results
 * to the purchase manager's callbacks. It then reads back the recorded error, the ad status and
 * the logged events. State is checked through the ecosystem repository: the price flag, the
 * purchase-load state, the subscription and trial flags, and the offer source and place that tag
 * each logged event.
 */
package com.zaldanex.circuitbuildercalc

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.eco.analytics.Analytic
import com.eco.sadmanager.SadManager
import com.eco.sadmanager.support.SAdManagerStatus
import com.eco.sadpurchase.MockPurchaseManager
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.ProductInfo
import com.zaldanex.circuitbuildercalc.ui.schemes.scheme3.Scheme3Fragment
import com.zaldanex.circuitbuildercalc.ui.schemes.tutorial.TutorialFragment
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The app's purchase, ad and analytics code on the SDK stand-ins; a test plays the store and the
 * offer screen where the SDK would.
 */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    private var app: AppRunner? = null

    @After
    fun tearDown() {
        app?.close()
    }

    /**
     * A getter, so every use asks the factory again for the repository of the current application.
     */
    private val ecosystem: EcosystemRepository
        get() = EcosystemDependencyFactory.provideEcosystemRepository(RuntimeEnvironment.getApplication())

    private val logger get() = Analytic.getLoggerApi()

    /** Gives the active network Wi-Fi, or no transport at all. */
    private fun network(online: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to whichever network the manager reports as active, so
        // connectivity checks on that network see them.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Product 1mon as an in-app subscription with price 1.99 and a free trial of P7D, an ISO 8601
     * period of seven days.
     */
    private fun subscription() = ProductInfo().apply {
        productId = "1mon"
        priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        price = "1.99"
        subFreeTrialPeriod = "P7D"
    }

    @Test
    fun startPublishesThePlaceholderAndPollsUntilOnline() {
        network(online = false)
        // Inside also, app names the property, since the local val is not yet in scope, so
        // tearDown closes this runner.
        val app = AppRunner().also { app = it }
        // Offline at start, the subscription list is published with the product name and a null
        // price.
        assertEquals(listOf(mapOf("name" to "1mon", "price" to null)), MockPurchaseManager.getInstance().subscriptions)
        assertFalse(ecosystem.getPrice())
        // isPurchaseLoad is a nullable Boolean: false while offline, and null once the network is
        // back and 1.1 seconds have passed.
        assertEquals(false, ecosystem.isPurchaseLoad())

        network(online = true)
        app.idle(Duration.ofMillis(1100))
        assertNull(ecosystem.isPurchaseLoad())

        Iap.products += subscription()
        app.idle(Duration.ofSeconds(3))
        // A product added later, even with three more seconds of idling, leaves getPrice false.
        assertFalse(ecosystem.getPrice())
    }

    @Test
    fun buyingWithoutAPriceReportsTheErrorAndStaysUnpaid() {
        val app = AppRunner().also { app = it }
        // The network goes offline after start-up, just before the purchase attempt.
        network(online = false)
        ecosystem.setOfferPlace("premium")
        ecosystem.purchaseManager.shouldPurchaseSubscription(mapOf("name" to "1mon"), app.activity)

        // The error handed to the purchase manager is a map with the message and error_id 1.
        assertEquals(mapOf("error_message" to "No internet connection", "error_id" to 1), MockPurchaseManager.getInstance().error)
        assertFalse(ecosystem.isSubscriptionPurchased())
        // Nothing was bought, so the ad status stays AllElemets.
        assertEquals(SAdManagerStatus.AllElemets, SadManager.getAdStatus())
        assertEquals("IAP_buy", logger.events.last())
        // The event carries start_offer as its source and the place set just before the purchase.
        assertEquals(mapOf("source" to "start_offer", "place" to "premium"), logger.parameters.last())
    }

    @Test
    fun aSuccessfulPaymentUnlocksTheApp() {
        val app = AppRunner().also { app = it }
        ecosystem.purchaseManager.shouldPurchaseSubscription(mapOf("name" to "1mon"), app.activity)
        ecosystem.purchaseManager.onOfferActivityResult(4002, 0, Intent().putExtra("returnCode", OrderStatusCode.ORDER_STATE_SUCCESS))

        assertTrue(ecosystem.isSubscriptionPurchased())
        assertEquals(SAdManagerStatus.Nothing, SadManager.getAdStatus())
        assertEquals("IAP_buy_success", logger.events.last())
        // No setOfferPlace call comes before this in the test, and the place reads cycle.
        assertEquals(mapOf("source" to "start_offer", "place" to "cycle"), logger.parameters.last())

        app.controller.pause().resume()
        app.idle()
        // After a pause and resume, the premium button is hidden and circuit 3 opens as
        // Scheme3Fragment.
        assertEquals(View.INVISIBLE, app.view<View>(R.id.premium).visibility)
        val scheme = app.openScheme(3)
        assertTrue(scheme is Scheme3Fragment)
    }

    @Test
    fun restoreFollowsTheOwnedPurchases() {
        AppRunner().also { app = it }
        ecosystem.purchaseManager.didUpdateSubscriptions()
        assertFalse(ecosystem.isSubscriptionPurchased())

        // Owned purchases are JSON strings. An entry with purchaseState 0 and subIsvalid true
        // counts as paid. Setting subIsvalid to false in that same entry removes the purchase on
        // the next update.
        Iap.ownedPurchases += """{"purchaseState":0,"subIsvalid":true}"""
        ecosystem.purchaseManager.didUpdateSubscriptions()
        assertTrue(ecosystem.isSubscriptionPurchased())

        Iap.ownedPurchases[0] = """{"purchaseState":0,"subIsvalid":false}"""
        ecosystem.purchaseManager.didUpdateSubscriptions()
        assertFalse(ecosystem.isSubscriptionPurchased())
    }

    @Test
    fun aTrialIsOfferedOnlyToThoseWhoNeverHadOne() {
        Iap.products += subscription()
        val app = AppRunner().also { app = it }
        // With a trial product and no owned purchases, the price, SadManager's trial flag and the
        // repository's trial value are all on at start.
        assertTrue(ecosystem.getPrice())
        assertTrue(SadManager.isTrialActive())
        assertEquals(true, ecosystem.isTrialActive.value)

        // An owned entry with trialFlag 1, even one marked invalid, ends the trial once the
        // purchase manager is reinitialised.
        Iap.ownedPurchases += """{"purchaseState":0,"subIsvalid":false,"trialFlag":1}"""
        ecosystem.reInitPurchaseManager(app.activity)
        app.idle()
        assertFalse(SadManager.isTrialActive())
        assertEquals(false, ecosystem.isTrialActive.value)
    }

    @Test
    fun eventsReachTheLoggerWithTheirValues() {
        // logEvent takes up to three key and value pairs, or a source and a place. Each call
        // records one event with its map of parameters, and a call with no pairs gives an empty
        // map.
        logEvent("one")
        logEvent("two", "k", 1)
        logEvent("three", "a", 1, "b", 2)
        logEvent("four", "a", 1, "b", 2, "c", 3)
        logEvent("five", valueSource = "s", valuePlace = "p")
        assertEquals(listOf("one", "two", "three", "four", "five"), logger.events)
        assertEquals(
            listOf(mapOf(), mapOf("k" to 1), mapOf("a" to 1, "b" to 2), mapOf("a" to 1, "b" to 2, "c" to 3), mapOf("source" to "s", "place" to "p")),
            logger.parameters
        )

        ecosystem.setOfferPlace("blocked scheme")
        // Showing and closing an offer logs offer_Show and offer_Close, tagged with that offer as
        // the source and the place set above. The offer is also kept as the manager's source.
        SadManager.showOffer("cycle_offer")
        SadManager.closeOffer("cycle_offer")
        assertEquals(listOf("offer_Show", "offer_Close"), logger.events.takeLast(2))
        assertEquals(mapOf("source" to "cycle_offer", "place" to "blocked scheme"), logger.parameters.last())
        assertEquals("cycle_offer", ecosystem.purchaseManager.valueOfferSource)
        // The logger comes from a static call, so its lists are emptied to keep these entries out
        // of later last() checks.
        logger.events.clear()
        logger.parameters.clear()
    }

    @Test
    fun premiumButtonsSetTheOfferPlaceAndLog() {
        val app = AppRunner().also { app = it }
        ecosystem.setOfferPlace("cycle")
        // The main screen's premium button sets the place to premium and records a premium event
        // in the runner's list.
        app.view<View>(R.id.premium).performClick()
        assertEquals("premium", ecosystem.purchaseManager.valueOfferPlace)
        assertEquals("premium", AppRunner.events.last())

        val list = app.templates()
        app.row(list, 0).findViewById<View>(R.id.scheme).performClick()
        app.idle()
        app.current.requireView().findViewById<View>(R.id.tutorial).performClick()
        app.idle()
        val tutorial = app.current as TutorialFragment
        // By the time the tutorial shows, the place reads cycle again, until the tutorial's own
        // premium button sets premium.
        assertEquals("cycle", ecosystem.purchaseManager.valueOfferPlace)
        tutorial.requireView().findViewById<View>(R.id.premium).performClick()
        assertEquals("premium", ecosystem.purchaseManager.valueOfferPlace)
        assertEquals("premium", AppRunner.events.last())
        assertEquals(View.VISIBLE, tutorial.requireView().findViewById<View>(R.id.premium).visibility)

        AppRunner.purchase()
        app.controller.pause().resume()
        app.idle()
        // After a purchase and a pause and resume, the tutorial's premium button is hidden too.
        assertEquals(View.INVISIBLE, tutorial.requireView().findViewById<View>(R.id.premium).visibility)
    }
}
