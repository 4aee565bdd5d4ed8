/*
 * Base fragment for scheme screens that adds a shared header with a title, a back arrow and a
 * tutorial button to each subclass's layout. The subclass inflates its own binding, and the base
 * binds the header views from that same root. onCreate injects the repository through the
 * application's component and builds the view model, so it must run before onViewCreated.
 * onViewCreated asks the view model for the scheme name using the id in the arguments, then shows
 * the name in the header when it is posted.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zaldanex.circuitbuildercalc.CircuitBuilderCalcApplication
import com.zaldanex.circuitbuildercalc.databinding.FragmentBaseSchemeBinding
import com.zaldanex.circuitbuildercalc.di.components.ApplicationComponent
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import javax.inject.Inject

abstract class BaseSchemeFragment : Fragment() {

    private lateinit var application: CircuitBuilderCalcApplication

    @Inject
    lateinit var database: LocalRepository

    private var nullableSchemeHeaderBinding: FragmentBaseSchemeBinding? = null
    /**
     * Throws if read before onCreateView has bound the header.
     */
    private val binding get() = nullableSchemeHeaderBinding!!

    /**
     * The returned root must contain the header views that FragmentBaseSchemeBinding expects,
     * because the header binding is built from this root.
     */
    protected abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
    protected open fun getCommonBinding(): FragmentBaseSchemeBinding? {
        return this.nullableSchemeHeaderBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = onCreateViewBinding(inflater, container)
        // bind looks up the header views by id inside the subclass's root and fails if any of them
        // is missing.
        nullableSchemeHeaderBinding = FragmentBaseSchemeBinding.bind(viewBinding.root)
        return viewBinding.root
    }


    private lateinit var baseSchemeViewModel: BaseSchemeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before roomComponent is read, because that getter dereferences application.
        application =
            activity?.application as CircuitBuilderCalcApplication
        // Injection must come before the next line, which needs database.
        roomComponent.inject(this)

        // Built with a direct constructor call, so each onCreate gets a new view model.
        baseSchemeViewModel = BaseSchemeViewModel(database)
    }

    private val roomComponent: ApplicationComponent
        get() = application.appComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            val schemeId = bundle.getInt("SCHEME_ID")
            baseSchemeViewModel.getCircuitName(schemeId)
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        baseSchemeViewModel.schemeTitle.observe(viewLifecycleOwner) { nameFromDb ->
            binding.schemeTitle.text = nameFromDb
        }

        binding.backArrow.setOnClickListener { _ ->
            val navHost = parentFragment as NavHostFragment
            val fragment = navHost.parentFragment as MainScreenFragment
            fragment.navController.popBackStack()
        }

        binding.tutorial.setOnClickListener { _ ->
            navigateToTutorial()
        }
    }
    abstract fun navigateToTutorial()
}
