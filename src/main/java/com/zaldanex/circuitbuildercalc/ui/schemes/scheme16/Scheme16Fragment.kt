/*
 * Keeps four capacitor input fields for one circuit scheme in sync with a view model in both
 * directions. Each field's text edits go through its own watcher to the view model, and each view
 * model value is observed and written back into its field. The binding is inflated in
 * onCreateViewBinding, used in onViewCreated and released in onDestroyView after the watchers are
 * detached. The clear button passes all four fields to clearFields.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme16

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme16Binding
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme16Fragment : BaseSchemeFragment() {

    /**
     * Holds views only between onCreateViewBinding and the end of onDestroyView, so the fragment
     * keeps no views once its view is gone.
     */
    private var nullableBinding: FragmentScheme16Binding? = null
    /**
     * Throws if read before onCreateViewBinding has inflated the layout. The binding is reset to
     * null only at the end of onDestroyView, so it stays readable there.
     */
    private val binding get() = nullableBinding!!
    private lateinit var viewModel: Scheme16ViewModel

    /**
     * Each watcher is made once per fragment and reused for every new view, so the instance given
     * to setupListener is the same one later given to setupObserver and removeListener.
     */
    private val capacitor1Watcher = SchemeLabelTextWatcher { value -> updateCapacitor1(value) }
    private val capacitor2Watcher = SchemeLabelTextWatcher { value -> updateCapacitor2(value) }
    private val capacitor3Watcher = SchemeLabelTextWatcher { value -> updateCapacitor3(value) }
    private val capacitor4Watcher = SchemeLabelTextWatcher { value -> updateCapacitor4(value) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme16ViewModel::class.java]

        binding.capacitor1.setupListener(capacitor1Watcher)
        binding.capacitor2.setupListener(capacitor2Watcher)
        binding.capacitor3.setupListener(capacitor3Watcher)
        binding.capacitor4.setupListener(capacitor4Watcher)

        // Observing with viewLifecycleOwner ends each observer with its view, so a view rebuilt
        // after the tutorial gets fresh observers without stacking old ones.
        viewModel.c1.observe(viewLifecycleOwner) {
            binding.capacitor1.setupObserver(capacitor1Watcher, it)
        }
        viewModel.c2.observe(viewLifecycleOwner) {
            binding.capacitor2.setupObserver(capacitor2Watcher, it)
        }
        viewModel.c3.observe(viewLifecycleOwner) {
            binding.capacitor3.setupObserver(capacitor3Watcher, it)
        }
        viewModel.c4.observe(viewLifecycleOwner) {
            binding.capacitor4.setupObserver(capacitor4Watcher, it)
        }

        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.capacitor1, binding.capacitor2, binding.capacitor3,
                    binding.capacitor4
                )
            )
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        nullableBinding = FragmentScheme16Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching has to happen before the binding is set to null, because reading binding after
        // that throws.
        binding.capacitor1.removeListener(capacitor1Watcher)
        binding.capacitor2.removeListener(capacitor2Watcher)
        binding.capacitor3.removeListener(capacitor3Watcher)
        binding.capacitor4.removeListener(capacitor4Watcher)
        nullableBinding = null
    }

    private fun updateCapacitor1(value: String) {
        // Empty text is not computed: clearing a field sets its value in the view model to null.
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor1(value)
        } else viewModel.c1.value = null
    }

    /**
     * Follows the same empty-text rule as updateCapacitor1, here for c2.
     */
    private fun updateCapacitor2(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor2(value)
        } else viewModel.c2.value = null
    }

    private fun updateCapacitor3(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor3(value)
        } else viewModel.c3.value = null
    }

    /**
     * Follows the same rule for c4: for example, erasing the fourth field sets c4 to null and
     * sends nothing to updateCapacitor4.
     */
    private fun updateCapacitor4(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor4(value)
        } else viewModel.c4.value = null
    }

    /**
     * Overrides the base class hook and moves to the tutorial through this scheme's own navigation
     * action.
     */
    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme16_to_tutorialFragment)
    }
}
