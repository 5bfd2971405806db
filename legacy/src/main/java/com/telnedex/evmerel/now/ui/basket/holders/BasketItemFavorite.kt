/*
 * Holder for a product-option row. bind stores the option in the binding's item, and a tap on the
 * root sends its id, image and displayPrice to onProductClick; before any bind, item is null and
 * the tap does nothing.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBinding
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.utils.ext.safeGet

class BasketItemFavorite(
    val binding: ItemBasketProductOptionsBinding,
    private val basketClickListener: NowBasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The empty listener consumes taps on textAddBasket, so they don't reach the root's
        // product-click handler.
        binding.textAddBasket.setOnClickListener {}
        binding.root.setOnClickListener {
            binding.item?.let {
                basketClickListener.onProductClick(
                    it.id.safeGet(),
                    it.image.safeGet(),
                    it.displayPrice.safeGet(),
                    binding.imageProductIcon
                )
            }
        }
    }

    fun bind(data: BasketProductOption) {
        binding.item = data
    }
}
