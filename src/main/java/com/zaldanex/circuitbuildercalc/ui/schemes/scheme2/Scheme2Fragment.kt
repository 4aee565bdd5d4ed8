/*
 * Connects four circuit input fields (electromotive force, two resistors, current source) to a
 * Scheme2ViewModel in both directions. Typing in a field fires its SchemeLabelTextWatcher, which
 * passes non-empty text to the matching view model update method. The view model's e, r1, r2 and i
 * LiveData are observed, and each value is written back into its field through setupObserver
 * together with that field's watcher. onCreateViewBinding must run before onViewCreated, and
 * onDestroyView detaches the same watcher instances that were attached.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme2Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme2Fragment : BaseSchemeFragment() {

    private lateinit var viewModel: Scheme2ViewModel
    private var nullableBinding: FragmentScheme2Binding? = null
    /**
     * Throws if read before onCreateViewBinding has assigned nullableBinding.
     */
    private val binding get() = nullableBinding!!

    /**
     * Watchers are kept as fields so the same instance can be attached, passed to setupObserver
     * and later detached.
     */
    private val electromotiveWatcher =
        SchemeLabelTextWatcher {
            updateElectromotiveForce(it)
        }
    private val resistor1Watcher =
        SchemeLabelTextWatcher {
            updateResistor1(it)
        }
    private val resistor2Watcher =
        SchemeLabelTextWatcher {
            updateResistor2(it)
        }
    private val currentSourceWatcher =
        SchemeLabelTextWatcher {
            updateCurrentSource(it)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh view model is built each time the view is created, so any earlier instance is
        // replaced.
        viewModel = Scheme2ViewModel()

        binding.electromotiveForce.also {
            it.setupListener(electromotiveWatcher)
        }
        binding.resistor1.also {
            it.setupListener(resistor1Watcher)
        }
        binding.resistor2.also {
            it.setupListener(resistor2Watcher)
        }
        binding.currentSource.also {
            it.setupListener(currentSourceWatcher)
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.e.observe(this.viewLifecycleOwner) {
            binding.electromotiveForce.setupObserver(electromotiveWatcher, it)
        }
        viewModel.r1.observe(this.viewLifecycleOwner) {
            binding.resistor1.setupObserver(resistor1Watcher, it)
        }
        viewModel.r2.observe(this.viewLifecycleOwner) {
            binding.resistor2.setupObserver(resistor2Watcher, it)
        }
        viewModel.i.observe(this.viewLifecycleOwner) {
            binding.currentSource.setupObserver(currentSourceWatcher, it)
        }

        // The clear button hands the four input fields to the shared clearFields helper.
        binding.clearFields.setOnClickListener {
            clearFields(listOf(
                binding.currentSource,
                binding.resistor1,
                binding.resistor2,
                binding.electromotiveForce
            ))
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false because the container attaches the returned root view itself.
        nullableBinding = FragmentScheme2Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes exactly the watcher instances added in onViewCreated.
        binding.electromotiveForce.also {
            it.removeListener(electromotiveWatcher)
        }
        binding.resistor1.also {
            it.removeListener(resistor1Watcher)
        }
        binding.resistor2.also {
            it.removeListener(resistor2Watcher)
        }
        binding.currentSource.also {
            it.removeListener(currentSourceWatcher)
        }
    }

    /**
     * Empty text is skipped, so deleting "10" from the field sends nothing and the view model
     * keeps its previous value.
     */
    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty())
            viewModel.updateElectromotiveForce(value)
    }

    private fun updateResistor1(value: String) {
        if (value.isNotEmpty())
            viewModel.updateResistor1(value)
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty())
            viewModel.updateResistor2(value)
    }

    private fun updateCurrentSource(value: String) {
        if (value.isNotEmpty())
            viewModel.updateCurrentSource(value)
    }

    /**
     * Opens the tutorial through this scheme's own navigation action.
     */
    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme2_to_tutorialFragment)
    }
}
