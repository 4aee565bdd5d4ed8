/*
 * Shows one circuit scheme whose five editable labels (electromotive force, three resistors, one
 * ammeter) stay in two-way sync with a Scheme9ViewModel. Typing in a label fires its
 * SchemeLabelTextWatcher, which sends non-empty text to the view model. Each view model LiveData
 * is observed, and new values go back into the label through setupObserver along with that label's
 * own watcher. The binding must be inflated in onCreateViewBinding before onViewCreated wires
 * anything, and the watchers are detached again in onDestroyView.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme9Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme9Fragment : BaseSchemeFragment() {

  private var nullableBinding: FragmentScheme9Binding? = null
  /**
   * Valid only once onCreateViewBinding has set nullableBinding. Any earlier access throws from
   * the !! operator.
   */
  private val binding get() = nullableBinding!!
  private lateinit var viewModel: Scheme9ViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Built directly rather than through a provider, so each view creation starts with a fresh
    // view model and no earlier values.
    viewModel = Scheme9ViewModel()

    binding.electromotiveForce.setupListener(electromotiveForceWatcher)
    binding.resistor1.setupListener(resistor1Watcher)
    binding.resistor2.setupListener(resistor2Watcher)
    binding.resistor3.setupListener(resistor3Watcher)
    binding.ampermeter1.setupListener(ampermeter1Watcher)

    // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
    // destroyed, even though the fragment itself may live on.
    viewModel.e1.observe(viewLifecycleOwner) { binding.electromotiveForce.setupObserver(electromotiveForceWatcher, it) }
    viewModel.r1.observe(viewLifecycleOwner) { binding.resistor1.setupObserver(resistor1Watcher, it) }
    viewModel.r2.observe(viewLifecycleOwner) { binding.resistor2.setupObserver(resistor2Watcher, it) }
    viewModel.r3.observe(viewLifecycleOwner) { binding.resistor3.setupObserver(resistor3Watcher, it) }
    viewModel.i1.observe(viewLifecycleOwner) { binding.ampermeter1.setupObserver(ampermeter1Watcher, it) }

    // Clears all five labels in one click. Emptied text never reaches the view model, because the
    // update methods skip empty strings.
    binding.clearFields.setOnClickListener {
      clearFields(listOf(
        binding.electromotiveForce,
        binding.resistor1,
        binding.resistor2,
        binding.resistor3,
        binding.ampermeter1
      ))
    }
  }

  override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    nullableBinding = FragmentScheme9Binding.inflate(inflater, container, false)
    return binding
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Removes the same watcher instances attached in onViewCreated. A new instance would not match
    // and would stay attached.
    binding.electromotiveForce.removeListener(electromotiveForceWatcher)
    binding.resistor1.removeListener(resistor1Watcher)
    binding.resistor2.removeListener(resistor2Watcher)
    binding.resistor3.removeListener(resistor3Watcher)
    binding.ampermeter1.removeListener(ampermeter1Watcher)
  }

  /**
   * Empty text is ignored. For example, deleting "12" down to "" leaves the view model holding its
   * last non-empty value rather than a blank.
   */
  private fun updateElectromotiveForce(value: String) {
    if (value.isNotEmpty()) {
      viewModel.updateElectromotiveForce(value)
    }
  }

  private fun updateResistor1(value: String) {
    if (value.isNotEmpty()) {
      viewModel.updateResistor1(value)
    }
  }

  private fun updateResistor2(value: String) {
    if (value.isNotEmpty()) {
      viewModel.updateResistor2(value)
    }
  }

  private fun updateResistor3(value: String) {
    if (value.isNotEmpty()) {
      viewModel.updateResistor3(value)
    }
  }

  private fun updateAmpermeter1(value: String) {
    if (value.isNotEmpty()) {
      viewModel.updateAmpermeter1(value)
    }
  }

  override fun navigateToTutorial() {
    findNavController().navigate(R.id.action_scheme9_to_tutorialFragment)
  }

  /**
   * Property initializers run when the fragment is constructed, so each watcher exists before
   * onViewCreated attaches it. Each field holds one instance for the fragment's whole life.
   */
  private val electromotiveForceWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }
  private val resistor1Watcher = SchemeLabelTextWatcher { updateResistor1(it) }
  private val resistor2Watcher = SchemeLabelTextWatcher { updateResistor2(it) }
  private val resistor3Watcher = SchemeLabelTextWatcher { updateResistor3(it) }
  private val ampermeter1Watcher = SchemeLabelTextWatcher { updateAmpermeter1(it) }
}
