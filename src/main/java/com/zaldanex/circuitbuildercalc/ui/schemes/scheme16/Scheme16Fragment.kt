package com.zaldanex.circuitbuildercalc.ui.schemes.scheme16

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    private var nullableBinding: FragmentScheme16Binding? = null
    /**
     * Throws if read before onCreateViewBinding has inflated the layout. The binding is never
     * reset to null here, so it stays readable during onDestroyView.
     */
    private val binding get() = nullableBinding!!
    private lateinit var viewModel: Scheme16ViewModel

    /**
     * The watchers are kept as fields so that onDestroyView can remove the same instances it
     * added.
     */
    private val capacitor1Watcher = SchemeLabelTextWatcher { value -> updateCapacitor1(value) }
    private val capacitor2Watcher = SchemeLabelTextWatcher { value -> updateCapacitor2(value) }
    private val capacitor3Watcher = SchemeLabelTextWatcher { value -> updateCapacitor3(value) }
    private val capacitor4Watcher = SchemeLabelTextWatcher { value -> updateCapacitor4(value) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is created each time the view is created, so values from an earlier
        // view are not carried over.
        viewModel = Scheme16ViewModel()

        setupListener(binding.capacitor1, capacitor1Watcher)
        setupListener(binding.capacitor2, capacitor2Watcher)
        setupListener(binding.capacitor3, capacitor3Watcher)
        setupListener(binding.capacitor4, capacitor4Watcher)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.c1.observe(viewLifecycleOwner) {
            setupObserver(binding.capacitor1, capacitor1Watcher, it)
        }
        viewModel.c2.observe(viewLifecycleOwner) {
            setupObserver(binding.capacitor2, capacitor2Watcher, it)
        }
        viewModel.c3.observe(viewLifecycleOwner) {
            setupObserver(binding.capacitor3, capacitor3Watcher, it)
        }
        viewModel.c4.observe(viewLifecycleOwner) {
            setupObserver(binding.capacitor4, capacitor4Watcher, it)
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
        // Passing false leaves attaching the view to the container to the fragment framework.
        nullableBinding = FragmentScheme16Binding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeListener(binding.capacitor1, capacitor1Watcher)
        removeListener(binding.capacitor2, capacitor2Watcher)
        removeListener(binding.capacitor3, capacitor3Watcher)
        removeListener(binding.capacitor4, capacitor4Watcher)
    }

    private fun updateCapacitor1(value: String) {
        // Empty text is ignored, so clearing a field leaves the view model's last value unchanged.
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor1(value)
        }
    }

    private fun updateCapacitor2(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor2(value)
        }
    }

    private fun updateCapacitor3(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor3(value)
        }
    }

    private fun updateCapacitor4(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateCapacitor4(value)
        }
    }

    override fun navigateToTutorial() {
        findNavController().navigate(R.id.action_scheme16_to_tutorialFragment)
    }
}
