/*
 * Shows five capacitor text fields for scheme 20 and keeps them in step with Scheme20ViewModel in
 * both directions. Typed text goes through a SchemeLabelTextWatcher into a private update method,
 * which forwards non-empty text to the view model. The view model's c1 to c5 values come back
 * through observers that call setupObserver with the same watcher. Watchers are attached in
 * onViewCreated and detached in onDestroyView, both through binding, so both steps need the
 * binding set by onCreateViewBinding.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme20

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme20Binding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme20Fragment : BaseSchemeFragment() {

    private var nullableBinding: FragmentScheme20Binding? = null
    /**
     * Throws NullPointerException if read before onCreateViewBinding assigns nullableBinding.
     */
    private val binding get() = nullableBinding!!
    private lateinit var viewModel: Scheme20ViewModel

    //TextWatchers
    private val capacitor1Watcher = SchemeLabelTextWatcher { updateCapacitor1(it) }
    /**
     * Each watcher is held in a field, so the instance removed in onDestroyView is the same one
     * added in onViewCreated.
     */
    private val capacitor2Watcher = SchemeLabelTextWatcher { updateCapacitor2(it) }
    private val capacitor3Watcher = SchemeLabelTextWatcher { updateCapacitor3(it) }
    private val capacitor4Watcher = SchemeLabelTextWatcher { updateCapacitor4(it) }
    private val capacitor5Watcher = SchemeLabelTextWatcher { updateCapacitor5(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new instance replaces the previous one each time the view is created.
        viewModel = Scheme20ViewModel()

        binding.apply {
            capacitor1.setupListener(capacitor1Watcher)
            capacitor2.setupListener(capacitor2Watcher)
            capacitor3.setupListener(capacitor3Watcher)
            capacitor4.setupListener(capacitor4Watcher)
            capacitor5.setupListener(capacitor5Watcher)
        }

        // Bound to viewLifecycleOwner, so these observers stop receiving values once the view is
        // destroyed.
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

        // The clear button passes all five fields to clearFields in a single list.
        binding.clearFields.setOnClickListener {
            clearFields(listOf(
                binding.capacitor1,
                binding.capacitor2,
                binding.capacitor3,
                binding.capacitor4,
                binding.capacitor5,
            ))
        }

    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false because the fragment attaches the returned root itself.
        nullableBinding = FragmentScheme20Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still non-null here because nullableBinding is not cleared before this
        // block runs.
        binding.apply {
            capacitor1.removeListener(capacitor1Watcher)
            capacitor2.removeListener(capacitor2Watcher)
            capacitor3.removeListener(capacitor3Watcher)
            capacitor4.removeListener(capacitor4Watcher)
            capacitor5.removeListener(capacitor5Watcher)
        }
    }

    private fun updateCapacitor1(value: String) {
        // Empty text is not forwarded. For example, typing "12" and then deleting it sends "12"
        // and "1", but never "".
        if(value.isNotEmpty()) viewModel.updateCapacitor1(value)
    }

    private fun updateCapacitor2(value: String) {
        if(value.isNotEmpty()) viewModel.updateCapacitor2(value)
    }

    private fun updateCapacitor3(value: String) {
        if(value.isNotEmpty()) viewModel.updateCapacitor3(value)
    }

    private fun updateCapacitor4(value: String) {
        if(value.isNotEmpty()) viewModel.updateCapacitor4(value)
    }

    private fun updateCapacitor5(value: String) {
        if(value.isNotEmpty()) viewModel.updateCapacitor5(value)
    }

    /**
     * Assumes this fragment sits in a NavHostFragment inside MainScreenFragment and uses the outer
     * fragment's navController. Any other parent makes a cast throw ClassCastException.
     */
    override fun navigateToTutorial() {
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).navController
            .navigate(R.id.action_scheme20_to_tutorialFragment)
    }
}
