/*
 * Lists the featured schemes and lets the user open one or change its favorite flag. onCreate
 * injects the LocalRepository and builds a FeaturedViewModel from it. onViewCreated wires a
 * FeaturedAdapter whose clicks come back to this fragment, and fills it from the ViewModel's
 * schemes LiveData, showing a placeholder when the list is empty. Opening a scheme hides the
 * header and bottom navigation of the enclosing MainScreenFragment and navigates by an action
 * chosen per scheme id; onStart shows them again when the list returns.
 */
package com.zaldanex.circuitbuildercalc.ui.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldanex.circuitbuildercalc.CircuitBuilderCalcApplication
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentFeaturedBinding
import com.zaldanex.circuitbuildercalc.di.components.ApplicationComponent
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.utils.SCHEME_1
import com.zaldanex.circuitbuildercalc.utils.SCHEME_10
import com.zaldanex.circuitbuildercalc.utils.SCHEME_2
import com.zaldanex.circuitbuildercalc.utils.SCHEME_3
import com.zaldanex.circuitbuildercalc.utils.SCHEME_4
import com.zaldanex.circuitbuildercalc.utils.SCHEME_5
import com.zaldanex.circuitbuildercalc.utils.SCHEME_6
import com.zaldanex.circuitbuildercalc.utils.SCHEME_7
import com.zaldanex.circuitbuildercalc.utils.SCHEME_8
import com.zaldanex.circuitbuildercalc.utils.SCHEME_9
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory
import javax.inject.Inject

class FeaturedFragment : Fragment() {

    @Inject lateinit var database: LocalRepository

    private lateinit var application: CircuitBuilderCalcApplication
    private lateinit var viewModel: FeaturedViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if read while
     * this is null.
     */
    private var nullableBinding: FragmentFeaturedBinding? = null
    private val binding: FragmentFeaturedBinding
        get() = nullableBinding!!

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before getRoomComponent, which reads this property. The cast throws if
        // there is no activity or if its application is of another type.
        application = activity?.application as CircuitBuilderCalcApplication
        // Injection fills the lateinit database field, so it has to come before the ViewModel is
        // built below; reading the field earlier throws for an uninitialised property.
        getRoomComponent().inject(this)

        // The ViewModel is built directly rather than through a ViewModelProvider, so each time
        // the fragment is created there is a new instance and a fresh load from the repository.
        viewModel = FeaturedViewModel(database = database)
    }

    private fun getRoomComponent(): ApplicationComponent {
        return application.appComponent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nullableBinding = FragmentFeaturedBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // provideEcosystemRepository may return null, and in that case the offer place is not set.
        EcosystemDependencyFactory.provideEcosystemRepository(requireContext())?.setOfferPlace("cycle")
        logEvent("go_to_screen")
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nullableBinding = null
    }

    /**
     * Restores the header and bottom navigation that openScheme hid. The casts expect this
     * fragment to sit in a NavHostFragment inside a MainScreenFragment, and they throw otherwise.
     */
    override fun onStart() {
        super.onStart()

        (parentFragment as NavHostFragment).parentFragment.let { mainScreen ->
            (mainScreen as MainScreenFragment).showBottomNavigation()
            mainScreen.showHeader()
        }
    }


    // Recycler View

    private fun setupRecyclerView() {
        val adapter = FeaturedAdapter(
            { schemeId -> openScheme(schemeId) },
            { schemeId, newValue -> changeSchemeFavorites(schemeId, newValue) }
        )

        binding.featuredSchemes.layoutManager = LinearLayoutManager(context)

        binding.featuredSchemes.adapter = adapter

        // This is observed with viewLifecycleOwner, so updates stop at onDestroyView, before the
        // binding used by the show and hide helpers is cleared.
        viewModel.schemes.observe(viewLifecycleOwner) { schemes ->
            if (schemes.isNullOrEmpty()) {
                // A null or empty list is still submitted so that the adapter clears any rows left
                // from an earlier list.
                adapter.submitList(schemes)
                showEmptyListInfo()
            } else {
                hideEmptyListInfo()
                adapter.submitList(schemes)
            }
        }
    }


    // Scheme

    private fun openScheme(schemeId: Int) {
        (parentFragment as NavHostFragment).parentFragment.let { mainScreen ->
            val bundle = Bundle().apply {
                putInt("SCHEME_ID", schemeId)
            }

            (mainScreen as MainScreenFragment).hideHeader()
            mainScreen.hideBottomNavigation()
            navigateTo(schemeId, bundle)
        }
    }

    private fun navigateTo(schemeId: Int, bundle: Bundle) {
        // Each SCHEME_ constant maps to its own navigation action. An id that matches none of them
        // navigates nowhere.
        when(schemeId) {
            SCHEME_1 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme1, bundle)
            SCHEME_2 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme2, bundle)
            SCHEME_3 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme3, bundle)
            SCHEME_4 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme4, bundle)
            SCHEME_5 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme5, bundle)
            SCHEME_6 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme6, bundle)
            SCHEME_7 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme7, bundle)
            SCHEME_8 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme8, bundle)
            SCHEME_9 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme9, bundle)
            SCHEME_10 -> findNavController().navigate(R.id.action_featuredFragment_to_scheme10, bundle)
        }
    }

    private fun changeSchemeFavorites(schemeId: Int, newValue: Boolean) {
        // The adapter has already flipped the item's fav before this call, and newValue is that
        // flipped value.
        viewModel.updateScheme(schemeId, newValue)
    }


    // UI

    private fun hideEmptyListInfo() {
        // INVISIBLE, unlike GONE, keeps the placeholder's space in the layout.
        binding.starEmptyFeatured.visibility = View.INVISIBLE
        binding.textEmptyFeatured.visibility = View.INVISIBLE
    }

    private fun showEmptyListInfo() {
        binding.starEmptyFeatured.visibility = View.VISIBLE
        binding.textEmptyFeatured.visibility = View.VISIBLE
    }
}
