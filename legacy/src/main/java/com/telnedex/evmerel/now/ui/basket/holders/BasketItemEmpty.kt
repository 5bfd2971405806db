/*
 * Holder for the empty-basket row, whose continueShopping button calls onContinueShopping.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemNowBasketEmptyBinding
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter

class BasketItemEmpty(
    val binding: ItemNowBasketEmptyBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once in init, since the action depends on no bound data.
        binding.continueShopping.setOnClickListener {
            basketClickListener.onContinueShopping()
        }
    }
}
