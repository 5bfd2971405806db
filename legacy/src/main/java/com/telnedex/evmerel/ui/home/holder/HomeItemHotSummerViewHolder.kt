/*
 * Lays out a widget's seasonal banners in a horizontal RecyclerView. The adapter is built once
 * with the click callback, and each bind hands it a fresh copy of the widget's items.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetHotSummerBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.ItemHotSummerAdapter

/**
 * Seasonal banners of the home page in a sideways list; a banner click opens its url.
 */
class HomeItemHotSummerViewHolder(
    val binding: HomeWidgetHotSummerBinding,
    onBannerClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = ItemHotSummerAdapter(onBannerClicked)

    init {
        binding.rvHotSummer.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvHotSummer.adapter = adapter
    }

    fun bind(cmsWidgetModel: CmsWidgetModel) {
        // toList copies the items, so the adapter does not share the model's list; when items is
        // null, null is passed on.
        adapter.submitList(cmsWidgetModel.items?.toList())
    }
}
