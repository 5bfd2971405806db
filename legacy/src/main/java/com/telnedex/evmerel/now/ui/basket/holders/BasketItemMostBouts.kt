/*
 * Binds one product option in the frequently-bought-together list. Click listeners are attached
 * once in init and read binding.item at tap time, so bind only swaps the model. A holder with no
 * item ignores taps.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBinding
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet

class BasketItemMostBouts(
    val binding: ItemBasketProductOptionsBinding,
    private val basketClickListener: NowBasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The add-to-basket tap only logs an analytics event for the list. It calls no listener
        // method.
        binding.textAddBasket.setOnClickListener {
            binding.item?.let {
                AnalyticManager.addToCartForBasketLists(
                    "Sıklıkla Beraber Alınanlar",
                    it.id.safeGet()
                )
            }
        }
        binding.root.setOnClickListener {
            binding.item?.let {
                AnalyticManager.selectItemForBasketLists(
                    "Sıklıkla Beraber Alınanlar",
                    it.id.safeGet()
                )
                // The same id goes to analytics and to the listener, together with this row's
                // product image view.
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
