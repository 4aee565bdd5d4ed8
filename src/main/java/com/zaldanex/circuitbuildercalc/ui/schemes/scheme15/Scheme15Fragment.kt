/*
 * Shows a scheme with three inputs for resistor 1, electromotive force and ideal current source,
 * and keeps them in step with Scheme15ViewModel. Each field's watcher sends the typed text to an
 * update method. That method either hands the text to the view model or sets the matching value to
 * null. Each LiveData observer passes the new value back to its field together with that field's
 * watcher. The binding exists only from onCreateViewBinding until onDestroyView, so every view
 * access must fall between those two calls.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme15

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme15Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme15Fragment : BaseSchemeFragment() {

    private lateinit var viewModel: Scheme15ViewModel
    private var nullableBinding: FragmentScheme15Binding? = null

    /**
     * Each watcher is created once per fragment and the same instance is used for setupListener,
     * setupObserver and removeListener. This lets onDestroyView detach exactly the listener that
     * was attached.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher { updateIdealCurrentSource(it) }

    /**
     * Throws if read before onCreateViewBinding has run or after onDestroyView has set the binding
     * back to null.
     */
    private val binding get() = nullableBinding!!

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        nullableBinding = FragmentScheme15Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme15ViewModel::class.java]

        binding.resistor1.setupListener(resistor1Watcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)

        // The observers are tied to viewLifecycleOwner, so they stop with the view rather than the
        // fragment and are not registered twice when a new view is created.
        viewModel.r1.observe(viewLifecycleOwner) {
            binding.resistor1.setupObserver(resistor1Watcher, it)
        }
        viewModel.i1.observe(viewLifecycleOwner) {
            binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it)
        }
        viewModel.e1.observe(viewLifecycleOwner) {
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it)
        }

        // The clear button resets all three input fields in one call to the shared clearFields
        // helper.
        binding.clearFields.setOnClickListener {
            clearFields(listOf(binding.resistor1, binding.electromotiveForce, binding.idealCurrentSource))
        }
    }

    /**
     * Empty text is not computed: clearing a field sets its value in the view model to null.
     */
    private fun updateResistor1(value: String) {
        // The null is written straight into the LiveData, bypassing the view model's update
        // methods, so no other value is recomputed.
        if (value.isNotEmpty()) viewModel.updateResistor1(value) else viewModel.r1.value = null
    }

    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) viewModel.updateElectromotiveForce(value) else viewModel.e1.value = null
    }

    private fun updateIdealCurrentSource(value: String) {
        if (value.isNotEmpty()) viewModel.updateIdealCurrentSource(value) else viewModel.i1.value = null
    }

    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme15_to_tutorialFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listeners are removed before nullableBinding is cleared, because the binding getter
        // throws once it is null.
        binding.resistor1.removeListener(resistor1Watcher)
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        nullableBinding = null
    }
}
