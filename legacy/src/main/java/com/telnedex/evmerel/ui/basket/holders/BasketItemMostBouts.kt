/*
 * Uses the same row binding as the favorite holder, for another recommendation list: bind stores
 * the item, and the init handlers read binding.item at tap time. Unlike that holder, both taps
 * first log an analytics event with this list's label and the product id, and adding goes through
 * onVisilabsAddToBasket.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBinding
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet

class BasketItemMostBouts(
    val binding: ItemBasketProductOptionsBinding,
    private val basketClickListener: BasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.textAddBasket.setOnClickListener {
            binding.item?.let {
                AnalyticManager.addToCartForBasketLists("Sıklıkla Beraber Alınanlar", it.id.safeGet())
                basketClickListener.onVisilabsAddToBasket(it)
            }
        }
        binding.root.setOnClickListener {
            binding.item?.let {
                AnalyticManager.selectItemForBasketLists("Sıklıkla Beraber Alınanlar", it.id.safeGet())
                // A row tap can send two events: the list selection event always, and the
                // recommendation click event only when qs is non-empty.
                if (!it.qs.isNullOrEmpty()) AnalyticManager.eventRelatedRecommendProductClicked(it.qs.safeGet())

                basketClickListener.onProductClick(it.id.safeGet(), it.image.safeGet(), it.displayPrice.safeGet(), binding.imageProductIcon)
            }
        }
    }

    fun bind(data: BasketProductOption) {
        binding.item = data
    }
}
