/*
 * Links the nine editable labels of this scheme (seven capacitors, an electromotive force and a
 * voltmeter) to a Scheme22ViewModel in both directions. Each label gets its own
 * SchemeLabelTextWatcher that forwards non-empty text to the matching view model update method.
 * Each view model LiveData is observed, and its value is written back to the label through
 * setupObserver along with that label's watcher. The binding is only usable after
 * onCreateViewBinding assigns it, and the watchers are detached in onDestroyView.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme22

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme22Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme22Fragment : BaseSchemeFragment() {

    /**
     * Holds the inflated layout; the binding getter uses !!, so any access before
     * onCreateViewBinding has assigned it throws.
     */
    private var nullableBinding: FragmentScheme22Binding? = null
    private val binding get() = nullableBinding!!
    /**
     * Assigned in onViewCreated, so any watcher callback reaching an update method before then
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: Scheme22ViewModel

    /**
     * The watchers are kept as fields so the same instance goes to setupListener, setupObserver
     * and removeListener for its label.
     */
    private val capacitor1Watcher = SchemeLabelTextWatcher { value -> updateCapacitor1(value) }
    private val capacitor2Watcher = SchemeLabelTextWatcher { value -> updateCapacitor2(value) }
    private val capacitor3Watcher = SchemeLabelTextWatcher { value -> updateCapacitor3(value) }
    private val capacitor4Watcher = SchemeLabelTextWatcher { value -> updateCapacitor4(value) }
    private val capacitor5Watcher = SchemeLabelTextWatcher { value -> updateCapacitor5(value) }
    private val capacitor6Watcher = SchemeLabelTextWatcher { value -> updateCapacitor6(value) }
    private val capacitor7Watcher = SchemeLabelTextWatcher { value -> updateCapacitor7(value) }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher { value -> updateElectromotiveForce(value) }
    private val voltmeter1Watcher = SchemeLabelTextWatcher { value -> updateVoltmeter(value) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built directly rather than obtained from a provider, so every onViewCreated starts with
        // a new instance.
        viewModel = Scheme22ViewModel()

        binding.capacitor1.setupListener(capacitor1Watcher)
        binding.capacitor2.setupListener(capacitor2Watcher)
        binding.capacitor3.setupListener(capacitor3Watcher)
        binding.capacitor4.setupListener(capacitor4Watcher)
        binding.capacitor5.setupListener(capacitor5Watcher)
        binding.capacitor6.setupListener(capacitor6Watcher)
        binding.capacitor7.setupListener(capacitor7Watcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)
        binding.voltmeter1.setupListener(voltmeter1Watcher)

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed even
        // though the fragment object lives on.
        viewModel.c1.observe(viewLifecycleOwner) { value ->
            binding.capacitor1.setupObserver(capacitor1Watcher, value)
        }
        viewModel.c2.observe(viewLifecycleOwner) { value ->
            binding.capacitor2.setupObserver(capacitor2Watcher, value)
        }
        viewModel.c3.observe(viewLifecycleOwner) { value ->
            binding.capacitor3.setupObserver(capacitor3Watcher, value)
        }
        viewModel.c4.observe(viewLifecycleOwner) { value ->
            binding.capacitor4.setupObserver(capacitor4Watcher, value)
        }
        viewModel.c5.observe(viewLifecycleOwner) { value ->
            binding.capacitor5.setupObserver(capacitor5Watcher, value)
        }
        viewModel.c6.observe(viewLifecycleOwner) { value ->
            binding.capacitor6.setupObserver(capacitor6Watcher, value)
        }
        viewModel.c7.observe(viewLifecycleOwner) { value ->
            binding.capacitor7.setupObserver(capacitor7Watcher, value)
        }
        viewModel.e1.observe(viewLifecycleOwner) { value ->
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, value)
        }
        viewModel.v1.observe(viewLifecycleOwner) { value ->
            binding.voltmeter1.setupObserver(voltmeter1Watcher, value)
        }

        // Covers the same nine labels that receive watchers, so every input on the screen is reset
        // together.
        binding.clearFields.setOnClickListener{
            clearFields(listOf(
                binding.capacitor1,
                binding.capacitor2,
                binding.capacitor3,
                binding.capacitor4,
                binding.capacitor5,
                binding.capacitor6,
                binding.capacitor7,
                binding.electromotiveForce,
                binding.voltmeter1
            ))
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false leaves attaching the view to the fragment machinery, and container only
        // supplies layout parameters.
        nullableBinding = FragmentScheme22Binding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The binding is still reachable here because nullableBinding is not cleared, so each label
     * can drop its watcher.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding.capacitor1.removeListener(capacitor1Watcher)
        binding.capacitor2.removeListener(capacitor2Watcher)
        binding.capacitor3.removeListener(capacitor3Watcher)
        binding.capacitor4.removeListener(capacitor4Watcher)
        binding.capacitor5.removeListener(capacitor5Watcher)
        binding.capacitor6.removeListener(capacitor6Watcher)
        binding.capacitor7.removeListener(capacitor7Watcher)
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        binding.voltmeter1.removeListener(voltmeter1Watcher)
    }

    /**
     * Empty text is skipped, so the view model keeps its last value. Deleting "10" one character
     * at a time sends "1" and then nothing, so the view model is left holding "1".
     */
    private fun updateCapacitor1(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor1(value)
        }
    }

    /**
     * Same empty-text guard as the first capacitor, applied to the second.
     */
    private fun updateCapacitor2(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor2(value)
        }
    }

    private fun updateCapacitor3(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor3(value)
        }
    }

    private fun updateCapacitor4(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor4(value)
        }
    }

    private fun updateCapacitor5(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor5(value)
        }
    }

    private fun updateCapacitor6(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor6(value)
        }
    }

    private fun updateCapacitor7(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor7(value)
        }
    }

    /**
     * Forwards the electromotive force text under the same non-empty rule.
     */
    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElectromotiveForce(value)
        }
    }

    /**
     * Forwards the voltmeter text under the same non-empty rule.
     */
    private fun updateVoltmeter(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateVoltmeter(value)
        }
    }

    /**
     * Assumes this fragment sits in a NavHostFragment whose own parent is MainScreenFragment; any
     * other nesting makes a cast throw. Navigation runs through the main screen's controller, not
     * the host that shows this scheme.
     */
    override fun navigateToTutorial() {
        val navHostFragment = parentFragment as NavHostFragment
        val mainScreenFragment = navHostFragment.parentFragment as MainScreenFragment
        mainScreenFragment.navController.navigate(R.id.action_scheme22_to_tutorialFragment)
    }
}
