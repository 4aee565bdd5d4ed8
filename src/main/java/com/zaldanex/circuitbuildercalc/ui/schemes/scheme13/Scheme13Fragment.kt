/*
 * Links six input fields of the circuit screen to the values held in Scheme13ViewModel, in both
 * directions. Each field's watcher sends the user's text to an update method, which either hands
 * it to the view model or sets that value to null when the text is empty. The observer on each
 * view model value writes it back into the field and is given the same watcher. The binding exists
 * only between onCreateViewBinding and onDestroyView, so every use of it must fall inside that
 * span.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme13

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme13Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme13Fragment : BaseSchemeFragment() {

    /**
     * Assigned in onViewCreated before any watcher is attached, so update methods called by the
     * watchers always find it set.
     */
    private lateinit var viewModel: Scheme13ViewModel
    private var nullableBinding: FragmentScheme13Binding? = null
    /**
     * Throws if used before onCreateViewBinding or after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = nullableBinding!!

    /**
     * The watchers are kept as fields so that the same instances are attached, given to the
     * observers and later removed.
     */
    private val resistor1Watcher = SchemeLabelTextWatcher { value -> updateResistor1(value) }
    private val resistor2Watcher = SchemeLabelTextWatcher { value -> updateResistor2(value) }
    private val resistor3Watcher = SchemeLabelTextWatcher { value -> updateResistor3(value) }
    private val resistor4Watcher = SchemeLabelTextWatcher { value -> updateResistor4(value) }
    private val electromotiveForceWatcher =
        SchemeLabelTextWatcher { value -> updateElectromotiveForce(value) }
    private val idealCurrentSourceWatcher =
        SchemeLabelTextWatcher { value -> updateIdealCurrentSource(value) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the values outlive the view and survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[Scheme13ViewModel::class.java]

        with(binding) {
            resistor1.setupListener(resistor1Watcher)
            resistor2.setupListener(resistor2Watcher)
            resistor3.setupListener(resistor3Watcher)
            resistor4.setupListener(resistor4Watcher)
            idealCurrentSource.setupListener(idealCurrentSourceWatcher)
            electromotiveForce.setupListener(electromotiveForceWatcher)

            // Observing with viewLifecycleOwner ends these observers when the view is destroyed; a
            // new view gets the latest value again, which refills the field.
            viewModel.r1.observe(viewLifecycleOwner) { value ->
                resistor1.setupObserver(resistor1Watcher, value)
            }
            viewModel.r2.observe(viewLifecycleOwner) { value ->
                resistor2.setupObserver(resistor2Watcher, value)
            }
            viewModel.r3.observe(viewLifecycleOwner) { value ->
                resistor3.setupObserver(resistor3Watcher, value)
            }
            viewModel.r4.observe(viewLifecycleOwner) { value ->
                resistor4.setupObserver(resistor4Watcher, value)
            }
            viewModel.e1.observe(viewLifecycleOwner) { value ->
                electromotiveForce.setupObserver(electromotiveForceWatcher, value)
            }
            viewModel.i1.observe(viewLifecycleOwner) { value ->
                idealCurrentSource.setupObserver(idealCurrentSourceWatcher, value)
            }

            // The update methods turn empty text into null, so clearing the fields makes every
            // value unknown in the view model.
            clearFields.setOnClickListener {
                // Setting the text fields to empty takes the same path as typing, so it reaches
                // the update methods through the watchers.
                clearFields(listOf(
                    resistor1,
                    resistor2,
                    resistor3,
                    resistor4,
                    idealCurrentSource,
                    electromotiveForce
                ))
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passes false so the fragment host, not the inflater, attaches the view to the container.
        nullableBinding = FragmentScheme13Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Still valid here because the binding is cleared only at the end of this method.
        with(binding) {
            resistor1.removeListener(resistor1Watcher)
            resistor2.removeListener(resistor2Watcher)
            resistor3.removeListener(resistor3Watcher)
            resistor4.removeListener(resistor4Watcher)
            electromotiveForce.removeListener(electromotiveForceWatcher)
            idealCurrentSource.removeListener(idealCurrentSourceWatcher)
        }
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        nullableBinding = null
    }

    /**
     * Empty text is not computed: the view model's value becomes null when the field is emptied.
     */
    private fun updateResistor1(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateResistor1(value)
        } else viewModel.r1.value = null
    }

    /**
     * Same rule as for resistor 1: for example, "" sets r2 to null, while "47" goes to the view
     * model's updateResistor2.
     */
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

    /**
     * An empty field leaves e1 null rather than sending an empty string to the view model.
     */
    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElectromotiveForce(value)
        } else viewModel.e1.value = null
    }

    /**
     * Applies the same empty-text rule to i1.
     */
    private fun updateIdealCurrentSource(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateIdealCurrentSource(value)
        } else viewModel.i1.value = null
    }

    override fun navigateToTutorial() {
        // Uses the action defined for this screen in the navigation graph to open the tutorial.
        findNavController().navigate(R.id.action_scheme13_to_tutorialFragment)
    }
}
