/*
 * Shows one circuit scheme as six editable fields: an ideal current source, two resistors, a
 * voltmeter and two ammeters. Text typed into a field reaches its watcher, which calls the
 * fragment's update method. That method either passes the text to Scheme7ViewModel or sets the
 * matching LiveData to null when the text is empty. Each LiveData is observed and written back
 * into its field through setupObserver, which is given the same watcher. The binding lives from
 * onCreateViewBinding until onDestroyView, and the clear button empties all six fields at once.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme7Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme7Fragment : BaseSchemeFragment() {

    private var nullableBinding: FragmentScheme7Binding? = null
    /**
     * Throws if read before onCreateViewBinding has inflated the layout or after onDestroyView has
     * reset it to null.
     */
    private val binding get() = nullableBinding!!

    private lateinit var viewModel: Scheme7ViewModel

    /**
     * Each watcher is built once with the fragment, so setupListener, setupObserver and
     * removeListener all receive the same instance for a given field.
     */
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher { updateIdealCurrentSource(it) }
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
    private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
    private val voltmeter1Watcher = SchemeLabelTextWatcher { updateVoltmeter1(it) }
    private val ampermeter1Watcher = SchemeLabelTextWatcher { updateAmpermeter1(it) }
    private val ampermeter2Watcher = SchemeLabelTextWatcher { updateAmpermeter2(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme7ViewModel::class.java]
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.voltmeter1.setupListener(voltmeter1Watcher)
        binding.ampermeter1.setupListener(ampermeter1Watcher)
        binding.ampermeter2.setupListener(ampermeter2Watcher)

        // Observing with viewLifecycleOwner ends each observer when the view is destroyed, so
        // these lambdas never read binding after onDestroyView has set it to null. The names do
        // not line up: ampermeter1 shows i2 and ampermeter2 shows i3, because i1 belongs to the
        // ideal current source.
        viewModel.i1.observe(viewLifecycleOwner) { binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it) }
        viewModel.r1.observe(viewLifecycleOwner) { binding.resistor1.setupObserver(resistor1Watcher, it) }
        viewModel.r2.observe(viewLifecycleOwner) { binding.resistor2.setupObserver(resistor2Watcher, it) }
        viewModel.v1.observe(viewLifecycleOwner) { binding.voltmeter1.setupObserver(voltmeter1Watcher, it) }
        viewModel.i2.observe(viewLifecycleOwner) { binding.ampermeter1.setupObserver(ampermeter1Watcher, it) }
        viewModel.i3.observe(viewLifecycleOwner) { binding.ampermeter2.setupObserver(ampermeter2Watcher, it) }

        // The list names the same six fields that get watchers above, so a field added to the
        // layout must also be added here to be cleared.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.idealCurrentSource,
                    binding.resistor1,
                    binding.resistor2,
                    binding.voltmeter1,
                    binding.ampermeter1,
                    binding.ampermeter2,
                )
            )
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false uses container only for layout parameters and does not attach the root,
        // which is returned to the caller instead.
        nullableBinding = FragmentScheme7Binding.inflate(inflater, container, false)
        return binding
    }

    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme7_to_tutorialFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Watchers are removed while binding is still set, before the reset to null below, because
        // the getter would throw once nullableBinding is null.
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.voltmeter1.removeListener(voltmeter1Watcher)
        binding.ampermeter1.removeListener(ampermeter1Watcher)
        binding.ampermeter2.removeListener(ampermeter2Watcher)
        nullableBinding = null
    }

    /**
     * Empty text is not computed: it sets the value in the view model to null, so the value counts
     * as unknown again.
     */
    private fun updateIdealCurrentSource(value: String) {
        if (value.isNotEmpty()) viewModel.updateIdealCurrentSource(value) else viewModel.i1.value = null
    }

    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor1(value) else viewModel.r1.value = null
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor2(value) else viewModel.r2.value = null
    }

    private fun updateVoltmeter1(value: String) {
        if (value.isNotEmpty()) viewModel.updateVoltmeter1(value) else viewModel.v1.value = null
    }

    private fun updateAmpermeter1(value: String) {
        if (value.isNotEmpty()) viewModel.updateAmpermeter1(value) else viewModel.i2.value = null
    }

    private fun updateAmpermeter2(value: String) {
        if (value.isNotEmpty()) viewModel.updateAmpermeter2(value) else viewModel.i3.value = null
    }
}
