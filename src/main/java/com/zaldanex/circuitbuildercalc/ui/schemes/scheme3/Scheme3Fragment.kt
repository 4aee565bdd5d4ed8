/*
 * Binds five input fields to string LiveData values in Scheme3ViewModel in both directions. Typed
 * text goes through a SchemeLabelTextWatcher to one of the private update methods, which pass
 * non-empty text to the view model and set the value to null for empty text. View model changes
 * come back through observers, which hand each field its value and its watcher via setupObserver.
 * The binding exists only between onCreateViewBinding and onDestroyView, and onViewCreated needs
 * it to have been inflated already. In onDestroyView the watchers are detached before the binding
 * is released.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme3Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme3Fragment : BaseSchemeFragment() {

    /**
     * Non-null only from onCreateViewBinding until the end of onDestroyView; outside that span the
     * !! in binding throws.
     */
    private var nullableBinding: FragmentScheme3Binding? = null
    private lateinit var viewModel: Scheme3ViewModel
    private val binding get() = nullableBinding!!

    /**
     * Each watcher is built once per fragment and stays the same object across views, so the
     * instance given to setupListener and setupObserver is the one removeListener later takes off.
     */
    private val electromotiveWatcher = SchemeLabelTextWatcher(::updateElectromotiveForce)
    private val resistor1Watcher = SchemeLabelTextWatcher(::updateResistor1)
    private val resistor2Watcher = SchemeLabelTextWatcher(::updateResistor2)
    private val resistor3Watcher = SchemeLabelTextWatcher(::updateResistor3)
    private val currentSourceWatcher = SchemeLabelTextWatcher(::updateCurrentSource)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme3ViewModel::class.java]

        // Устанавливаем слушателей
        binding.electromotiveForce.setupListener(electromotiveWatcher)
        binding.resistor1.setupListener(resistor1Watcher)
        binding.resistor2.setupListener(resistor2Watcher)
        binding.resistor3.setupListener(resistor3Watcher)
        binding.currentSource.setupListener(currentSourceWatcher)


        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view; the current value is then delivered straight away.
        viewModel.e.observe(viewLifecycleOwner) { e ->
            binding.electromotiveForce.setupObserver(
                electromotiveWatcher, e
            )
        }
        viewModel.r1.observe(viewLifecycleOwner) { r1 ->
            binding.resistor1.setupObserver(resistor1Watcher, r1)
        }
        viewModel.r2.observe(viewLifecycleOwner) { r2 ->
            binding.resistor2.setupObserver(resistor2Watcher, r2)
        }
        viewModel.r3.observe(viewLifecycleOwner) { r3 ->
            binding.resistor3.setupObserver(resistor3Watcher, r3)
        }
        viewModel.i.observe(viewLifecycleOwner) { i ->
            binding.currentSource.setupObserver(currentSourceWatcher, i)
        }


        // Hands all five input fields to clearFields in a single call.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.currentSource,
                    binding.resistor1,
                    binding.resistor2,
                    binding.resistor3,
                    binding.electromotiveForce
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while nullableBinding is still set, because binding throws once it is null.
        binding.apply {
            electromotiveForce.removeListener(electromotiveWatcher)
            resistor1.removeListener(resistor1Watcher)
            resistor2.removeListener(resistor2Watcher)
            resistor3.removeListener(resistor3Watcher)
            currentSource.removeListener(currentSourceWatcher)
        }
        // Drops the reference to the destroyed view hierarchy while the fragment and its view
        // model live on.
        nullableBinding = null
    }

    // Обработчики событий

    private fun updateElectromotiveForce(value: String) {
        // Empty text is not computed: it sets the value in the view model to null, so the value
        // counts as unknown again.
        if (value.isNotEmpty()) viewModel.updateElectromotiveForce(value) else viewModel.e.value = null
    }

    /**
     * Same rule as updateElectromotiveForce: empty text resets r1 to null instead of calling the
     * view model.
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

    /**
     * For the current source field, empty text resets i to null.
     */
    private fun updateCurrentSource(value: String) {
        if (value.isNotEmpty()) viewModel.updateCurrentSource(value) else viewModel.i.value = null
    }

    /**
     * Stores the binding before returning it, so reads of binding in onViewCreated find it set;
     * attachToParent is false, so the caller adds the root view.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        nullableBinding = FragmentScheme3Binding.inflate(inflater, container, false)
        return binding
    }

    /**
     * A change of destination only; the view model stays with the fragment, so the observers
     * refill the fields when the new view is created.
     */
    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme3_to_tutorialFragment)
    }
}
