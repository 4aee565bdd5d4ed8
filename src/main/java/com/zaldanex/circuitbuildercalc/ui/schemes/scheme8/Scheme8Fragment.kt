/*
 * Shows a circuit with four resistors, an electromotive force and an ideal current source as
 * editable labels, and keeps their values in Scheme8ViewModel. Typed text goes from each label
 * through its own SchemeLabelTextWatcher to an update method, which either hands the text to the
 * view model or sets that value to null. Each LiveData observer then passes the value back to its
 * label through setupObserver, together with the same watcher. Watchers are attached in
 * onViewCreated, after the binding and view model exist, and removed in onDestroyView before the
 * binding is dropped.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme8Binding
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme8Fragment : BaseSchemeFragment() {

    /**
     * Non-null only from onCreateViewBinding until the end of onDestroyView; reading binding
     * outside that span throws a NullPointerException.
     */
    private var nullableBinding: FragmentScheme8Binding? = null
    private val binding get() = nullableBinding!!
    /**
     * Each watcher is created once per fragment, so the same instance reaches setupListener,
     * setupObserver and removeListener, and survives view recreation along with the fragment.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher(::updateResistor1)
    private val resistor2Watcher = SchemeLabelTextWatcher(::updateResistor2)
    private val resistor3Watcher = SchemeLabelTextWatcher(::updateResistor3)
    private val resistor4Watcher = SchemeLabelTextWatcher(::updateResistor4)
    private val electromotiveForceWatcher = SchemeLabelTextWatcher(::updateElectromotiveForce)
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher(::updateIdealCurrentSource)

    private lateinit var viewModel: Scheme8ViewModel

    override fun navigateToTutorial() {
        findNavController().navigate(
            R.id.action_scheme8_to_tutorialFragment
        )
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The layout is inflated with attachToRoot false, and the base class receives it through
        // the non-null getter.
        nullableBinding = FragmentScheme8Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme8ViewModel::class.java]

        // Listeners go on only after viewModel is assigned, because each watcher calls an update
        // method that reads the lateinit viewModel and would throw if it fired earlier.
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.resistor3.setupListener(resistor3Watcher)
        binding.resistor4.setupListener(resistor4Watcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and a new
        // view's observer receives the current value at once, which refills the label.
        viewModel.r1.observe(viewLifecycleOwner) { data ->
            binding.resistor1.setupObserver(resistor1Watcher, data)
        }

        viewModel.r2.observe(viewLifecycleOwner) { data ->
            binding.resistor2.setupObserver(resistor2Watcher, data)
        }

        viewModel.r3.observe(viewLifecycleOwner) { data ->
            binding.resistor3.setupObserver(resistor3Watcher, data)
        }

        viewModel.r4.observe(viewLifecycleOwner) { data ->
            binding.resistor4.setupObserver(resistor4Watcher, data)
        }

        viewModel.e1.observe(viewLifecycleOwner) { data ->
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, data)
        }

        viewModel.i1.observe(viewLifecycleOwner) { data ->
            binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, data)
        }

        // The update methods turn empty strings into null, so clearing the six labels makes every
        // value unknown in the view model.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.resistor1,
                    binding.resistor2,
                    binding.resistor3,
                    binding.resistor4,
                    binding.electromotiveForce,
                    binding.idealCurrentSource
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still set here; nullableBinding is reset to null only at the end.
        with(binding) {
            // The exact instances given to setupListener are removed, so the destroyed views keep
            // no callbacks into this fragment.
            resistor1.removeListener(resistor1Watcher)
            resistor2.removeListener(resistor2Watcher)
            resistor3.removeListener(resistor3Watcher)
            resistor4.removeListener(resistor4Watcher)
            electromotiveForce.removeListener(electromotiveForceWatcher)
            idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        }
        // Dropping the reference lets the destroyed view tree be released while the fragment
        // itself lives on.
        nullableBinding = null
    }

    /**
     * Empty text is not computed: it sets this value in the view model to null, so it counts as
     * unknown again. The other five update methods follow the same rule.
     */
    private fun updateResistor1(value: String) {
        // For example, "10" goes to viewModel.updateResistor1("10"), while "" sets r1 to null and
        // the r1 observer then runs with null.
        if (value.isNotEmpty()) viewModel.updateResistor1(value) else viewModel.r1.value = null
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor2(value) else viewModel.r2.value = null
    }

    private fun updateResistor3(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor3(value) else viewModel.r3.value = null
    }

    private fun updateResistor4(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor4(value) else viewModel.r4.value = null
    }

    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) viewModel.updateElectromotiveForce(value) else viewModel.e1.value = null
    }

    private fun updateIdealCurrentSource(value: String) {
        // The value is set directly, not posted, so the i1 observer runs at once on the same
        // thread as the text change.
        if (value.isNotEmpty()) viewModel.updateIdealCurrentSource(value) else viewModel.i1.value = null
    }

}
