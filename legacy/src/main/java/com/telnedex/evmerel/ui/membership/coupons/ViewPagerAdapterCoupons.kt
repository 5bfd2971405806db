/*
 * Supplies the two coupon tabs to a ViewPager2, building a CouponFragment for each tab from the
 * lists given at construction.
 */
package com.telnedex.evmerel.ui.membership.coupons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnedex.evmerel.model.CouponItem
import java.util.ArrayList

class ViewPagerAdapterCoupons(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val activeCoupons: ArrayList<CouponItem>,
    private val passiveCoupons: ArrayList<CouponItem>,
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The count is fixed at two, so positions 0 and 1 are the only ones asked for.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 falls through to the active tab.
        return if (position == 1) { // Passive Coupons screen
            CouponFragment.newInstance(passiveCoupons, activeTab = false)
        } else { // Active Coupons screen
            CouponFragment.newInstance(activeCoupons, activeTab = true)
        }
    }
}
