package com.telnedex.evmerel.now.ui.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NowLoginRegisterPagerAdapter(manager: FragmentManager, lifeCycle: Lifecycle) :
    FragmentStateAdapter(manager, lifeCycle) {
    private val fragmentList: MutableList<Fragment>

    /**
     * Initial pages are created here, login at index 0 and register at 1.
     */
    init {
        fragmentList = ArrayList()
        fragmentList.add(NowLoginFragment.newInstance())
        fragmentList.add(NowRegisterFragment.newInstance())
    }

    /**
     * Creates and stores a new instance. Positions other than 0 and 1 throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        fragmentList[position] = when (position) {
            0 -> NowLoginFragment.newInstance()
            else -> NowRegisterFragment.newInstance()
        }
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
