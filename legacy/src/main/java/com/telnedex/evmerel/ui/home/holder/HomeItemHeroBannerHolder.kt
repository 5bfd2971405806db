/*
 * Shows one home widget's hero banners in a horizontal RecyclerView. The adapter is built once
 * with the click listener and attached in init. Each bind then gives the adapter the holder's
 * position, passed through plusOne, and the widget's mobile banners.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetHeroBannerBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemHeroBannerAdapter
import com.telnedex.evmerel.utils.ext.plusOne

/**
 * Hero banners of the home page, one page per banner, swiped sideways.
 */
class HomeItemHeroBannerHolder(
    val binding: HomeWidgetHeroBannerBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ItemHeroBannerAdapter(homeClickListener)

    init {
        binding.rvHeroBanner.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvHeroBanner.adapter = adapter
        // PagerSnapHelper settles each fling or drag on a single banner, so the row moves one
        // banner at a time.
        PagerSnapHelper().attachToRecyclerView(binding.rvHeroBanner)
    }

    fun bind(data: CmsWidgetModel) {
        adapter.parentIndex = bindingAdapterPosition.plusOne()
        // A null mobileItems becomes an empty list, so the adapter never gets null.
        adapter.list = data.mobileItems ?: arrayListOf()
    }
}
