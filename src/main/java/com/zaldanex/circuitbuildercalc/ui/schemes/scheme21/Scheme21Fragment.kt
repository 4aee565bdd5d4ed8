/*
 * Wires six capacitor input labels of one circuit scheme to a Scheme21ViewModel in both
 * directions. Text typed into a label reaches that label's watcher, which forwards non-empty
 * values to the matching view model update method. Each view model LiveData value goes back to its
 * label through setupObserver, along with that label's watcher. The binding must be inflated in
 * onCreateViewBinding before onViewCreated reads it, and onDestroyView detaches the same watcher
 * instances that onViewCreated attached. A button clears all six labels, and navigateToTutorial
 * opens the tutorial through the main screen's navigation controller.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.scheme21

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentScheme21Binding
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.clearFields
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.removeListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver

class Scheme21Fragment : BaseSchemeFragment() {

    private var nullableBinding: FragmentScheme21Binding? = null
    /**
     * Throws a NullPointerException if read before onCreateViewBinding has assigned the inflated
     * layout.
     */
    private val binding get() = nullableBinding!!
    private lateinit var viewModel: Scheme21ViewModel

    /**
     * Each watcher is held in a field so that one instance is used for attaching in setupListener,
     * for setupObserver and for removeListener in onDestroyView.
     */
    private val capacitor1Watcher = SchemeLabelTextWatcher { updateCapacitor1(it) }
    private val capacitor2Watcher = SchemeLabelTextWatcher { updateCapacitor2(it) }
    private val capacitor3Watcher = SchemeLabelTextWatcher { updateCapacitor3(it) }
    private val capacitor4Watcher = SchemeLabelTextWatcher { updateCapacitor4(it) }
    private val capacitor5Watcher = SchemeLabelTextWatcher { updateCapacitor5(it) }
    private val capacitor6Watcher = SchemeLabelTextWatcher { updateCapacitor6(it) }
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        nullableBinding = FragmentScheme21Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, so entered values last only as
        // long as this view does.
        viewModel = Scheme21ViewModel()

        binding.capacitor1.setupListener(capacitor1Watcher)
        binding.capacitor2.setupListener(capacitor2Watcher)
        binding.capacitor3.setupListener(capacitor3Watcher)
        binding.capacitor4.setupListener(capacitor4Watcher)
        binding.capacitor5.setupListener(capacitor5Watcher)
        binding.capacitor6.setupListener(capacitor6Watcher)

        // Bound to viewLifecycleOwner, so each observer stops when the view is destroyed even if
        // the fragment instance lives on.
        viewModel.c1.observe(viewLifecycleOwner) { binding.capacitor1.setupObserver(capacitor1Watcher, it) }
        viewModel.c2.observe(viewLifecycleOwner) { binding.capacitor2.setupObserver(capacitor2Watcher, it) }
        viewModel.c3.observe(viewLifecycleOwner) { binding.capacitor3.setupObserver(capacitor3Watcher, it) }
        viewModel.c4.observe(viewLifecycleOwner) { binding.capacitor4.setupObserver(capacitor4Watcher, it) }
        viewModel.c5.observe(viewLifecycleOwner) { binding.capacitor5.setupObserver(capacitor5Watcher, it) }
        viewModel.c6.observe(viewLifecycleOwner) { binding.capacitor6.setupObserver(capacitor6Watcher, it) }

        binding.clearFields.setOnClickListener {
            clearFields(listOf<SchemeLabel>(
                binding.capacitor1,
                binding.capacitor2,
                binding.capacitor3,
                binding.capacitor4,
                binding.capacitor5,
                binding.capacitor6
            ))
        }


    }



    override fun onDestroyView() {
        super.onDestroyView()
        binding.capacitor1.removeListener(capacitor1Watcher)
        binding.capacitor2.removeListener(capacitor2Watcher)
        binding.capacitor3.removeListener(capacitor3Watcher)
        binding.capacitor4.removeListener(capacitor4Watcher)
        binding.capacitor5.removeListener(capacitor5Watcher)
        binding.capacitor6.removeListener(capacitor6Watcher)
    }


    /**
     * An empty string makes no call, so the view model keeps whatever value it last received for
     * this capacitor when the field is emptied. The same rule holds for the five methods below.
     */
    private fun updateCapacitor1(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor1(value)
    }

    private fun updateCapacitor2(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor2(value)
    }

    private fun updateCapacitor3(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor3(value)
    }

    private fun updateCapacitor4(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor4(value)
    }

    private fun updateCapacitor5(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor5(value)
    }

    private fun updateCapacitor6(value: String) {
        if (value.isNotEmpty()) viewModel.updateCapacitor6(value)
    }

    /**
     * Assumes this fragment sits in a NavHostFragment whose parent is a MainScreenFragment. If
     * either cast does not hold, it throws a ClassCastException. Navigation runs on that outer
     * controller rather than on the host this fragment lives in.
     */
    override fun navigateToTutorial() {
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).navController
            .navigate(R.id.action_scheme21_to_tutorialFragment)
    }

}
