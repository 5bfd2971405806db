/*
 * Shows a survey widget with a product list and a delete control. Product clicks open the
 * product's url through onUrlClick when one is present and go to onProductClick otherwise.
 * Favourite clicks go to onFavClick, and the delete control calls onDeleteSurvey. bind refreshes
 * the binding data, the parentIndex and the product list.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetSurveyBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemCampaignProductsAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeProductItemDecoration
import com.telnedex.evmerel.utils.ext.plusOne

class HomeItemSurveyHolder(
    val binding: HomeWidgetSurveyBinding,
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
        "CMS Survey Products Banners"
    )

    init {
        binding.rvProducts.adapter = adapter
        binding.rvProducts.addItemDecoration(HomeProductItemDecoration())
        // The delete click passes no position and no model to onDeleteSurvey.
        binding.tvDelete.setOnClickListener {
            homeClickListener.onDeleteSurvey()
        }
    }

    fun bind(data: CmsWidgetModel) {
        binding?.data = data
        adapter.parentIndex = bindingAdapterPosition.plusOne()
        // When products is null, the adapter keeps its previous list.
        data.products?.let {
            adapter.updateList(it)
        }
    }
}
