/*
 * Shows a basket option's title through the binding's title variable, with no click handling.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketTitleBinding
import com.telnedex.evmerel.ui.basket.BasketItemBuilder

class BasketItemTitle(
    val binding: ItemBasketTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BasketItemBuilder.BasketOptions) {
        binding.title = data.title
    }
}
