/*
 * Shows the list of circuit scheme templates and lets the user open one or toggle its favorite
 * flag; scheme 1 always opens, and schemes 2 to 21 open only with an active subscription. onCreate
 * injects the repository, builds the view model and seeds the schemes on first launch.
 * onViewCreated loads the schemes and wires an adapter that is fed through the view model's
 * LiveData. onResume reads the subscription state into isPurchased, which navigation and the
 * adapter both read. The header and bottom navigation belong to the MainScreenFragment two levels
 * up, reached through the NavHostFragment.
 */
package com.zaldanex.circuitbuildercalc.ui.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldanex.circuitbuildercalc.CircuitBuilderCalcApplication
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentTemplatesBinding
import com.zaldanex.circuitbuildercalc.di.components.ApplicationComponent
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.utils.AppPreferences
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory
import javax.inject.Inject

class TemplatesFragment : Fragment() {
    private var nullableBinding: FragmentTemplatesBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy has set nullableBinding back
     * to null.
     */
    private val binding get() = nullableBinding!!

    private var ecosystem: EcosystemRepository? = null

    private lateinit var application: CircuitBuilderCalcApplication
    private lateinit var viewModel: TemplatesViewModel

    /**
     * Stays false until onResume runs. The adapter built from onViewCreated therefore always
     * starts with false, because onViewCreated runs before onResume.
     */
    private var isPurchased = false

    @Inject
    lateinit var database: LocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application = activity?.application as CircuitBuilderCalcApplication
        // Must run before the view model is built, because reading the lateinit database field
        // before injection throws.
        getRoomComponent().inject(this)

        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())

        viewModel = TemplatesViewModel(database)

        // The flag is set before the schemes are saved, so saveSchemes is called only on the first
        // launch.
        if(AppPreferences.isFirstLaunch()){
            AppPreferences.setFirstLaunch()
            viewModel.saveSchemes()
        }
    }

    private fun getRoomComponent(): ApplicationComponent = application.appComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        nullableBinding = FragmentTemplatesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast requires this fragment to sit in a NavHostFragment whose parent is
        // MainScreenFragment. Any other host makes this line throw.
        val containerFragment = (parentFragment as NavHostFragment).parentFragment as MainScreenFragment
        containerFragment.showBottomNavigation()
        containerFragment.showHeader()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ecosystem?.setOfferPlace("cycle")
        logEvent("go_to_screen")

        viewModel.loadSchemes()
        // set up recycler view with schemes
        setupRecyclerViewEndingString()
        setupRecyclerView()
    }

    private fun setupRecyclerViewEndingString() {
        // The text is resolved here because getString needs the fragment's context; the view model
        // only receives the finished string.
        viewModel.setEndingString(getString(R.string.ending_templates_text))
    }

    private fun setupRecyclerView() {
        val adapter = TemplatesAdapter(
            schemeClick = { position -> openScheme(position) },
            favoriteClick = { position, favorites ->
                changeSchemeFavorites(position, favorites)
            },
            isPurchased = isPurchased
        )
        binding.templates.adapter = adapter
        binding.templates.layoutManager = LinearLayoutManager(
            binding.templates.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.templates.itemAnimator = DefaultItemAnimator()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Every list the view model emits replaces the adapter's items.
        viewModel.schemes.observe(viewLifecycleOwner) { schemes ->
            adapter.setItems(schemes)
        }
    }


    /**
     * The adapter position serves as both the scheme id and the route key. For example, position 3
     * puts SCHEME_ID = 3 in the bundle and selects the scheme3 action.
     */
    private fun openScheme(position: Int) {
        val containerFragment = (parentFragment as NavHostFragment).parentFragment as MainScreenFragment
        val bundle = Bundle()
        bundle.putInt("SCHEME_ID", position)
        navigateTo(position, bundle)
        // For position 1, navigateTo has already hidden the header and navigation. For gated
        // positions, they are hidden only when the screen was actually left.
        if (isPurchased) {
            containerFragment.hideHeader()
            containerFragment.hideBottomNavigation()
        }
    }

    override fun onResume() {
        super.onResume()

        // A missing ecosystem repository counts as not purchased.
        isPurchased = ecosystem?.isSubscriptionPurchased() ?: false
        if (isPurchased) {
            viewModel.successfulBuy()
        }

        if (isPurchased) {
            viewModel.removeFreeSign()
        } else {
            viewModel.showFreeSign()
        }

        // Each onResume adds another observer. LiveData delivers its current value to the new
        // observer right away. When that value is true, setupRecyclerView builds a fresh adapter
        // that reads the isPurchased value set just above.
        viewModel.isPurchased.observe(viewLifecycleOwner) { isPurchased ->
            if (isPurchased) {
                setupRecyclerView()
            }
        }
    }

    private fun navigateTo(position: Int, bundle: Bundle) {
        val containerFragment = (parentFragment as NavHostFragment).parentFragment as MainScreenFragment
        // Only positions 1 to 21 are handled; any other position does nothing.
        when (position) {
            1 -> {
                containerFragment.hideHeader()
                containerFragment.hideBottomNavigation()
                findNavController().navigate(R.id.action_templatesFragment_to_scheme1, bundle)
            }
            2 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme2, bundle)
            3 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme3, bundle)
            4 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme4, bundle)
            5 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme5, bundle)
            6 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme6, bundle)
            7 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme7, bundle)
            8 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme8, bundle)
            9 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme9, bundle)
            10 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme10, bundle)
            11 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme11, bundle)
            12 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme12, bundle)
            13 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme13, bundle)
            14 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme14, bundle)
            15 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme15, bundle)
            16 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme16, bundle)
            17 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme17, bundle)
            18 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme18, bundle)
            19 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme19, bundle)
            20 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme20, bundle)
            21 -> navigateIfPurchased(R.id.action_templatesFragment_to_scheme21, bundle)
        }
    }

    /**
     * When the user has not subscribed, no navigation happens. Instead, the offer place is set to
     * the blocked scheme and an analytics event is logged.
     */
    private fun navigateIfPurchased(passedId: Int, bundle: Bundle) {
        if (isPurchased) {
            findNavController().navigate(passedId, bundle)
        } else {
            ecosystem?.setOfferPlace("blocked scheme")
            logEvent("blocked_scheme")
        }
    }

    /**
     * The id is the adapter position handed over by favoriteClick.
     */
    private fun changeSchemeFavorites(id: Int, isFavorite: Boolean) {
        viewModel.updateScheme(id, isFavorite)
    }

    override fun onDestroy() {
        super.onDestroy()
        nullableBinding = null
    }
}
