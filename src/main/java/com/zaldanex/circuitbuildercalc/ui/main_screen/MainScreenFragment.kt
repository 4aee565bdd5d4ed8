/*
 * Hosts the main screen shell: a header title, a bottom navigation bar tied to the activity's nav
 * host, and a premium button. The binding comes from onCreateView, and the repository and
 * NavController come from onViewCreated; onStart needs both when it links the bar to the
 * controller. Each bar selection sets the header and then navigates. onResume hides the premium
 * button once a subscription is purchased.
 */
package com.zaldanex.circuitbuildercalc.ui.main_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentMainScreenBinding
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

class MainScreenFragment : Fragment() {

    private var ecosystem: EcosystemRepository? = null

    private var nullableBinding: FragmentMainScreenBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns the binding.
     */
    private val binding get() = nullableBinding!!

    /**
     * Assigned in onViewCreated and read in onStart; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())

        // A null tint list makes the bar draw each icon in its own colors instead of a shared
        // tint.
        binding.bottomNavigation.itemIconTintList = null
        //NavController
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        binding.premium.setOnClickListener {
            // Запоминаем место показа оффера и логируем событие
            ecosystem?.setOfferPlace("premium")
            logEvent("premium")
        }
    }

    override fun onStart() {
        // The title is reset to the templates text on every start, whatever destination is
        // showing.
        super.onStart()
        //Header
        setHeader(resources.getString(R.string.templates))

        //BottomNavigationView
        binding.bottomNavigation.setupWithNavController(navController)
        // This listener replaces the one that setupWithNavController installed, so each branch
        // navigates itself through onNavDestinationSelected. That call's Boolean becomes the
        // return value that marks the item selected, and unknown ids return false so nothing
        // changes.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.featuredFragment -> {
                    setHeader(resources.getString(R.string.featured))
                    NavigationUI.onNavDestinationSelected(item,navController)
                }
                R.id.myCircuitsFragment -> {
                    setHeader(resources.getString(R.string.my_circuits))
                    NavigationUI.onNavDestinationSelected(item,navController)
                }
                R.id.settingsFragment -> {
                    setHeader(resources.getString(R.string.settings))
                    NavigationUI.onNavDestinationSelected(item,navController)
                }
                R.id.templatesFragment -> {
                    setHeader(resources.getString(R.string.templates))
                    NavigationUI.onNavDestinationSelected(item,navController)
                }
                else -> false
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Подписка куплена — скрываем кнопку премиума
        if (ecosystem?.isSubscriptionPurchased() == true) binding.premium.visibility = View.INVISIBLE
    }

    /** BottomNavigation */
    fun hideBottomNavigation() {
        // GONE removes the bar from the layout so the content can take its space;
        // showBottomNavigation brings it back.
        binding.bottomNavigation.visibility = View.GONE
    }

    fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /** Header */
    fun hideHeader() {
        binding.mainHeader.visibility = View.GONE
    }

    fun showHeader() {
        binding.mainHeader.visibility = View.VISIBLE
    }

    fun setHeader(title: String) {
        binding.title.text = title
    }
}
