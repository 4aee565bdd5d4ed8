/*
 * Shows the five capacitor inputs of one scheme and keeps them in step with a view model that
 * holds one value per capacitor. Typing in a field fires that field's watcher, which passes
 * non-empty text to the matching view model update method. Each value's observer then pushes the
 * value back into its field through setupObserver, handing over the same watcher. Watchers are
 * attached in onViewCreated and removed in onDestroyView before the binding is dropped. The clear
 * button passes all five fields to the shared clearFields helper.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme19

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme19Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme19Fragment : BaseSchemeFragment() {

    /**
     * Valid only between onCreateViewBinding and the end of onDestroyView; any use outside that
     * window throws, because the getter asserts that nullableBinding is non-null.
     */
    private val binding: FragmentScheme19Binding get() = nullableBinding!!
    private var nullableBinding: FragmentScheme19Binding? = null
    private lateinit var viewModel: Scheme19ViewModel

    /**
     * Each watcher is built once per fragment instance and reused for every new view, so the
     * object removed in onDestroyView is the same one added in onViewCreated.
     */
    private val capacitor1Watcher: SchemeLabelTextWatcher =
        SchemeLabelTextWatcher { it ->
            updateCapacitor1(it)
        }

    private val capacitor2Watcher: SchemeLabelTextWatcher =
        SchemeLabelTextWatcher { it ->
            updateCapacitor2(it)
        }

    private val capacitor3Watcher: SchemeLabelTextWatcher =
        SchemeLabelTextWatcher { it ->
            updateCapacitor3(it)
        }

    private val capacitor4Watcher: SchemeLabelTextWatcher =
        SchemeLabelTextWatcher { it ->
            updateCapacitor4(it)
        }

    private val capacitor5Watcher: SchemeLabelTextWatcher =
        SchemeLabelTextWatcher { it ->
            updateCapacitor5(it)
        }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The binding is stored before it is returned through the non-null getter; false leaves
        // attaching the view to the container.
        nullableBinding = FragmentScheme19Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme19ViewModel::class.java]
        binding.capacitor1.setupListener(capacitor1Watcher)
        binding.capacitor2.setupListener(capacitor2Watcher)
        binding.capacitor3.setupListener(capacitor3Watcher)
        binding.capacitor4.setupListener(capacitor4Watcher)
        binding.capacitor5.setupListener(capacitor5Watcher)

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed even
        // though the view model lives on.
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
        viewModel.c5.observe(viewLifecycleOwner) {
            binding.capacitor5.setupObserver(capacitor5Watcher, it)
        }

        // All five fields go to the helper in one list, so a new capacitor field must also be
        // added here to be cleared.
        binding.clearFields.setOnClickListener {
            clearFields(
                listOf(
                    binding.capacitor1,
                    binding.capacitor2,
                    binding.capacitor3,
                    binding.capacitor4,
                    binding.capacitor5
                )
            )
        }
    }

    /**
     * Empty text is not computed: clearing a field sets the view model's value for it to null.
     */
    private fun updateCapacitor1(value: String) {
        if (value.length > 0) viewModel.updateCapacitor1(value) else viewModel.c1.value = null
    }

    private fun updateCapacitor2(value: String) {
        if (value.length > 0) viewModel.updateCapacitor2(value) else viewModel.c2.value = null
    }

    private fun updateCapacitor3(value: String) {
        if (value.length > 0) viewModel.updateCapacitor3(value) else viewModel.c3.value = null
    }

    private fun updateCapacitor4(value: String) {
        if (value.length > 0) viewModel.updateCapacitor4(value) else viewModel.c4.value = null
    }

    private fun updateCapacitor5(value: String) {
        if (value.length > 0) viewModel.updateCapacitor5(value) else viewModel.c5.value = null
    }

    override fun navigateToTutorial() {
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment)
            .navController.navigate(R.id.action_scheme19_to_tutorialFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal needs the binding, so it runs before nullableBinding is cleared; clearing it
        // last lets the old view be released while the fragment lives on.
        binding.capacitor1.removeListener(capacitor1Watcher)
        binding.capacitor2.removeListener(capacitor2Watcher)
        binding.capacitor3.removeListener(capacitor3Watcher)
        binding.capacitor4.removeListener(capacitor4Watcher)
        binding.capacitor5.removeListener(capacitor5Watcher)
        // After this, reading binding throws until onCreateViewBinding inflates a new view.
        nullableBinding = null
    }
}
