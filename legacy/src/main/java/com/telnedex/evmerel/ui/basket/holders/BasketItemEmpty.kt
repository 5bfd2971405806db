/*
 * Shows the basket's empty state, with all setup in init since no per-position data is bound: the
 * bottom-line flag, the animation, and the continue-shopping tap sent to the listener.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketEmptyBinding
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.utils.playForward

class BasketItemEmpty(
    val binding: ItemBasketEmptyBinding,
    val basketClickListener: BasketAdapter.BasketClickListener,
    val isShowBottomLine: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.isOnlyFavOrAddedEarly = isShowBottomLine

        binding.imageEmpty.setImageResource(R.drawable.ic_empty_basket)
        // Playback starts from the composition-loaded callback, once the resource set above has
        // loaded.
        binding.imageEmpty.addLottieOnCompositionLoadedListener {
            binding.imageEmpty.playForward(true)
        }

        binding.continueShopping.setOnClickListener {
            basketClickListener.onContinueShopping()
        }

    }


}
