/*
 * Checks the favourites tab. Stars clicked on template rows are stored as fav flags in the
 * database, and the test polls there until both have landed. The marked circuits then appear on
 * the featured tab, where unmarking one removes its row and tapping the other opens that circuit.
 * With no favourites, the tab shows its empty-state text and star instead.
 */
package com.zaldanex.circuitbuildercalc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase
import com.zaldanex.circuitbuildercalc.ui.schemes.scheme2.Scheme2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FeaturedTest {
    /**
     * Nullable, so tearDown closes a runner only when a test actually created one.
     */
    private var app: AppRunner? = null

    @After
    fun tearDown() {
        app?.close()
    }

    /** How many circuits the database holds as favourite, read off the main thread as Room requires. */
    private fun marked(app: AppRunner): Int {
        var count = 0
        // The worker thread writes count, and join() waits for it to finish, so the full count is
        // set before it is returned. The !! expects getSchemes to give a list.
        thread { count = AppDatabase.getAppDatabaseInstance(app.activity).schemesDao().getSchemes()!!.count { it.fav } }.join()
        return count
    }

    @Test
    fun favouritesAreListedAndUnmarkedOnesLeave() {
        AppRunner.purchase()
        // Inside also, app still names the property, because the local val is not in scope within
        // its own initializer, so tearDown receives this runner.
        val app = AppRunner().also { app = it }
        val templates = app.templates()
        // Rows are zero-based: indexes 1 and 6 are Circuit 2 and Circuit 7, the two names expected
        // later on the featured list.
        app.row(templates, 1).findViewById<View>(R.id.favorite).performClick()
        app.row(templates, 6).findViewById<View>(R.id.favorite).performClick()
        // The marks are saved after the clicks return, so the test polls the database for exactly
        // 2 favourites before switching tabs.
        app.waitFor("both marks saved") { marked(app) == 2 }

        app.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.featuredFragment
        app.idle()
        val featured = app.view<RecyclerView>(R.id.featured_schemes)
        app.waitFor("two favourites") { featured.adapter?.itemCount == 2 }
        assertEquals(listOf("Circuit 2 | Favorite", "Circuit 7 | Favorite"), app.rows(featured))
        // With entries present, the empty-state text is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, app.view<View>(R.id.text_empty_featured).visibility)

        // Index 1 on the featured list is Circuit 7; unmarking it there drops the list to one row.
        app.row(featured, 1).findViewById<View>(R.id.favorite).performClick()
        app.waitFor("one favourite") { featured.adapter?.itemCount == 1 }

        app.row(featured, 0).findViewById<View>(R.id.scheme).performClick()
        app.idle()
        // The row left is Circuit 2, and opening it passes 2 as SCHEME_ID to Scheme2Fragment.
        assertEquals(2, (app.current as Scheme2Fragment).requireArguments().getInt("SCHEME_ID"))
    }

    @Test
    fun noFavouritesShowsTheEmptyState() {
        val app = AppRunner().also { app = it }
        app.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.featuredFragment
        app.waitFor("the empty state") { app.view<View>(R.id.text_empty_featured).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, app.view<View>(R.id.star_empty_featured).visibility)
    }
}
