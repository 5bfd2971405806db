/*
 * Shows a three-column grid of category tiles inside a basket row. Each holder creates one nested
 * adapter wired to the category click listener, and bind replaces that adapter's list with
 * filtered, ordered menu entries.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketNowCategoriesBinding
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeCategoryAdapter
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.ui.utils.GridSpacingItemDecoration
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.toDp

class BasketItemCategories(
    val binding: ItemBasketNowCategoriesBinding,
    val basketClickListener: BasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null items from the nested adapter are dropped, so onCategoryClick only receives non-null
     * menus.
     */
    private var mAdapter: NowHomeCategoryAdapter = NowHomeCategoryAdapter { item ->
        item?.let {
            basketClickListener.onCategoryClick(it)
        }
    }

    init {
        with(binding.categoriesRecyclerView) {
            val ctx = context
            val spanCount = 3

            layoutManager = GridLayoutManager(ctx, spanCount)
            adapter = mAdapter
            // Removing an existing first decoration before adding the spacing one keeps spacing
            // decorations from piling up on this list.
            if (itemDecorationCount > 0)
                removeItemDecorationAt(0)
            val spacing = 16f.toDp(ctx)
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacing))
        }
    }

    fun bind(list: List<Menu>) {
        // Keeps only entries whose isBrandCategory is exactly false, so null is dropped, and whose
        // image URL passes the isNotEmpty check. The kept entries are then sorted by displayOrder
        // in ascending order.
        mAdapter.setList(list.filter { item -> item.isBrandCategory == false && item.imageUrl?.isNotEmpty().safeGetFalse() }
            .sortedBy { it.displayOrder })
    }
}
