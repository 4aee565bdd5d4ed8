/*
 * Connects seven input labels of one circuit scheme (five resistors, an electromotive force and an
 * ideal current source) to a view model that keeps their values. Typed text flows from each
 * label's watcher into an update method, which either passes it to the view model or sets that
 * value to null when the text is empty. Each value in the view model is observed for the view's
 * life and written back into its label through the same watcher. The view binding exists only
 * between onCreateViewBinding and onDestroyView, and onViewCreated runs after it is set. A clear
 * button empties all seven labels, and navigateToTutorial leaves through the main screen's
 * navigation controller.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme14Binding
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme14Fragment : BaseSchemeFragment() {

    /**
     * Set in onCreateViewBinding and set back to null in onDestroyView; binding throws a
     * NullPointerException if it is read outside that span.
     */
    private var nullableBinding: FragmentScheme14Binding? = null
    private val binding get() = nullableBinding!!

    private lateinit var viewModel: Scheme14ViewModel

    /**
     * Each watcher is one object kept for the fragment's life, so the same instance is given to
     * setupListener, setupObserver and removeListener across every view that is created.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
    private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
    private val resistor3Watcher = SchemeLabelTextWatcher { updateResistor3(it) }
    private val resistor4Watcher = SchemeLabelTextWatcher { updateResistor4(it) }
    private val resistor5Watcher = SchemeLabelTextWatcher { updateResistor5(it) }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher { updateIdealCurrentSource(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme14ViewModel::class.java]
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.resistor3.setupListener(resistor3Watcher)
        binding.resistor4.setupListener(resistor4Watcher)
        binding.resistor5.setupListener(resistor5Watcher)
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)
        binding.electromotiveForce.setupListener(electromotiveForceWatcher)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // new view does not stack duplicates, and LiveData hands the current value to the new view
        // once it is started.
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

        viewModel.e1.observe(viewLifecycleOwner) {
            binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it)
        }

        viewModel.i1.observe(viewLifecycleOwner) {
            binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it)
        }

        // All seven labels are listed; a label added to the layout must also be added here to be
        // cleared.
        binding.clearFields.setOnClickListener {
            clearFields(listOf(
                binding.resistor1,
                binding.resistor2,
                binding.resistor3,
                binding.resistor4,
                binding.resistor5,
                binding.idealCurrentSource,
                binding.electromotiveForce,
            ))
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false for attachToRoot leaves adding the root to the container to the caller,
        // which gets the binding back.
        nullableBinding = FragmentScheme14Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed while the binding is still set, since nulling it first would make
        // these reads throw.
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.resistor3.removeListener(resistor3Watcher)
        binding.resistor4.removeListener(resistor4Watcher)
        binding.resistor5.removeListener(resistor5Watcher)
        binding.electromotiveForce.removeListener(electromotiveForceWatcher)
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        // Dropping the reference lets the destroyed view be freed while the fragment itself lives
        // on.
        nullableBinding = null
    }

    /**
     * Empty text is not computed: clearing a field sets its value in the view model to null. The
     * other update methods follow the same rule.
     */
    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) {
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

    private fun updateResistor4(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor4(value)
        } else viewModel.r4.value = null
    }

    private fun updateResistor5(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor5(value)
        } else viewModel.r5.value = null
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

    /**
     * The cast chain expects this fragment to sit in a NavHostFragment whose parent is
     * MainScreenFragment, and it throws if it is hosted any other way. The action is run on the
     * main screen's controller, not on the nearest one.
     */
    override fun navigateToTutorial() {
        ((this.parentFragment as NavHostFragment).parentFragment as MainScreenFragment).navController.navigate(
            R.id.action_scheme14_to_tutorialFragment)
    }
}
