/*
 * Shows the frame designs in a pager with matching tabs. Its button opens the create-scheme screen
 * for the selected tab and passes that tab index as FRAME_ID. The view binding is held only
 * between onCreateView and onDestroyView. On each resume, the fragment asks the enclosing
 * MainScreenFragment to show its header and bottom navigation.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentChooseFrameBinding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment

class ChooseFrameFragment : Fragment() {
	
	private var _binding: FragmentChooseFrameBinding? = null
	/**
	 * Throws if accessed before onCreateView has set the binding or after onDestroyView has
	 * cleared it.
	 */
	private val binding get() = _binding!!
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentChooseFrameBinding
			.inflate(
				layoutInflater,
				container,
				false
			)
		
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.choose.setOnClickListener {
			val bundle = Bundle()
			// The tab index is both the argument and the route selector, so tab 2 opens
			// createScheme2 with FRAME_ID 2.
			bundle.putInt("FRAME_ID", binding.tabs.selectedTabPosition)
			// A position outside 0..3, such as -1 when no tab is selected, matches no branch, so
			// the click does nothing.
			when (binding.tabs.selectedTabPosition) {
				0 -> findNavController().navigate(
					R.id.action_chooseFrameFragment_to_createScheme0Fragment,
					bundle
				)
				1 -> findNavController().navigate(
					R.id.action_chooseFrameFragment_to_createScheme1Fragment,
					bundle
				)
				2 -> findNavController().navigate(
					R.id.action_chooseFrameFragment_to_createScheme2Fragment,
					bundle
				)
				3 -> findNavController().navigate(
					R.id.action_chooseFrameFragment_to_createScheme3Fragment,
					bundle
				)
			}
		}
		
		// The cast throws if the fragment is not attached to an activity.
		binding.viewPager.adapter = ViewPagerAdapter(activity as FragmentActivity)
		
		// Tabs carry no text; the mediator only keeps them in sync with the pager
		TabLayoutMediator(
			binding.tabs,
			binding.viewPager
		) { _, _ -> }.attach()
	}

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released while the fragment itself stays
        // alive.
        _binding = null
    }

    /**
     * Both casts assume this fragment is hosted in a NavHostFragment inside MainScreenFragment;
     * any other host throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as NavHostFragment).parentFragment.let {
            (it as MainScreenFragment).showHeader()
        }

        (parentFragment as NavHostFragment).parentFragment.let {
            (it as MainScreenFragment).showBottomNavigation()
        }
    }
}
