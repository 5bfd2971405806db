/*
 * Shows a widget with a category strip and a product list, and tapping a category swaps which
 * products are listed. A product click goes to onUrlClick when the product has a url and to
 * onProductClick otherwise, while favourite clicks go to onFavClick. bind fills the category
 * adapter from items and then shows the products of the selected item.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetSeasonEndingBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemCampaignProductsAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemCategoryTitleAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeProductItemDecoration
import com.telnedex.evmerel.utils.ext.plusOne

class HomeItemSeasonEndingHolder(
    val binding: HomeWidgetSeasonEndingBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter = ItemCampaignProductsAdapter(
        { v, product ->
            if (product.url.isNullOrEmpty()) {
                homeClickListener.onProductClick(
                    v,
                    product
                )
            } else {
                homeClickListener.onUrlClick(product.url ?: "")
            }
        },
        {
            homeClickListener.onFavClick(it)
        },
        "Season Ending Products Banners"
    )
    private val categoryAdapter = ItemCategoryTitleAdapter(
        {
            // A category whose products are null leaves the current product list unchanged.
            it.products?.let {
                adapter.updateList(it)
            }
        }
    )

    init {
        binding.rvProducts.adapter = adapter
        binding.rvProducts.addItemDecoration(HomeProductItemDecoration())
        binding.rvCategories.adapter = categoryAdapter
    }

    fun bind(data: CmsWidgetModel) {
        binding?.data = data
        adapter.parentIndex = bindingAdapterPosition.plusOne()

        data.items?.let {
            categoryAdapter.setList(it)
        }

        // Show the selected category's products, otherwise select the first category
        (data.items?.find { it.isSelected }?.products
            ?: data.items?.getOrNull(0)?.apply {
                isSelected = true
            }?.products)?.let {
            adapter.updateList(it)
        }
    }
}
