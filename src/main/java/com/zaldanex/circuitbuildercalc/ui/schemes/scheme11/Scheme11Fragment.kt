/*
 * Links a screen of thirteen text inputs to Scheme11ViewModel in both directions: six resistors,
 * six current sources and one electromotive force. Typed text reaches the view model through a
 * SchemeLabelTextWatcher and one of this fragment's update methods. Each view model LiveData is
 * observed, and its value is handed back to the matching input together with that same watcher.
 * The binding lives only from onCreateViewBinding to onDestroyView, while the view model and the
 * watchers last as long as the fragment. A tutorial action navigates through the enclosing main
 * screen.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme11Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme11Fragment : BaseSchemeFragment() {

    /**
     * Non-null only from onCreateViewBinding until the end of onDestroyView. Reading binding
     * outside that span fails the !! with a NullPointerException.
     */
    private var _binding: FragmentScheme11Binding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before any watcher is attached. The watcher lambdas read it
     * through the update methods, so a text change arriving before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: Scheme11ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme11ViewModel::class.java]

        // The view model must already be assigned above, because these watchers call update
        // methods that use it. Each call hands over the field's watcher instance, which is the
        // same object later given to setupObserver and removeListener.
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.resistor3.setupListener(resistor3Watcher)
        binding.resistor4.setupListener(resistor4Watcher)
        binding.resistor5.setupListener(resistor5Watcher)
        binding.resistor6.setupListener(resistor6Watcher)
        binding.currentSource1.setupListener(currentSource1Watcher)
        binding.currentSource2.setupListener(currentSource2Watcher)
        binding.currentSource3.setupListener(currentSource3Watcher)
        binding.currentSource4.setupListener(currentSource4Watcher)
        binding.currentSource5.setupListener(currentSource5Watcher)
        binding.currentSource6.setupListener(currentSource6Watcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)

        // Observed with viewLifecycleOwner rather than the fragment, so LiveData drops these
        // observers when the view is destroyed and a recreated view does not collect duplicates. A
        // new observer receives the current value once started, which refills the inputs from the
        // view model.
        viewModel.r1.observe(viewLifecycleOwner) {
            binding.resistor1.setupObserver(resistor1Watcher, it)
        }
        viewModel.r2.observe(viewLifecycleOwner) {
            binding.resistor2.setupObserver(resistor2Watcher, it)
        }
        viewModel.r3.observe(viewLifecycleOwner) {
            binding.resistor3.setupObserver(resistor3Watcher, it)
        }
        viewModel.r4.observe(viewLifecycleOwner) {
            binding.resistor4.setupObserver(resistor4Watcher, it)
        }
        viewModel.r5.observe(viewLifecycleOwner) {
            binding.resistor5.setupObserver(resistor5Watcher, it)
        }
        viewModel.r6.observe(viewLifecycleOwner) {
            binding.resistor6.setupObserver(resistor6Watcher, it)
        }
        viewModel.i1.observe(viewLifecycleOwner) {
            binding.currentSource1.setupObserver(currentSource1Watcher, it)
        }
        viewModel.i2.observe(viewLifecycleOwner) {
            binding.currentSource2.setupObserver(currentSource2Watcher, it)
        }
        viewModel.i3.observe(viewLifecycleOwner) {
            binding.currentSource3.setupObserver(currentSource3Watcher, it)
        }
        viewModel.i4.observe(viewLifecycleOwner) {
            binding.currentSource4.setupObserver(currentSource4Watcher, it)
        }
        viewModel.i5.observe(viewLifecycleOwner) {
            binding.currentSource5.setupObserver(currentSource5Watcher, it)
        }
        viewModel.i6.observe(viewLifecycleOwner) {
            binding.currentSource6.setupObserver(currentSource6Watcher, it)
        }
        viewModel.e1.observe(viewLifecycleOwner) {
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it)
        }
        // The list must hold the same thirteen inputs wired above, since an input left out here
        // would not be passed to clearFields.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.resistor1,
                    binding.resistor2,
                    binding.resistor3,
                    binding.resistor4,
                    binding.resistor5,
                    binding.resistor6,
                    binding.currentSource1,
                    binding.currentSource2,
                    binding.currentSource3,
                    binding.currentSource4,
                    binding.currentSource5,
                    binding.currentSource6,
                    binding.electromotiveForce
                )
            )
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so the inflated view is not added to the container here.
        // Storing the result makes binding usable from this call until onDestroyView.
        _binding = FragmentScheme11Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are detached while _binding is still set, because binding throws once it is
        // null. Since they are fields, the instances removed here are the ones attached in
        // onViewCreated.
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.resistor3.removeListener(resistor3Watcher)
        binding.resistor4.removeListener(resistor4Watcher)
        binding.resistor5.removeListener(resistor5Watcher)
        binding.resistor6.removeListener(resistor6Watcher)
        binding.currentSource1.removeListener(currentSource1Watcher)
        binding.currentSource2.removeListener(currentSource2Watcher)
        binding.currentSource3.removeListener(currentSource3Watcher)
        binding.currentSource4.removeListener(currentSource4Watcher)
        binding.currentSource5.removeListener(currentSource5Watcher)
        binding.currentSource6.removeListener(currentSource6Watcher)
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        _binding = null
    }

    /**
     * Created once per fragment instance, not once per view. Removal in onDestroyView therefore
     * matches the attached instance, and a recreated view is given the same watcher again.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }

    private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
    private val resistor3Watcher = SchemeLabelTextWatcher { updateResistor3(it) }
    private val resistor4Watcher = SchemeLabelTextWatcher { updateResistor4(it) }
    private val resistor5Watcher = SchemeLabelTextWatcher { updateResistor5(it) }
    private val resistor6Watcher = SchemeLabelTextWatcher { updateResistor6(it) }
    private val currentSource1Watcher = SchemeLabelTextWatcher { updateCurrentSource1(it) }
    private val currentSource2Watcher = SchemeLabelTextWatcher { updateCurrentSource2(it) }
    private val currentSource3Watcher = SchemeLabelTextWatcher { updateCurrentSource3(it) }
    private val currentSource4Watcher = SchemeLabelTextWatcher { updateCurrentSource4(it) }
    private val currentSource5Watcher = SchemeLabelTextWatcher { updateCurrentSource5(it) }
    private val currentSource6Watcher = SchemeLabelTextWatcher { updateCurrentSource6(it) }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }

    /**
     * Empty text is not computed: it sets the value in the view model to null, so it counts as
     * unknown again. The same rule applies to every update method below.
     */
    private fun updateResistor1(s: String) {
        // Deleting the last digit of the first resistor gives s = "", so r1 becomes null and its
        // observer then runs with null for the resistor1 input. A non-empty string such as "4.7"
        // is passed on to updateResistor1 as typed, without parsing here.
        if (s.isNotEmpty()) viewModel.updateResistor1(s) else viewModel.r1.value = null
    }

    private fun updateResistor2(s: String) {
        if (s.isNotEmpty()) viewModel.updateResistor2(s) else viewModel.r2.value = null
    }

    private fun updateResistor3(s: String) {
        if (s.isNotEmpty()) viewModel.updateResistor3(s) else viewModel.r3.value = null
    }

    private fun updateResistor4(s: String) {
        if (s.isNotEmpty()) viewModel.updateResistor4(s) else viewModel.r4.value = null
    }

    private fun updateResistor5(s: String) {
        if (s.isNotEmpty()) viewModel.updateResistor5(s) else viewModel.r5.value = null
    }

    private fun updateResistor6(s: String) {
        if (s.isNotEmpty()) viewModel.updateResistor6(s) else viewModel.r6.value = null
    }

    private fun updateCurrentSource1(s: String) {
        // The current-source methods follow the same pattern but write i1 to i6, so each input
        // must stay paired with its own LiveData.
        if (s.isNotEmpty()) viewModel.updateCurrentSource1(s) else viewModel.i1.value = null
    }

    private fun updateCurrentSource2(s: String) {
        if (s.isNotEmpty()) viewModel.updateCurrentSource2(s) else viewModel.i2.value = null
    }

    private fun updateCurrentSource3(s: String) {
        if (s.isNotEmpty()) viewModel.updateCurrentSource3(s) else viewModel.i3.value = null
    }

    private fun updateCurrentSource4(s: String) {
        if (s.isNotEmpty()) viewModel.updateCurrentSource4(s) else viewModel.i4.value = null
    }

    private fun updateCurrentSource5(s: String) {
        if (s.isNotEmpty()) viewModel.updateCurrentSource5(s) else viewModel.i5.value = null
    }

    private fun updateCurrentSource6(s: String) {
        if (s.isNotEmpty()) viewModel.updateCurrentSource6(s) else viewModel.i6.value = null
    }

    private fun updateElectromotiveForce(s: String) {
        // The electromotive force has a single input and a single LiveData, e1, and this is the
        // only path that clears it from typed text.
        if (s.isNotEmpty()) viewModel.updateElectromotiveForce(s) else viewModel.e1.value = null
    }

    override fun navigateToTutorial() {
        // Assumes this fragment sits directly in a NavHostFragment. If the parent is something
        // else, or there is none, this cast throws.
        val navHostFragment = this.parentFragment as NavHostFragment
        // The NavHostFragment's own parent must be MainScreenFragment, otherwise this second cast
        // throws.
        val mainScreenFragment = navHostFragment.parentFragment as MainScreenFragment
        // Navigation uses the main screen's controller rather than the inner host's. The action
        // must therefore exist in that outer controller's graph.
        mainScreenFragment.navController.navigate(R.id.action_scheme11_to_tutorialFragment)
    }
}
