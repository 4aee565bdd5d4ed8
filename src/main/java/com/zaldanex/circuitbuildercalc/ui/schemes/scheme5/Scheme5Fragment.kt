/*
 * Connects six editable circuit labels (three resistors, a voltmeter, an electromotive force and
 * an ideal current source) to Scheme5ViewModel in both directions. Each label's text watcher sends
 * the typed text to the matching update method, and each LiveData field is handed back to its
 * label through setupObserver along with that same watcher. The binding is created in
 * onCreateViewBinding, used in onViewCreated and released in onDestroyView, so any binding access
 * must fall between those calls. A clear button empties all six labels, and navigateToTutorial
 * opens the tutorial screen.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme5Binding
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme5Fragment : BaseSchemeFragment() {
    private var nullableBinding: FragmentScheme5Binding? = null
    /**
     * Throws a NullPointerException if read before onCreateViewBinding or after onDestroyView sets
     * the backing field to null.
     */
    private val binding get() = nullableBinding!!

    private lateinit var viewModel: Scheme5ViewModel

    /**
     * The watchers are fields created once per fragment, so the same object reaches setupListener,
     * setupObserver and removeListener, even across several views.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher {
        updateResistor1(it)
    }
    private val resistor2Watcher = SchemeLabelTextWatcher {
        updateResistor2(it)
    }
    private val resistor3Watcher = SchemeLabelTextWatcher {
        updateResistor3(it)
    }
    private val voltmeterWatcher = SchemeLabelTextWatcher {
        updateVoltmeter(it)
    }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher {
        updateElectromotiveForce(it)
    }
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher {
        updateIdealCurrentSource(it)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        nullableBinding = FragmentScheme5Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme5ViewModel::class.java]

        // Listeners are attached only after viewModel is assigned, because each watcher calls into
        // it, and reading a lateinit property before assignment throws
        // UninitializedPropertyAccessException.
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.resistor3.setupListener(resistor3Watcher)
        binding.voltmeter.setupListener(voltmeterWatcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)

        // Observers are tied to viewLifecycleOwner, so they stop with the view; tied to the
        // fragment, they could run after onDestroyView and hit the null binding through the !!
        // getter.
        viewModel.r1.observe(viewLifecycleOwner) { binding.resistor1.setupObserver(resistor1Watcher, it) }
        viewModel.r2.observe(viewLifecycleOwner) { binding.resistor2.setupObserver(resistor2Watcher, it) }
        viewModel.r3.observe(viewLifecycleOwner) { binding.resistor3.setupObserver(resistor3Watcher, it) }
        viewModel.v1.observe(viewLifecycleOwner) { binding.voltmeter.setupObserver(voltmeterWatcher, it) }
        viewModel.e1.observe(viewLifecycleOwner) { binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it) }
        viewModel.i1.observe(viewLifecycleOwner) { binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it) }

        // The list holds the same six labels that get listeners and observers; a new label must be
        // added here, above, and in onDestroyView.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.resistor1,
                    binding.resistor2,
                    binding.resistor3,
                    binding.voltmeter,
                    binding.electromotiveForce,
                    binding.idealCurrentSource
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are removed while the binding is still set; after the next assignment to
        // null, each binding read would throw.
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.resistor3.removeListener(resistor3Watcher)
        binding.voltmeter.removeListener(voltmeterWatcher)
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        nullableBinding = null
    }

    /**
     * An empty string is not computed: it sets the value in the view model to null, so the value
     * counts as unknown again. The same rule applies to every update method below.
     */
    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) {
            // The raw text is passed on as it is, and the view model handles any parsing.
            viewModel.updateResistor1(value)
        } else viewModel.r1.value = null
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor2(value)
        } else viewModel.r2.value = null
    }

    private fun updateResistor3(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor3(value)
        } else viewModel.r3.value = null
    }

    private fun updateVoltmeter(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateVoltmeter(value)
        } else viewModel.v1.value = null
    }

    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElectromotiveForce(value)
        } else viewModel.e1.value = null
    }

    private fun updateIdealCurrentSource(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateIdealCurrentSource(value)
        } else viewModel.i1.value = null
    }

    override fun navigateToTutorial() {
        // Overrides the base fragment's tutorial hook with this scheme's own navigation action.
        findNavController().navigate(R.id.action_scheme5_to_tutorialFragment)
    }
}
