/*
 * Shows a dialog that asks for a circuit name, then saves a MyScheme built from the fragment
 * arguments and that name. The database is injected in onCreate, the binding lives from
 * onCreateView to onDestroyView, and the OK button starts the save. The write runs on the IO
 * dispatcher, and then the dialog pops back to myCircuitsFragment.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.CircuitBuilderCalcApplication
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentChooseNameBinding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Names the circuit built on the create screen and saves it; a blank name keeps the one the
 * bundle carries.
 */
class ChooseNameFragment : DialogFragment() {

    @Inject
    lateinit var database: LocalRepository

    private var nullableBinding: FragmentChooseNameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = nullableBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as CircuitBuilderCalcApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentChooseNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.ok.setOnClickListener { save() }
    }

    private fun save() {
        val arguments = requireArguments()
        val typed = binding.textField.editText?.text?.toString().orEmpty()
        // Example: typing "  " counts as blank, so the MY_SCHEME_NAME argument is used, or an
        // empty string if that argument is missing.
        val name = typed.ifBlank { arguments.getString("MY_SCHEME_NAME").orEmpty() }
        // Each int is an index into Element.values(), so [1, 0] gives the second constant and then
        // the first; an index out of range throws, and a missing ELEMENTS argument gives an empty
        // list.
        val elements = (arguments.getIntArray("ELEMENTS") ?: IntArray(0)).map { Element.values()[it] }
        val scheme = MyScheme(0, arguments.getInt("MY_SCHEME_TYPE"), name, elements)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { database.saveMyScheme(scheme) }
            // false keeps myCircuitsFragment on the stack, and the pop runs only after the write
            // has returned.
            findNavController().popBackStack(R.id.myCircuitsFragment, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nullableBinding = null
    }
}
