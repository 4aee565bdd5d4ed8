package com.zaldanex.CircuitBuilderCalc

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.brimetor.shared_ecosystem.data.EcosystemRepository
import com.brimetor.shared_ecosystem.data.logEvent
import com.brimetor.shared_ecosystem.di.EcosystemDependencyFactory
import com.brimetor.shared_ecosystem.utils.EVENT_PREMIUM
import com.brimetor.shared_ecosystem.utils.isInternetAvailable
import com.zaldanex.CircuitBuilderCalc.databinding.ActivityMainBinding
import com.zaldanex.CircuitBuilderCalc.utils.AppPreferences
import com.zaldanex.CircuitBuilderCalc.utils.delay
import kotlinx.coroutines.Job

class MainActivity : AppCompatActivity() {
    private var nullableBinding: ActivityMainBinding? = null
    /**
     * Valid only between onCreate and onDestroy. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = nullableBinding!!

    private var productRequestTimer: Job? = null

    private var ecosystem: EcosystemRepository? = null

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppPreferences.getPreferences(this)

        nullableBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null tint list keeps the menu icons' own colours instead of tinting them.
        binding.bottomNavigation.itemIconTintList = null

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        binding.premium.setOnClickListener {
            logEvent(EVENT_PREMIUM)
        }

        // Init purchases
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(applicationContext)
        ecosystem?.initPurchaseManager(this)
        ecosystem?.setViewContainerForBanner(binding.banner)

        // Polls every 1000 ms until a connection is seen, then reinitialises purchases once and
        // cancels itself.
        productRequestTimer = delay (
            lifecycleScope,
            delay = 1000,
            repeat = true,
            init = {
                if (isInternetAvailable(this)) {
                    ecosystem?.reInitPurchaseManager(this)

                    // Internet is available - cancel timer
                    productRequestTimer?.cancel()
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the title resets to templates whenever the activity returns to
        // the foreground.
        setSupportActionBar(binding.mainHeader)
        setHeader(resources.getString(R.string.templates))
        binding.bottomNavigation.setupWithNavController(navController)
        // This replaces the listener set by setupWithNavController so the header title changes
        // before navigating. Returning false leaves unknown items unselected.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.featuredFragment -> {
                    setHeader(resources.getString(R.string.featured))
                    NavigationUI.onNavDestinationSelected(it, navController)
                }
                R.id.settingsFragment -> {
                    setHeader(resources.getString(R.string.settings))
                    NavigationUI.onNavDestinationSelected(it, navController)
                }
                R.id.templatesFragment -> {
                    setHeader(resources.getString(R.string.templates))
                    NavigationUI.onNavDestinationSelected(it, navController)
                }
                R.id.myCircuitsFragment -> {
                    setHeader(resources.getString(R.string.my_circuits))
                    NavigationUI.onNavDestinationSelected(it, navController)
                }
                else -> false
            }
        }
    }

    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    fun hideHeader() {
        binding.mainHeader.visibility = View.GONE
    }

    fun showHeader() {
        binding.mainHeader.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Hide premium button and banner once the subscription is purchased
        if (ecosystem!!.subscriptionPurchased) {
            binding.premium.visibility = View.INVISIBLE
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Hide keyboard
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a touch-down outside the focused EditText clears focus and hides the keyboard. The
        // event is still dispatched afterwards.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = currentFocus

            if (currentFocusedView is EditText) {
                val outRect = Rect()
                currentFocusedView.getGlobalVisibleRect(outRect)

                // Raw coordinates are used because the rect is in global coordinates, not
                // view-local ones.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocusedView.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    fun setHeader(title: String) {
        binding.title.text = title
    }

    override fun onBackPressed() {
        super.onBackPressed()

        binding.bottomNavigation.selectedItemId = R.id.templates
    }

    override fun onDestroy() {
        super.onDestroy()

        productRequestTimer = null

        // Releases the view hierarchy. The binding must not be used after this.
        nullableBinding = null
    }
}
