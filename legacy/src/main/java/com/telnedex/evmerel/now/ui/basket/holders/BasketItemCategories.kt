/*
 * Shows menu categories as a three-column grid inside the basket list. bind filters and orders the
 * menus and hands them to an inner adapter, whose taps go to the basket listener's
 * onCategoryClick.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketNowCategoriesBinding
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeCategoryAdapter
import com.telnedex.evmerel.ui.utils.GridSpacingItemDecoration
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.toDp

class BasketItemCategories(
    val binding: ItemBasketNowCategoriesBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder; null menus from its callback are dropped.
     */
    private var mAdapter: NowHomeCategoryAdapter = NowHomeCategoryAdapter { menu ->
        menu?.let { basketClickListener.onCategoryClick(it) }
    }

    init {
        with(binding.categoriesRecyclerView) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter

            // Removing any existing first decoration keeps a single spacing decoration, so gaps
            // don't add up.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }

            val spanCount = 3 // 3 columns
            val spacing = 12f.toDp(context)
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacing))
        }
    }

    fun bind(list: List<Menu>) {
        // Keeps menus whose isBrandCategory is exactly false, so null is excluded, and whose
        // imageUrl is non-empty, then sorts them by displayOrder. sortedBy is stable, so orders 3,
        // 1, 1 become 1, 1, 3 with tied menus kept in input order.
        mAdapter.setList(list.filter {
            it.isBrandCategory == false && (it.imageUrl?.isNotEmpty()).safeGetFalse()
        }.sortedBy {
            it.displayOrder
        })
    }
}
