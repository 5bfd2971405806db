package com.telnedex.evmerel.ui.favorites

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment

/**
 * Page order is fixed here: favorites always at position 0 and the lists page at 1, only when
 * firebaseIsActive is true.
 */
class FavoritesPagerAdapter(
    private val context: Context,
    private val firebaseIsActive: Boolean,
    private val manager: FragmentManager
) : FragmentPagerAdapter(manager) {
    private val fragmentList = mutableListOf<Fragment>()
    private val titleList = mutableListOf<String>()

    init {

        fragmentList.add(UserFavoritesFragment.newInstance(false))
        if (firebaseIsActive) {
            fragmentList.add(UserListsFragment())
        }

        // Titles are indexed by fragment position, so their order must match fragmentList. With
        // one fragment, getCount is 1 and the second title is never read.
        titleList.add(context.getString(R.string.title_text_favorites))
        titleList.add(context.getString(R.string.title_text_my_lists))
    }


    /**
     * This does nothing when the lists page was not added. The pages are looked up in the manager,
     * because a recreated screen shows the restored pages, not the ones created in init.
     */
    fun refreshUserLists(){
        manager.fragments.forEach { f ->
            if(f is UserListsFragment){
                f.initList()
            }
        }
    }


    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
