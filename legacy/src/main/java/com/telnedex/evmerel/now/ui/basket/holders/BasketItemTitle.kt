/*
 * Shows a basket section header by copying only the option's title into the data binding.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketTitleBinding
import com.telnedex.evmerel.now.ui.basket.NowBasketItemBuilder

class BasketItemTitle(val binding: ItemBasketTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: NowBasketItemBuilder.BasketOptions) {
        binding.title = data.title
    }
}
