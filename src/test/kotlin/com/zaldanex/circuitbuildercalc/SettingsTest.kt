/*
 * Robolectric test of the settings tab: it selects the tab on the bottom navigation, checks the
 * header and the version in the fragment's dialog, clicks the privacy policy entry and inspects
 * the intent that click started, then closes the dialog and expects the Templates screen.
 */
package com.zaldanex.circuitbuildercalc

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldanex.circuitbuildercalc.ui.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private var app: AppRunner? = null

    @After
    fun tearDown() {
        app?.close()
    }

    @Test
    fun showsVersionOpensPrivacyPolicyAndCloses() {
        // The runner goes into the field before any step can fail, so tearDown closes it even
        // after a failed assertion.
        val app = AppRunner().also { app = it }
        app.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        app.idle()
        val settings = app.current as SettingsFragment
        val dialog = settings.requireDialog()
        assertEquals("Settings", app.view<TextView>(R.id.title).text.toString())
        assertEquals("Version 1.0.0", dialog.findViewById<TextView>(R.id.app_version).text.toString())

        dialog.findViewById<View>(R.id.privacy_policy).performClick()
        // Robolectric returns, and removes, the next intent the activity started, or null if none;
        // a null here would throw on the next line.
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://circuitbuildercalc.invalid/privacy", intent.dataString)

        dialog.findViewById<View>(R.id.close_dialog).performClick()
        app.idle()
        assertTrue(app.current !is SettingsFragment)
        assertEquals("Templates", app.view<TextView>(R.id.title).text.toString())
    }
}
