/*
 * Feeds a ViewPager2 two pages: position 0 shows SubEvaulationFragment and position 1 shows
 * PastEvaluationFragment.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapterEvaluation(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Each call makes a new fragment, and FragmentStateAdapter keeps and restores its state.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SubEvaulationFragment()
            }
            1 -> {
                PastEvaluationFragment()
            }

            else -> {
                SubEvaulationFragment()
            }
        }
    }

}
