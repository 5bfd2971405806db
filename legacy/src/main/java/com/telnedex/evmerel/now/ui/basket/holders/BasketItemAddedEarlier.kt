/*
 * View holder for a product from the earlier-added list. bind stores the product in the binding
 * variable item, and the init block routes taps on eight views to onClick. onClick reads that
 * variable at tap time and forwards product taps to the shared basket listener.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBinding
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.utils.ext.safeGet

class BasketItemAddedEarlier(
    val binding: ItemBasketAddedEarlierProductOptionsBinding,
    private val basketClickListener: NowBasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Listeners are attached once per holder, not on each bind, so a recycled holder keeps them
     * and acts on whichever item was bound last.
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
        with(binding) {
            // Before any bind, item is null and a tap does nothing.
            item?.let {
                when (v) {
                    imageProductIcon,
                    textProductName,
                    tvVariantColor,
                    layoutBasketDiscount,
                    textCrossedPrice,
                    textMainPrice,
                    -> {
                        // The icon view is passed as the last argument whichever of the six views
                        // was tapped, and each product value goes through safeGet first.
                        basketClickListener.onProductClick(
                            it.productID.safeGet(),
                            it.productFirstImageUrl.safeGet(),
                            it.listPrice.safeGet(),
                            imageProductIcon
                        )
                    }
                }
            }
        }
    }

    fun bind(data: AddedEarlierProduct) {
        binding.item = data
    }
}
