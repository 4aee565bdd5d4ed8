/*
 * Shows the form for scheme 12, with five inputs: three resistors, an electromotive force and an
 * ideal current source. Each field has its own watcher that passes typed text to a matching update
 * method, which either hands it to the view model or sets that field's value to null. Each
 * LiveData value in the view model is observed and written back into its field together with that
 * field's watcher. The binding exists from onCreateViewBinding until the end of onDestroyView, and
 * onViewCreated relies on it already being set.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme12

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme12Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme12Fragment : BaseSchemeFragment() {
    private var nullableBinding: FragmentScheme12Binding? = null
    /**
     * Non-null access for use while the view exists; reading it before onCreateViewBinding or
     * after onDestroyView throws a NullPointerException.
     */
    private val binding get() = nullableBinding!!
    private lateinit var viewModel: Scheme12ViewModel

    /**
     * Each watcher is created once per fragment, so the instance attached in onViewCreated is the
     * same one that onDestroyView later removes.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
    private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
    private val resistor3Watcher = SchemeLabelTextWatcher { updateResistor3(it) }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher { updateIdealCurrentSource(it) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme12ViewModel::class.java]

        // Setup listeners
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.resistor3.setupListener(resistor3Watcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)

        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view does not stack observers from an earlier view.
        viewModel.r1.observe(viewLifecycleOwner) { binding.resistor1.setupObserver(resistor1Watcher, it) }
        viewModel.r2.observe(viewLifecycleOwner) { binding.resistor2.setupObserver(resistor2Watcher, it) }
        viewModel.r3.observe(viewLifecycleOwner) { binding.resistor3.setupObserver(resistor3Watcher, it) }
        // The view model names the source values e1 and i1, while the fields are named
        // electromotiveForce and idealCurrentSource.
        viewModel.e1.observe(viewLifecycleOwner) { binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it) }
        viewModel.i1.observe(viewLifecycleOwner) { binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it) }

        // The list covers every one of the five inputs, so a new field must be added here as well
        // as to the watchers and observers.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.resistor1, binding.resistor2, binding.resistor3,
                    binding.electromotiveForce, binding.idealCurrentSource
                )
            )
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding is stored before it is returned, because the getter it returns through reads
        // nullableBinding; the view is not attached to container here.
        nullableBinding = FragmentScheme12Binding.inflate(inflater, container, false)
        return binding
    }

    /**
     * nullableBinding is reset only after the watchers are detached, so the binding can still be
     * read for that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Each removal passes the same watcher instance that setupListener received in
        // onViewCreated.
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.resistor3.removeListener(resistor3Watcher)
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        nullableBinding = null
    }

    /**
     * Empty text is not computed: a cleared field sets its value in the view model to null.
     */
    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor1(value) else viewModel.r1.value = null
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor2(value) else viewModel.r2.value = null
    }

    private fun updateResistor3(value: String) {
        if (value.isNotEmpty()) viewModel.updateResistor3(value) else viewModel.r3.value = null
    }

    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) viewModel.updateElectromotiveForce(value) else viewModel.e1.value = null
    }

    private fun updateIdealCurrentSource(value: String) {
        // Non-empty text goes to the view model as a raw String.
        if (value.isNotEmpty()) viewModel.updateIdealCurrentSource(value) else viewModel.i1.value = null
    }

    /**
     * The NavController is taken from MainScreenFragment, two parents up, rather than from this
     * fragment's own NavHostFragment; either cast throws a ClassCastException if the fragment is
     * hosted elsewhere.
     */
    override fun navigateToTutorial() {
        (parentFragment as NavHostFragment)
            .let { it.parentFragment as MainScreenFragment }
            .navController.navigate(R.id.action_scheme12_to_tutorialFragment)
    }
}
