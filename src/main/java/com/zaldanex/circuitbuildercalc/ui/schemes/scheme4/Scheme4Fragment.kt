/*
 * Shows one circuit scheme with six editable labels (three voltmeters, two resistors and an ideal
 * current source) and keeps their values in Scheme4ViewModel. Each label has its own
 * SchemeLabelTextWatcher, whose callback sends the text to a matching update method; that method
 * either forwards the text to the view model or sets the matching LiveData to null. Each LiveData
 * is observed for the view's life and handed back to its label through setupObserver, together
 * with that label's watcher. The calls follow the view lifecycle in order: first the binding, then
 * the view model, listeners and observers, and finally listener removal before the binding is
 * cleared.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme4Binding
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme4Fragment : BaseSchemeFragment() {
    private var nullableBinding: FragmentScheme4Binding? = null
    /**
     * Throws a NullPointerException if read before onCreateViewBinding or after onDestroyView, so
     * it is used only between those two.
     */
    private val binding get() = nullableBinding!!
    /**
     * The watcher callbacks read this lateinit, so it must be assigned before any listener is
     * attached.
     */
    private lateinit var viewModel: Scheme4ViewModel

    /**
     * Created with the fragment, not the view, so the same instance is attached in setupListener,
     * passed to setupObserver and later removed. The lambda gets the label's text as a String.
     */
    private val voltmeter1Watcher = SchemeLabelTextWatcher { updateVoltmeter1(it) }
    private val voltmeter2Watcher = SchemeLabelTextWatcher { updateVoltmeter2(it) }
    private val voltmeter3Watcher = SchemeLabelTextWatcher { updateVoltmeter3(it) }
    private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
    private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
    private val idealCurrentSourceWatcher = SchemeLabelTextWatcher {
        updateIdealCurrentSource(it)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        nullableBinding = FragmentScheme4Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme4ViewModel::class.java]

        // Attached only after viewModel is assigned above, so a callback can never reach the
        // uninitialized lateinit.
        binding.voltmeter1.setupListener(voltmeter1Watcher)
        binding.voltmeter2.setupListener(voltmeter2Watcher)
        binding.voltmeter3.setupListener(voltmeter3Watcher)
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.idealCurrentSource.setupListener(idealCurrentSourceWatcher)

        // Observing with viewLifecycleOwner ends each observation when the view is destroyed, so a
        // recreated view gets fresh observers instead of piling them onto the old ones.
        viewModel.r1.observe(viewLifecycleOwner) {
            binding.resistor1.setupObserver(resistor1Watcher, it)
        }
        viewModel.r2.observe(viewLifecycleOwner) {
            binding.resistor2.setupObserver(resistor2Watcher, it)
        }
        viewModel.v1.observe(viewLifecycleOwner) {
            binding.voltmeter1.setupObserver(voltmeter1Watcher, it)
        }
        viewModel.v2.observe(viewLifecycleOwner) {
            binding.voltmeter2.setupObserver(voltmeter2Watcher, it)
        }
        viewModel.v3.observe(viewLifecycleOwner) {
            binding.voltmeter3.setupObserver(voltmeter3Watcher, it)
        }
        viewModel.i1.observe(viewLifecycleOwner) {
            binding.idealCurrentSource.setupObserver(idealCurrentSourceWatcher, it)
        }

        // All six labels go in one list to the imported clearFields helper; the button is
        // binding.clearFields, a view with the same name.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.resistor1,
                    binding.resistor2,
                    binding.idealCurrentSource,
                    binding.voltmeter1,
                    binding.voltmeter2,
                    binding.voltmeter3
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher fields outlive the view, so they are detached from the old views here;
        // binding is still readable because nullableBinding is cleared only after that.
        binding.resistor1.removeListener(resistor1Watcher)
        binding.resistor2.removeListener(resistor2Watcher)
        binding.voltmeter1.removeListener(voltmeter1Watcher)
        binding.voltmeter2.removeListener(voltmeter2Watcher)
        binding.voltmeter3.removeListener(voltmeter3Watcher)
        binding.idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        nullableBinding = null
    }

    /**
     * Hook from BaseSchemeFragment that follows the navigation action from scheme 4 to the
     * tutorial screen.
     */
    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme4_to_tutorialFragment)
    }

    /**
     * Empty text is not computed: it sets the value in the view model to null, so the value counts
     * as unknown again.
     */
    private fun updateVoltmeter1(value: String) {
        if (value.isNotEmpty()) { viewModel.updateVoltmeter1(value) } else viewModel.v1.value = null
    }

    /**
     * Same rule as updateVoltmeter1, here for v2: typing "7" calls
     * viewModel.updateVoltmeter2("7"), while deleting the last digit sets v2 to null.
     */
    private fun updateVoltmeter2(value: String) {
        if (value.isNotEmpty()) { viewModel.updateVoltmeter2(value) } else viewModel.v2.value = null
    }

    private fun updateVoltmeter3(value: String) {
        if (value.isNotEmpty()) { viewModel.updateVoltmeter3(value) } else viewModel.v3.value = null
    }

    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) { viewModel.updateResistor1(value) } else viewModel.r1.value = null
    }

    private fun updateResistor2(value: String) {
        if (value.isNotEmpty()) { viewModel.updateResistor2(value) } else viewModel.r2.value = null
    }

    /**
     * The current source label maps to the view model's i1 value.
     */
    private fun updateIdealCurrentSource(value: String) {
        if (value.isNotEmpty()) { viewModel.updateIdealCurrentSource(value) } else viewModel.i1.value = null
    }
}
