/*
 * A circuit scheme screen ties five labelled text fields and a key switch to a Scheme6ViewModel.
 * Typing in a field fires that field's watcher, whose update method forwards non-empty text to the
 * view model or sets the matching LiveData to null. Each LiveData is observed back into its field
 * through setupObserver, along with the new value and the field's own watcher. The binding exists
 * only from onCreateViewBinding to onDestroyView, and the watchers are detached before the binding
 * is dropped.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme6Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme6Fragment : BaseSchemeFragment() {


    /**
     * Assigned at the start of onViewCreated, before any listener or observer that uses it is
     * attached.
     */
    private lateinit var viewModel: Scheme6ViewModel

    /**
     * Each watcher is a field kept for the fragment's life. That way the same instance is handed
     * to setupListener, setupObserver and removeListener, which a fresh lambda at each call would
     * not match.
     */
    private val electromotiveForceWatcher = SchemeLabelTextWatcher {
        updateElectromotiveForce(it)
    }

    private val voltmeter1Watcher = SchemeLabelTextWatcher {
        updateVoltmeter1(it)
    }

    private val voltmeter2Watcher = SchemeLabelTextWatcher {
        updateVoltmeter2(it)
    }

    private val lampWatcher = SchemeLabelTextWatcher {
        updateLamp(it)
    }

    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher {
        updateIdealCurrentSource(it)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Must be assigned before returning, since the binding getter unwraps nullableBinding with
        // !!.
        nullableBinding = FragmentScheme6Binding.inflate(inflater, container, false)
        return binding
    }

    private var nullableBinding: FragmentScheme6Binding? = null
    /**
     * Throws NullPointerException if read before onCreateViewBinding or after onDestroyView.
     */
    private val binding get() = nullableBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme6ViewModel::class.java]

        binding.electromotiveForce.setupListener(electromotiveForceWatcher)

        binding.voltmeter1.setupListener(voltmeter1Watcher)

        binding.voltmeter2.setupListener(voltmeter2Watcher)

        binding.lamp.setupListener(lampWatcher)

        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)

        // Only the view model's on state is set here, and nothing in this fragment observes it
        // back into the switch.
        binding.key.addOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsOn(isChecked)
        }

        // Observers are tied to viewLifecycleOwner, so they stop with the view and never write
        // into a nulled binding. They are registered again for each new view.
        viewModel.e1.observe(viewLifecycleOwner) {
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it)
        }

        viewModel.v1.observe(viewLifecycleOwner) {
            binding.voltmeter1.setupObserver(voltmeter1Watcher, it)
        }

        viewModel.v2.observe(viewLifecycleOwner) {
            binding.voltmeter2.setupObserver(voltmeter2Watcher, it)
        }

        viewModel.lamp.observe(viewLifecycleOwner) {
            binding.lamp.setupObserver(lampWatcher, it)
        }

        viewModel.i1.observe(viewLifecycleOwner) {
            binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it)
        }

        // ------------------------ Clear All Fields -------------
        binding.clearFields.setOnClickListener {
            // Only the five text fields are passed, so the key switch keeps its state.
            clearFields(listOf(
                binding.electromotiveForce,
                binding.voltmeter1,
                binding.voltmeter2,
                binding.lamp,
                binding.idealCurrentSource
            ))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are removed through binding, so this must run before nullableBinding is set
        // to null below.
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        binding.voltmeter1.removeListener(voltmeter1Watcher)
        binding.voltmeter2.removeListener(voltmeter2Watcher)
        binding.lamp.removeListener(lampWatcher)
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        // Afterwards the fragment holds no reference to the destroyed views until a new binding is
        // inflated.
        nullableBinding = null
    }

    /**
     * An empty field is not computed: it sets the value in the view model to null, so the value
     * counts as unknown again. The other update methods follow the same rule.
     */
    private fun updateElectromotiveForce(value: String) {
        if (value.isEmpty().not()) {
            viewModel.updateElectromotiveForce(value)
        } else viewModel.e1.value = null

    }

    /**
     * For example, deleting the last character gives an empty string, so v1 becomes null instead
     * of reaching updateVoltmeter1.
     */
    private fun updateVoltmeter1(value: String) {
        if (value.isEmpty().not()) {
            viewModel.updateVoltmeter1(value)
        } else viewModel.v1.value = null
    }

    private fun updateVoltmeter2(value: String) {
        if (value.isEmpty().not()) {
            viewModel.updateVoltmeter2(value)
        } else viewModel.v2.value = null
    }

    private fun updateLamp(value: String) {
        if (value.isEmpty().not()) {
            viewModel.updateLamp(value)
        } else viewModel.lamp.value = null
    }

    private fun updateIdealCurrentSource(value: String) {
        if (value.isEmpty().not()) {
            viewModel.updateIdealCurrentSource(value)
        } else viewModel.i1.value = null
    }

    override fun navigateToTutorial() {
        // The route to the tutorial is the action_scheme6_to_tutorialFragment action in this
        // fragment's navigation graph.
        findNavController().navigate(R.id.action_scheme6_to_tutorialFragment)
    }


}
