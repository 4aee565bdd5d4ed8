/*
 * Runs one circuit scheme screen with six input fields: an electromotive force, four resistors and
 * an ideal current source. Each field has its own SchemeLabelTextWatcher, which sends edited text
 * to the matching update method here. That method either passes the text to Scheme10ViewModel or
 * clears the matching LiveData value. Each LiveData is observed and written back into its field
 * through setupObserver, using the same watcher. The binding exists only from onCreateViewBinding
 * until onDestroyView, and the listeners are attached in onViewCreated and removed before the
 * binding is dropped.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme10

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme10Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme10Fragment : BaseSchemeFragment() {
    private lateinit var viewModel: Scheme10ViewModel

    /**
     * The tutorial is opened through the navigation graph, so this fragment's view is destroyed
     * and built again on return.
     */
    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme10_to_tutorialFragment)
    }

    /**
     * This is a non-null view of nullableBinding, and it throws if read before onCreateViewBinding
     * or after onDestroyView sets the field back to null.
     */
    private val binding: FragmentScheme10Binding
        get() = nullableBinding!!
    private var nullableBinding: FragmentScheme10Binding? = null

    /**
     * The watchers are created once for each fragment instance, so the same object is given to
     * setupListener, setupObserver and removeListener for its field.
     */
    private val electromotiveForceWatcher = SchemeLabelTextWatcher(::updateElectromotiveForce)
    private val resistor1Watcher = SchemeLabelTextWatcher(::updateResistor1)
    private val resistor2Watcher = SchemeLabelTextWatcher(::updateResistor2)
    private val resistor3Watcher = SchemeLabelTextWatcher(::updateResistor3)
    private val resistor4Watcher = SchemeLabelTextWatcher(::updateResistor4)
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher(::updateIdealCurrentSource)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial. It must be assigned before the listeners below attach,
        // since the watchers call into it and a lateinit read would throw.
        viewModel = ViewModelProvider(this)[Scheme10ViewModel::class.java]

        with(binding) {
            electromotiveForce.setupListener(electromotiveForceWatcher)
            resistor1.setupListener(resistor1Watcher)
            resistor2.setupListener(resistor2Watcher)
            resistor3.setupListener(resistor3Watcher)
            resistor4.setupListener(resistor4Watcher)
            idealCurrentSource.setupListener(idealCurrentSourceWatcher)
        }

        // The observers are tied to viewLifecycleOwner, so they stop with the view. When a new
        // view starts observing, LiveData delivers the latest value again, which refills the
        // fields.
        viewModel.e1.observe(viewLifecycleOwner) { newValueStr ->
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, newValueStr)
        }
        viewModel.r1.observe(viewLifecycleOwner) { newValueStr ->
            binding.resistor1.setupObserver(resistor1Watcher, newValueStr)
        }
        viewModel.r2.observe(viewLifecycleOwner) { newValueStr ->
            binding.resistor2.setupObserver(resistor2Watcher, newValueStr)
        }
        viewModel.r3.observe(viewLifecycleOwner) { newValueStr ->
            binding.resistor3.setupObserver(resistor3Watcher, newValueStr)
        }
        viewModel.r4.observe(viewLifecycleOwner) { newValueStr ->
            binding.resistor4.setupObserver(resistor4Watcher, newValueStr)
        }
        viewModel.i1.observe(viewLifecycleOwner) { newValueStr ->
            binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, newValueStr)
        }

        // The list names the same six fields that are wired above, so a field added to the layout
        // must also be added here and in the listener, observer and removal blocks.
        binding.clearFields.setOnClickListener {
            clearFields(listOf(
                binding.electromotiveForce,
                binding.resistor1, binding.resistor2, binding.resistor3, binding.resistor4,
                binding.idealCurrentSource
            ))
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        nullableBinding = FragmentScheme10Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The watchers must be removed while the binding is still set, because once
        // nullableBinding is cleared below, any read of binding throws.
        with(binding) {
            electromotiveForce.removeListener(electromotiveForceWatcher)
            resistor1.removeListener(resistor1Watcher)
            resistor2.removeListener(resistor2Watcher)
            resistor3.removeListener(resistor3Watcher)
            resistor4.removeListener(resistor4Watcher)
            idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        }
        // This drops the reference to the old view hierarchy, which the fragment would otherwise
        // keep while it outlives its view.
        nullableBinding = null
    }

    private fun updateElectromotiveForce(newValueStr: String) {
        // An empty field is not computed: it sets the value in the view model to null, so the value
        // counts as unknown again.
        if (newValueStr.isNotEmpty()) {
            viewModel.updateElectromotiveForce(newValueStr)
        } else viewModel.e1.value = null
    }

    /**
     * This follows the same rule as updateElectromotiveForce but for r1. For example, text "10"
     * calls updateResistor1("10"), while clearing the field sets r1 to null.
     */
    private fun updateResistor1(newValueStr: String) {
        if (newValueStr.isNotEmpty()) {
            viewModel.updateResistor1(newValueStr)
        } else viewModel.r1.value = null
    }

    private fun updateResistor2(newValueStr: String) {
        if (newValueStr.isNotEmpty()) {
            viewModel.updateResistor2(newValueStr)
        } else viewModel.r2.value = null
    }

    private fun updateResistor3(newValueStr: String) {
        if (newValueStr.isNotEmpty()) {
            viewModel.updateResistor3(newValueStr)
        } else viewModel.r3.value = null
    }

    private fun updateResistor4(newValueStr: String) {
        if (newValueStr.isNotEmpty()) {
            viewModel.updateResistor4(newValueStr)
        } else viewModel.r4.value = null
    }

    /**
     * The current source maps to i1. An empty string clears it here and never reaches the view
     * model's parser.
     */
    private fun updateIdealCurrentSource(newValueStr: String) {
        if (newValueStr.isNotEmpty()) {
            viewModel.updateIdealCurrentSource(newValueStr)
        } else viewModel.i1.value = null
    }
}
