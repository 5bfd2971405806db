/*
 * Supplies the pages for the user-info ViewPager2: position 1 gives the password-update fragment,
 * and position 0 or any other position gives the account-info fragment.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnedex.evmerel.R

class NowUserInfoViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var fragment = fragment

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NowFragmentAccountInfo()
        1 -> NowFragmentPasswordUpdate()
        else -> NowFragmentAccountInfo()
    }

    fun updatedFragment(nextFragment: Fragment) {
        fragment = nextFragment
        notifyDataSetChanged()
    }

    /**
     * The page count equals the size of user_info_array, or 0 while the fragment has no context.
     */
    override fun getItemCount(): Int = fragment.context?.resources?.getStringArray(R.array.user_info_array)?.size ?: 0
}
