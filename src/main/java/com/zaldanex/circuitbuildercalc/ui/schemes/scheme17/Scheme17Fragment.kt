/*
 * Screen for a four-capacitor scheme whose values live in Scheme17ViewModel. Text typed in a field
 * passes through its SchemeLabelTextWatcher to the matching update method here. That method either
 * nulls the value or hands the text to the view model to recompute. The view model's LiveData is
 * then observed back into the same fields through setupObserver. Watchers are attached in
 * onViewCreated and detached in onDestroyView, before the binding is dropped.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme17

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme17Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme17Fragment : BaseSchemeFragment() {
    /**
     * Non-null only from onCreateViewBinding until the end of onDestroyView; reading binding
     * outside that span throws NullPointerException.
     */
    private var nullableBinding: FragmentScheme17Binding? = null
    private val binding get() = nullableBinding!!

    private lateinit var viewModel: Scheme17ViewModel

    /**
     * Each watcher is one instance kept for the fragment's life, so the object given to
     * setupListener is the same one later given to setupObserver and removeListener.
     */
    private val capacitor1Watcher =
        SchemeLabelTextWatcher { value: String -> updateCapacitor1(value) }
    private val capacitor2Watcher =
        SchemeLabelTextWatcher { value: String -> updateCapacitor2(value) }
    private val capacitor3Watcher =
        SchemeLabelTextWatcher { value: String -> updateCapacitor3(value) }
    private val capacitor4Watcher =
        SchemeLabelTextWatcher { value: String -> updateCapacitor4(value) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept by a ViewModelProvider for the fragment's life, so entered values survive a new
        // view, as after the tutorial.
        viewModel = ViewModelProvider(this)[Scheme17ViewModel::class.java]

        binding.capacitor1.setupListener(capacitor1Watcher)
        binding.capacitor2.setupListener(capacitor2Watcher)
        binding.capacitor3.setupListener(capacitor3Watcher)
        binding.capacitor4.setupListener(capacitor4Watcher)

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view; a value already held is delivered on registration and refills
        // the field.
        viewModel.c1.observe(viewLifecycleOwner) { value -> binding.capacitor1.setupObserver(capacitor1Watcher, value) }
        viewModel.c2.observe(viewLifecycleOwner) { value -> binding.capacitor2.setupObserver(capacitor2Watcher, value) }
        viewModel.c3.observe(viewLifecycleOwner) { value -> binding.capacitor3.setupObserver(capacitor3Watcher, value) }
        viewModel.c4.observe(viewLifecycleOwner) { value -> binding.capacitor4.setupObserver(capacitor4Watcher, value) }

        binding.clearFields.setOnClickListener {
            clearFields(listOf(binding.capacitor1, binding.capacitor2, binding.capacitor3, binding.capacitor4))
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        nullableBinding = FragmentScheme17Binding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Listeners are removed while binding is still set; nullableBinding is cleared last because
     * any binding access after that would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.capacitor1.removeListener(capacitor1Watcher)
        binding.capacitor2.removeListener(capacitor2Watcher)
        binding.capacitor3.removeListener(capacitor3Watcher)
        binding.capacitor4.removeListener(capacitor4Watcher)
        nullableBinding = null
    }

    /**
     * Empty text is not computed: clearing a field sets its value in the view model to null.
     */
    private fun updateCapacitor1(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor1(value)
        } else viewModel.c1.value = null
    }

    /**
     * C2, C3 and C4 follow the same rule as updateCapacitor1: an empty field nulls its value
     * without recomputing any other.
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

    private fun updateCapacitor4(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor4(value)
        } else viewModel.c4.value = null
    }

    /**
     * Navigates with the outer MainScreenFragment's controller, reached through the
     * NavHostFragment parent; either cast throws ClassCastException if the fragment is hosted
     * another way.
     */
    override fun navigateToTutorial() {
        val navHostFragment = parentFragment as NavHostFragment
        val mainScreenFragment = navHostFragment.parentFragment as MainScreenFragment

        mainScreenFragment.navController.navigate(R.id.action_scheme17_to_tutorialFragment)
    }
}
