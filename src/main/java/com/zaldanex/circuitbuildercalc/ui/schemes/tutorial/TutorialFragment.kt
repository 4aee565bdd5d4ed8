/*
 * Tutorial screen with a back arrow and a premium button. A repository from
 * EcosystemDependencyFactory, obtained once in onCreate, drives the rest. On each resume it hides
 * the premium button once a subscription is purchased. It also receives an offer place, set to
 * "cycle" when the view is created and to "premium" when that button is tapped, alongside logged
 * events.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zaldanex.circuitbuildercalc.databinding.FragmentTutorialBinding
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

class TutorialFragment : Fragment() {
    private var nullableBinding: FragmentTutorialBinding? = null
    /**
     * Non-null view access, valid only after onCreateView has set nullableBinding.
     */
    private val binding get() = nullableBinding!!
    private var ecosystem: EcosystemRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentTutorialBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        ecosystem?.let { ecosystem ->
            if (ecosystem.isSubscriptionPurchased()) {
                // INVISIBLE keeps the button's space in the layout, and checking on every resume
                // picks up a purchase made while away.
                binding.premium.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ecosystem?.setOfferPlace("cycle")

        logEvent("go_to_screen")

        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.premium.setOnClickListener {
            ecosystem?.setOfferPlace("premium")
            logEvent("premium")
        }
    }
}
