/*
 * Supplies the pages of the user info pager, handing the same boolean to every page it creates.
 */
package com.telnedex.evmerel.ui.membership.userinfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnedex.evmerel.R

class UserInfoViewPagerAdapter(
    private val isEvmerelNow: Boolean,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    var fragment = fragment
    /**
     * Position 0, and any position other than 0 or 1, gives the account info page; position 1
     * gives the password update page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                FragmentAccountInfo.newInstance(isEvmerelNow)
            }
            1 -> {
                FragmentPasswordUpdate.newInstance(isEvmerelNow)
            }
            else -> {
                FragmentAccountInfo.newInstance(isEvmerelNow)
            }
        }
    }

    /**
     * Swaps the fragment whose context sizes the pager and makes the pager reload every item.
     */
    fun updatedFragment(nextFragment: Fragment) {
        this.fragment = nextFragment
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        // The page count is the length of the tab title array, so tabs and pages line up; with no
        // context the count is 0.
        return this.fragment.context?.resources?.getStringArray(R.array.user_info_array)?.size
            ?: 0
    }
}
