/*
 * Shows a gift card widget's items in vpGiftCard through one ItemGiftCardAdapter, which is built
 * once per holder with the click callback.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetGiftCardBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.ItemGiftCardAdapter

/**
 * Gift card pages of the home page; a card click opens its url.
 */
class HomeItemGiftCardViewHolder(
    val binding: HomeWidgetGiftCardBinding,
    onSearchClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = ItemGiftCardAdapter(onSearchClick)

    init {
        binding.vpGiftCard.adapter = adapter
    }

    fun bind(cmsWidgetModel: CmsWidgetModel) {
        // Each bind passes the new widget's items to that same adapter, so a recycled holder
        // reuses it.
        adapter.setItems(cmsWidgetModel.items)
    }
}
