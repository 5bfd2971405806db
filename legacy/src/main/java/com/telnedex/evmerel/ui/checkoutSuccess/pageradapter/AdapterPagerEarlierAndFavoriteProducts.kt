/*
 * Supplies a pager with either two fixed pages, earlier products then favorites, or one page
 * chosen by whichever setter ran last. Both fragments are created when the adapter is built, and
 * the setters push data into them and record the page choice. In single-page mode a setter must
 * run before the pager asks for its fragment, or the earlier-products page is used.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telnedex.evmerel.fragment.BaseFragment
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

@StabilityInferred(parameters = 0)
class AdapterPagerEarlierAndFavoriteProducts(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        private val count: Int
) : FragmentStateAdapter(manager, lifeCycle) {

    private val earlierProductFragment = EarlierProductFragment()
    private val favoriteProductFragment = FavoriteProductFragment()
    private val items = listOf<BaseFragment>(earlierProductFragment, favoriteProductFragment)
    /**
     * Stays -1 until a setter runs; 0 means earlier products and 1 means favorites.
     */
    private var selectedSinglePage: Int = -1

    /** Show [EarlierProductFragment] */
    fun setEarlierProductItems(items: List<AddedEarlierProduct>) {
        selectedSinglePage = 0
        earlierProductFragment.setItems(items)
    }

    /** Show [FavoriteProductFragment] */
    fun setFavoriteProductItems(items: List<PagedFavListItem>) {
        selectedSinglePage = 1
        favoriteProductFragment.setItems(items)
    }

    override fun getItemCount() = count

    override fun createFragment(position: Int): BaseFragment {
        // With count 2, position 0 gives earlier products and position 1 favorites; any other
        // count ignores position and uses selectedSinglePage.
        return if (count == 2) {
            items[position]
        } else {
            when (selectedSinglePage) {
                0 -> earlierProductFragment
                1 -> favoriteProductFragment
                else -> earlierProductFragment
            }
        }
    }
}
