/*
 * Supplies two pages to a ViewPager2. Page 0 gets a NowSubEvaulationFragment built from
 * evaulateList and page 1 gets one built from pastList, each passing null for the other list. The
 * fragment is chosen by slot.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.model.response.Item

class NowViewPagerAdapterEvaluation(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val evaulateList: List<Item>?,
    private val pastList: ArrayList<Data>?
) : FragmentStateAdapter(fm, lifecycle) {


    /**
     * Each call builds a new fragment, and FragmentStateAdapter decides when to call it.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                NowSubEvaulationFragment(evaulateList, null)
            }
            1 -> {
                NowSubEvaulationFragment(null, pastList)
            }
            else -> NowSubEvaulationFragment(null, null)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
