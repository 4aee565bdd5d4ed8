/*
 * Robolectric tests of the templates list and its database: each starts the app through start(),
 * reads rows by adapter position, clicks or switches tabs, then checks the fragment shown, the
 * header, the last logged event or the stored row. Positions run one below scheme ids: row 0 opens
 * id 1 and row 4 opens id 5.
 */
package com.zaldanex.circuitbuildercalc

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.database.sqlite.SQLiteConstraintException
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldanex.circuitbuildercalc.models.data.Scheme
import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase
import com.zaldanex.circuitbuildercalc.ui.featured.FeaturedFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.scheme1.Scheme1Fragment
import com.zaldanex.circuitbuildercalc.ui.schemes.scheme5.Scheme5Fragment
import com.zaldanex.circuitbuildercalc.ui.templates.TemplatesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    private var app: AppRunner? = null

    @After
    fun tearDown() {
        app?.close()
    }

    /**
     * The runner is stored before templates() runs, so tearDown closes it even if finding the list
     * fails.
     */
    private fun start(): Pair<AppRunner, RecyclerView> {
        val runner = AppRunner().also { app = it }
        return runner to runner.templates()
    }

    /**
     * Only VISIBLE counts as shown; a badge that is INVISIBLE or GONE reads as false.
     */
    private fun badgeShown(app: AppRunner, list: RecyclerView, position: Int) =
        app.row(list, position).findViewById<View>(R.id.free).visibility == View.VISIBLE

    @Test
    fun circuitOneIsFreeAndOpensItsScheme() {
        val (app, list) = start()
        assertTrue(badgeShown(app, list, 0))
        assertFalse(badgeShown(app, list, 1))
        assertTrue(app.row(list, 0).findViewById<View>(R.id.favorite).isEnabled)
        assertFalse(app.row(list, 1).findViewById<View>(R.id.favorite).isEnabled)

        app.row(list, 0).findViewById<View>(R.id.scheme).performClick()
        app.idle()

        val scheme = app.current as Scheme1Fragment
        assertEquals(1, scheme.requireArguments().getInt("SCHEME_ID"))
        assertEquals(View.GONE, app.view<View>(R.id.main_header).visibility)
        assertEquals(View.GONE, app.view<View>(R.id.bottom_navigation).visibility)
    }

    @Test
    fun lockedCircuitStaysOnTheListAndLogsTheAttempt() {
        val (app, list) = start()
        app.row(list, 4).findViewById<View>(R.id.scheme).performClick()
        app.idle()

        assertTrue(app.current is TemplatesFragment)
        // Only the latest event is checked, so any event logged after the blocked click would fail
        // this.
        assertEquals("blocked_scheme", AppRunner.events.last())
    }

    @Test
    fun purchasedCircuitsOpenAndLoseTheFreeBadge() {
        AppRunner.purchase()
        val (app, list) = start()
        // Polls until row 0's free badge is no longer visible instead of asserting straight after
        // start, so a badge that disappears later still passes.
        app.waitFor("the badge to go") { !badgeShown(app, list, 0) }
        assertTrue(app.row(list, 4).findViewById<View>(R.id.favorite).isEnabled)

        app.row(list, 4).findViewById<View>(R.id.scheme).performClick()
        app.idle()

        val scheme = app.current as Scheme5Fragment
        assertEquals(5, scheme.requireArguments().getInt("SCHEME_ID"))
    }

    @Test
    fun bottomMenuSwitchesTabAndHeader() {
        val (app, _) = start()
        app.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.featuredFragment
        app.idle()

        assertTrue(app.current is FeaturedFragment)
        assertEquals("Featured", app.view<TextView>(R.id.title).text.toString())
    }

    @Test
    fun savingATakenIdFailsAndKeepsTheSeededRow() {
        val (app, _) = start()
        val dao = AppDatabase.getAppDatabaseInstance(app.activity).schemesDao()
        var error: Throwable? = null
        var kept: Scheme? = null
        // The DAO calls run on their own thread; join() waits for it to end, after which its
        // writes to error and kept are visible here.
        thread {
            // runCatching turns a throw into a value; exceptionOrNull() is null when the save went
            // through, which fails the check below.
            error = runCatching { dao.saveScheme(Scheme(1, "Copy", "c1", true, false)) }.exceptionOrNull()
            kept = dao.getSchemeById(1)
        }.join()
        assertTrue(error is SQLiteConstraintException)
        // The seeded id 1 row must survive as it was, named Circuit 1 with flags false, true, not
        // replaced by Copy with true, false.
        assertEquals(Scheme(1, "Circuit 1", "c1", false, true), kept)
    }
}
