/*
 * Sets up the main screen through view binding and asks the ecosystem repository to set up
 * purchases. It then polls the connection about once a second with the delay helper until
 * isInternetAvailable reports a connection. At that point it reinitialises purchases and cancels
 * the polling job. Touch dispatch also hides the keyboard when a tap lands outside the focused
 * text field.
 */
package com.zaldanex.circuitbuildercalc

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.brimetor.shared_ecosystem.utils.isInternetAvailable
import com.zaldanex.circuitbuildercalc.databinding.ActivityMainBinding
import com.zaldanex.circuitbuildercalc.utils.AppPreferences
import com.zaldanex.circuitbuildercalc.utils.delay
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory
import kotlinx.coroutines.Job

class MainActivity : AppCompatActivity() {
    private var nullableBinding: ActivityMainBinding? = null
    /**
     * Throws NullPointerException if read before onCreate inflates the binding or after onDestroy
     * clears it.
     */
    private val binding get() = nullableBinding!!

    /**
     * Kept in a field so that the job's own block can cancel it.
     */
    private var productRequestTimer: Job? = null

    private var ecosystem: EcosystemRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppPreferences.getPreferences(this)

        nullableBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Init purchases
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(applicationContext)
        ecosystem?.initPurchaseManager(this)

        productRequestTimer = delay (
            lifecycleScope,
            durationInMillis = 1000,
            onRepeat = true,
            block = {
                if (isInternetAvailable(this)) {
                    ecosystem?.reInitPurchaseManager(this)

                    // Internet is available - cancel timer
                    productRequestTimer?.cancel()
                }
            }
        )
    }

    /**
     * Hide keyboard
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Reacting only to ACTION_DOWN handles each tap once rather than on every move event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = currentFocus

            if (currentFocusedView is EditText) {
                val outRect = Rect()
                // Global visible coordinates are screen-based, like rawX and rawY below.
                currentFocusedView.getGlobalVisibleRect(outRect)

                // For a field covering x 0–500 and y 100–200, a tap at (300, 400) lands outside,
                // so focus is cleared.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocusedView.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
            }
        }

        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()

        // lifecycleScope cancels the job when the activity is destroyed, so only the reference is
        // dropped here.
        productRequestTimer = null

        nullableBinding = null
    }
}
