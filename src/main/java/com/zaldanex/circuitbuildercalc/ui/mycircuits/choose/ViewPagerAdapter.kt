/*
 * Serves each frame layout as a ViewPager2 page, wrapping it in a plain Fragment built from the
 * layout id.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.choose

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldanex.circuitbuildercalc.R

/**
 * One page per frame, in tab order: 5, 6, 8 and 12 slots.
 */
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val frames = listOf(
        R.layout.fragment_scheme_frame_1,
        R.layout.fragment_scheme_frame2,
        R.layout.fragment_scheme_frame3,
        R.layout.fragment_scheme_frame4
    )

    override fun getItemCount() = frames.size

    /**
     * The page count follows frames, so adding a layout to the list adds a page.
     */
    override fun createFragment(position: Int) = Fragment(frames[position])
}
