/*
 * Holds a campaign products widget whose inner list is driven by one ItemCampaignProductsAdapter
 * created with the holder. A product tap opens the product's url when present, otherwise the
 * product; favourite taps go straight to onFavClick. bind refreshes the widget data and the parent
 * index, and updates the adapter's list only when products is non-null.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutCampaignProductsWidgetBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemCampaignProductsAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeProductItemDecoration
import com.telnedex.evmerel.utils.ext.plusOne

@StabilityInferred(parameters = 0)
class HomeItemCampaignProducts(
    val binding: LayoutCampaignProductsWidgetBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ItemCampaignProductsAdapter(
        { v, p ->
            if (p.url.isNullOrEmpty()) {
                homeClickListener.onProductClick(v, p)
            } else {
                homeClickListener.onUrlClick(p.url ?: "")
            }
        }, { p ->
            homeClickListener.onFavClick(p)
        }, "Campaign Products Banners"
    )

    /**
     * Attaching the adapter and decoration here rather than in bind keeps repeated binds from
     * stacking decorations.
     */
    init {
        binding.rvCampaignProduct.adapter = adapter
        binding.rvCampaignProduct.addItemDecoration(HomeProductItemDecoration())
    }

    fun bind(data: CmsWidgetModel) {
        binding.cmsData = data
        adapter.parentIndex = bindingAdapterPosition.plusOne()
        data.products?.let {
            adapter.updateList(it)
        }
    }

}
