/*
 * Screen for scheme 1, with four inputs: electromotive force, two resistors and a current source.
 * Each input has its own SchemeLabelTextWatcher, which passes non-empty text to a matching update
 * method on Scheme1ViewModel. Each LiveData from the view model is handed back to its input
 * through setupObserver, together with that same watcher. The base class inflates the layout
 * through onCreateViewBinding and adds the header. The watchers are attached in onViewCreated and
 * removed again in onDestroyView.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme1Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

class Scheme1Fragment : BaseSchemeFragment() {

    private var nullableBinding: FragmentScheme1Binding? = null
    private val binding get() = nullableBinding!!

    private lateinit var viewModel: Scheme1ViewModel

    /**
     * The watchers are fields, so the exact instances attached to the inputs can be removed later.
     */
    private val electromotiveWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
    private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
    private val currentSourceWatcher = SchemeLabelTextWatcher { updateCurrentSource(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no repository is returned, the safe call skips setOfferPlace.
        EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
            ?.setOfferPlace("cycle")

        logEvent("go_to_screen")

        // Created with a plain constructor call on each view creation, so entered values are not
        // kept when the view is rebuilt.
        viewModel = Scheme1ViewModel()

        binding.electromotiveForce.setupListener(electromotiveWatcher)
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.currentSource.setupListener(currentSourceWatcher)

        // The watcher is passed along with the data so setupObserver can work with the listener
        // attached above.
        viewModel.e.observe(viewLifecycleOwner) { data ->
            binding.electromotiveForce.setupObserver(electromotiveWatcher, data)
        }
        viewModel.r1.observe(viewLifecycleOwner) { data ->
            binding.resistor1.setupObserver(resistor1Watcher, data)
        }
        viewModel.r2.observe(viewLifecycleOwner) { data ->
            binding.resistor2.setupObserver(resistor2Watcher, data)
        }
        viewModel.i.observe(viewLifecycleOwner) { data ->
            binding.currentSource.setupObserver(currentSourceWatcher, data)
        }

        binding.clearFields.setOnClickListener {
            // Clears all four inputs at once.
            clearFields(
                listOf(
                    binding.currentSource,
                    binding.resistor1,
                    binding.resistor2,
                    binding.electromotiveForce,
                )
            )
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Kept in a field for this class's binding getter and returned so the base can bind its
        // header onto the same root.
        nullableBinding = FragmentScheme1Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same watcher instances that were attached in onViewCreated.
        binding.electromotiveForce.removeListener(electromotiveWatcher)
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.currentSource.removeListener(currentSourceWatcher)
    }

    private fun updateElectromotiveForce(value: String) {
        // Empty text is ignored, so clearing a field leaves the view model's last value unchanged.
        if (value.isNotEmpty()) {
            viewModel.updateElectromotiveForce(value)
        }
    }

    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor1(value)
        }
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor2(value)
        }
    }

    private fun updateCurrentSource(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCurrentSource(value)
        }
    }

    override fun navigateToTutorial() {
        // Called by the base class's tutorial button and navigates with this fragment's own nav
        // controller.
        findNavController().navigate(R.id.action_scheme1_to_tutorialFragment)
    }

}
