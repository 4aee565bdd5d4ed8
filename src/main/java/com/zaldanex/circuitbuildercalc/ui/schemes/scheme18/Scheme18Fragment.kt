/*
 * Shows four capacitor fields for scheme 18 and keeps them in step with a Scheme18ViewModel. Text
 * typed into a field goes through that field's watcher to an update method, which hands non-empty
 * text to the ViewModel. LiveData changes flow back into the fields through observers tied to the
 * view lifecycle. The binding exists only between onCreateViewBinding and onDestroyView, and the
 * watchers are removed before it is dropped. Tutorial navigation goes through the
 * MainScreenFragment that holds this fragment's NavHostFragment.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme18

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme18Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme18Fragment : BaseSchemeFragment() {

    /**
     * Set in onCreateViewBinding and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var nullableBinding: FragmentScheme18Binding? = null
    private val binding get() = nullableBinding!!
    private lateinit var viewModel: Scheme18ViewModel

    /**
     * Each watcher is kept as a field, so the same instance given to setupListener and
     * setupObserver can be removed again in onDestroyView.
     */
    private val capacitor1Watcher = SchemeLabelTextWatcher { value -> updateCapacitor1(value) }
    private val capacitor2Watcher = SchemeLabelTextWatcher { value -> updateCapacitor2(value) }
    private val capacitor3Watcher = SchemeLabelTextWatcher { value -> updateCapacitor3(value) }
    private val capacitor4Watcher = SchemeLabelTextWatcher { value -> updateCapacitor4(value) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme18ViewModel::class.java]

        binding.capacitor1.setupListener(capacitor1Watcher)
        binding.capacitor2.setupListener(capacitor2Watcher)
        binding.capacitor3.setupListener(capacitor3Watcher)
        binding.capacitor4.setupListener(capacitor4Watcher)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so these
        // callbacks do not run after the binding is cleared.
        viewModel.c1.observe(viewLifecycleOwner) { s -> binding.capacitor1.setupObserver(capacitor1Watcher, s) }
        viewModel.c2.observe(viewLifecycleOwner) { s -> binding.capacitor2.setupObserver(capacitor2Watcher, s) }
        viewModel.c3.observe(viewLifecycleOwner) { s -> binding.capacitor3.setupObserver(capacitor3Watcher, s) }
        viewModel.c4.observe(viewLifecycleOwner) { s -> binding.capacitor4.setupObserver(capacitor4Watcher, s) }

        // The same four fields that carry watchers are handed to clearFields together.
        binding.clearFields.setOnClickListener {
            clearFields(listOf(
                binding.capacitor1,
                binding.capacitor2,
                binding.capacitor3,
                binding.capacitor4
            ))
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        nullableBinding = FragmentScheme18Binding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The watchers are detached while the binding still exists, since binding throws once
     * nullableBinding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.capacitor1.removeListener(capacitor1Watcher)
        binding.capacitor2.removeListener(capacitor2Watcher)
        binding.capacitor3.removeListener(capacitor3Watcher)
        binding.capacitor4.removeListener(capacitor4Watcher)
        nullableBinding = null
    }

    private fun updateCapacitor1(value: String) {
        // Empty text is not computed: a field that is cleared sets its value in the ViewModel to
        // null.
        if (value.isNotEmpty()) viewModel.updateCapacitor1(value) else viewModel.c1.value = null
    }

    /**
     * Same rule as the first field: empty text writes null instead of computing.
     */
    private fun updateCapacitor2(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor2(value) else viewModel.c2.value = null
    }

    private fun updateCapacitor3(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor3(value) else viewModel.c3.value = null
    }

    private fun updateCapacitor4(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor4(value) else viewModel.c4.value = null
    }

    /**
     * The casts assume this fragment sits in a NavHostFragment whose parent is a
     * MainScreenFragment; any other parent makes them fail.
     */
    override fun navigateToTutorial() {
        (((parentFragment as NavHostFragment).parentFragment) as MainScreenFragment).navController
            .navigate(R.id.action_scheme18_to_tutorialFragment)
    }
}
