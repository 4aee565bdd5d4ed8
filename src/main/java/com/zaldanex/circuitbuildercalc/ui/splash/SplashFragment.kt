/*
 * Splash screen that moves to the main screen either when the start offer closes or when a timer
 * started in onStart fires. The timer is cancelled in onStop and started again on the next
 * onStart, so a restart waits the full period again. onDestroyView drops both the job and the
 * repository.
 */
package com.zaldanex.circuitbuildercalc.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.utils.delay
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.sad.SADManagerImpl
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

import kotlinx.coroutines.Job

class SplashFragment : Fragment() {

    private var splashFragmentTimer: Job? = null

    private var ecosystem: EcosystemRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())

        // Only closing an offer of type "start_offer" navigates, and other types and offerOpen are
        // ignored.
        ecosystem?.setAdsCallback(object : SADManagerImpl.AdsCallback {
            override fun offerClose(type: String) {
                if (type == "start_offer") {
                    findNavController().navigate(R.id.action_splashFragment_to_mainScreenFragment)
                }
            }

            override fun offerOpen(type: String) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs in lifecycleScope through the delay helper, with 5000 as its wait.
        splashFragmentTimer = delay(lifecycleScope, 5000) {
            findNavController().navigate(R.id.action_splashFragment_to_mainScreenFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        // Keeps the navigation from firing while the fragment is stopped.
        splashFragmentTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        splashFragmentTimer = null
        ecosystem = null
    }
}
