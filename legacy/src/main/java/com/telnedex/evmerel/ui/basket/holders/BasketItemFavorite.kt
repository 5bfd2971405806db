/*
 * Holds a recommended product row in the basket. bind only stores the item, and the click handlers
 * set once in init read binding.item at tap time. So a recycled holder acts on the last bound
 * item, and a tap before any bind does nothing.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBinding
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet

class BasketItemFavorite(
    val binding: ItemBasketProductOptionsBinding,
    private val basketClickListener: BasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.textAddBasket.setOnClickListener {
            binding.item?.let { basketClickListener.onFavAddToBasket(it) }
        }
        binding.root.setOnClickListener {
            binding.item?.let {
                // The recommendation click event is sent only when qs is non-empty.
                if (!it.qs.isNullOrEmpty() ) AnalyticManager.eventRelatedRecommendProductClicked(it.qs.safeGet())

                basketClickListener.onProductClick(it.id.safeGet(), it.image.safeGet(), it.displayPrice.safeGet(), binding.imageProductIcon)
            }
        }
    }

    fun bind(data: BasketProductOption) {
        binding.item = data
    }
}
