/*
 * Shows a pins widget's images in a horizontal RecyclerView. Each bind hands the adapter the
 * holder's position, passed through plusOne, and the widget's items.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetPinsBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemPinAdapter
import com.telnedex.evmerel.utils.ext.plusOne

/**
 * Pinned images of the home page; each image carries its own pins.
 */
class HomeItemPinsHolder(
    val binding: HomeWidgetPinsBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ItemPinAdapter(homeClickListener)

    init {
        binding.rvPins.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvPins.adapter = adapter
    }

    fun bind(data: CmsWidgetModel) {
        // bindingAdapterPosition is read when bind runs; it is RecyclerView.NO_POSITION if the
        // holder has no adapter position at that moment.
        adapter.parentIndex = bindingAdapterPosition.plusOne()
        // Null items becomes an empty list.
        adapter.list = data.items ?: arrayListOf()
    }
}
