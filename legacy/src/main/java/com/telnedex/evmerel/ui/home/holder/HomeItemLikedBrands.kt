package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutBradsLikeWidgetBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.VisilabsLikedBrandItem
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.main.homePage.LikedBrandsWidgetAdapter

/**
 * The user's liked brands on the home page; a brand click opens the brand's page.
 */
class HomeItemLikedBrands(
    val binding: LayoutBradsLikeWidgetBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = LikedBrandsWidgetAdapter { item ->
        homeClickListener.onUrlClick(item.attr4)
    }

    init {
        binding.rvLikedBrands.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvLikedBrands.adapter = adapter
    }

    fun bind(data: CmsWidgetModel) {
        binding.cmsData = data
        // The brand's page address goes in attr4, which the click opens.
        adapter.submitList(data.uiLikedBrands?.map { VisilabsLikedBrandItem(it.brandName, it.seoFriendlyUrl) })
    }
}
