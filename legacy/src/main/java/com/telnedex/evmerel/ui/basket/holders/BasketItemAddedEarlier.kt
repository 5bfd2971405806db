/*
 * Shows one previously added product in the basket and turns taps on it into listener calls. The
 * holder registers itself once on its clickable views, bind stores the product in the data
 * binding, and onClick reads that stored product back to pick which listener method runs.
 */
package com.telnedex.evmerel.ui.basket.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBinding
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.utils.ext.safeGet

class BasketItemAddedEarlier(
    val binding: ItemBasketAddedEarlierProductOptionsBinding,
    private val basketClickListener: BasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Listeners are set once per holder, not on each bind, so a recycled holder acts on whichever
     * product was bound last.
     */
    init {
        binding.imageProductIcon.setOnClickListener(this)
        binding.textProductName.setOnClickListener(this)
        binding.tvVariantColor.setOnClickListener(this)
        binding.layoutBasketDiscount.setOnClickListener(this)
        binding.textCrossedPrice.setOnClickListener(this)
        binding.textMainPrice.setOnClickListener(this)
        binding.textAddBasket.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A tap before any bind, while the binding holds no item, is ignored.
        val item = binding.item ?: return
        when (v) {
            binding.imageProductIcon,
            binding.textProductName,
            binding.tvVariantColor,
            binding.layoutBasketDiscount,
            binding.textCrossedPrice,
            binding.textMainPrice -> {
                // The image, name, colour, discount and both price views all open the product, and
                // the image view is passed along as well.
                basketClickListener.onProductClick(
                    item.productID.safeGet(),
                    item.productFirstImageUrl.safeGet(),
                    item.listPrice.safeGet(),
                    binding.imageProductIcon
                )
            }
            binding.textAddBasket -> {
                basketClickListener.onAddedEarlierToBasket(item)
            }
            binding.ivDelete -> {
                basketClickListener.onRemoveFromAddedEarlier(item)
            }
        }
    }

    fun bind(data: AddedEarlierProduct) {
        binding.item = data
    }
}
