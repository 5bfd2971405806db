package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetDiscountsSelectedProductsBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemDiscountProductsAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeProductItemDecoration
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * Selected discounts of the home page; "see all" opens the widget's url.
 */
class HomeItemDiscountProducts(
    val binding: HomeWidgetDiscountsSelectedProductsBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ItemDiscountProductsAdapter(homeClickListener)

    init {
        binding.rvProducts.adapter = adapter
        binding.rvProducts.addItemDecoration(HomeProductItemDecoration())
        binding.tvSeeAll.setOnClickListener {
            // Read at click time, so it follows the last bind; before a bind nothing opens.
            binding.data?.let { homeClickListener.onUrlClick(it.url.safeGet()) }
        }
    }

    fun bind(data: CmsWidgetModel) {
        binding.data = data
        data.items?.let { adapter.setList(it) }
    }
}
