/*
 * Starts the app under Robolectric and checks where launch leads. With the runner's default
 * splash, construction alone reaches the main screen with the templates tab current. The header,
 * the four bottom tabs and every template row are printed, then asserted. With a one-second splash
 * the splash is still showing, so the offers can be closed by hand: closing the cycle offer leaves
 * the splash in place, and closing the start offer moves on to the main screen.
 */
package com.zaldanex.circuitbuildercalc

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.eco.sadmanager.SadManager
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.splash.SplashFragment
import com.zaldanex.circuitbuildercalc.ui.templates.TemplatesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * The README's start: the launcher activity goes through the splash to the main screen, whose
 * templates tab lists the 21 seeded circuits and the ending text. It prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Both tests assign this as their first step, so tearDown has a runner to close.
     */
    private lateinit var app: AppRunner

    @After
    fun tearDown() = app.close()

    @Test
    fun startsThroughTheSplashOnTheTemplatesList() {
        app = AppRunner()
        assertTrue(app.screen is MainScreenFragment)
        assertTrue(app.current is TemplatesFragment)

        val list = app.templates()
        val rows = app.rows(list)
        val title = app.view<TextView>(R.id.title).text.toString()
        val menu = app.view<BottomNavigationView>(R.id.bottom_navigation).menu
        val tabs = (0 until menu.size()).map { menu.getItem(it).title.toString() }

        println("Header: $title")
        println("Bottom menu: ${tabs.joinToString(", ")}")
        rows.forEach { println("  $it") }

        assertEquals("Templates", title)
        assertEquals(listOf("Templates", "Featured", "My circuits", "Settings"), tabs)
        // Rows read as name, then " |" and more; only the part before " |" of the first 21 rows is
        // compared. The last row must be the closing text, so the list holds at least 22 rows.
        assertEquals((1..21).map { "Circuit $it" }, rows.take(21).map { it.substringBefore(" |") })
        assertEquals("More circuits are on the way", rows.last())
    }

    @Test
    fun closingTheStartOfferLeavesTheSplashEarly() {
        // A one-second splash keeps SplashFragment current after construction, which leaves time
        // to close offers by hand.
        app = AppRunner(splash = Duration.ofSeconds(1))
        assertTrue(app.screen is SplashFragment)
        SadManager.closeOffer("cycle_offer")
        app.idle()
        // Closing cycle_offer does not end the splash; only start_offer does, as the next steps
        // show.
        assertTrue(app.screen is SplashFragment)

        SadManager.closeOffer("start_offer")
        app.idle()
        assertTrue(app.screen is MainScreenFragment)
    }
}
