package com.zaldanex.circuitbuildercalc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.eco.analytics.Analytic
import com.huawei.hms.iap.Iap
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Starts the real MainActivity under Robolectric and drives it as a user would: waits through the
 * splash, then reads and taps what the main screen shows.
 */
class AppRunner(splash: Duration = Duration.ofSeconds(6)) {
    companion object {
        /** Plays the store for a test: the user holds a valid subscription, and the SDK asks the app to refresh. */
        fun purchase() {
            Iap.ownedPurchases += """{"purchaseState":0,"subIsvalid":true}"""
            EcosystemDependencyFactory.provideEcosystemRepository(RuntimeEnvironment.getApplication())
                .purchaseManager.didUpdateSubscriptions()
        }

        val events: List<String> get() = Analytic.getLoggerApi().events
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    init {
        idle(splash)
    }

    /** The fragment shown in the activity's outer nav host: the splash or the main screen. */
    val screen: Fragment
        get() = host(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!)

    val mainScreen: MainScreenFragment
        get() = screen as MainScreenFragment

    /** The fragment or dialog shown last in the main screen's inner nav host. */
    val current: Fragment
        get() = host(mainScreen.childFragmentManager.findFragmentById(R.id.nav_host_fragment)!!)

    private fun host(navHost: Fragment) = (navHost as NavHostFragment).childFragmentManager.fragments.last()

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Runs the main looper (and its clock) forward, giving background work time to finish. */
    fun idle(time: Duration = Duration.ofMillis(200)) {
        ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** Idles until the condition holds, for at most ten seconds of real time. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        idle()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle(Duration.ofMillis(50))
        }
    }

    /** Lays the recycler out tall enough to bind every row, then returns its rows' texts. */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100_000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    fun texts(view: View): List<String> = if (view.visibility != View.VISIBLE) emptyList() else when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The templates list, once it holds the 21 seeded circuits and the ending row. */
    fun templates(): RecyclerView {
        val list = view<RecyclerView>(R.id.templates)
        waitFor("the templates") { (list.adapter?.itemCount ?: 0) == 22 }
        return list
    }

    /** Opens template circuit n from the list, as a user who has bought the app would. */
    fun openScheme(n: Int): Fragment {
        row(templates(), n - 1).findViewById<View>(R.id.scheme).performClick()
        idle()
        return current
    }

    /** Types text into a label as a user would: focus it, enter the text, and move on. */
    fun type(label: SchemeLabel, text: String) {
        label.value.requestFocus()
        label.value.setText(text)
        label.value.clearFocus()
        idle()
    }

    /** The labels of a screen by their id names. */
    fun labels(root: View): Map<String, SchemeLabel> = when (root) {
        is SchemeLabel -> mapOf(root.resources.getResourceEntryName(root.id) to root)
        is ViewGroup -> (0 until root.childCount).flatMap { labels(root.getChildAt(it)).entries }.associate { it.toPair() }
        else -> emptyMap()
    }

    /** The row at position, laid out and bound. */
    fun row(list: RecyclerView, position: Int): View {
        rows(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun close() {
        controller.pause().stop().destroy()
        Iap.products.clear()
        Iap.ownedPurchases.clear()
        Analytic.getLoggerApi().events.clear()
        Analytic.getLoggerApi().parameters.clear()
        // The database is kept in a static field; each test's application gets a fresh one.
        AppDatabase::class.java.getDeclaredField("dbInstance").apply { isAccessible = true }.set(null, null)
    }
}
