/*
 * Shows the basket's click-and-collect row. A tap anywhere on it calls onCCClick, and its message
 * text depends on the flag given to bind.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketClickCollectBinding
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.utils.ext.withExtraFont

class BasketItemCC(
    val binding: ItemBasketClickCollectBinding,
    val basketClickListener: BasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { basketClickListener.onCCClick() }
    }

    fun bind(data: Boolean) {
        // When the flag is true, the cart string and its key string are passed to withExtraFont.
        // When it is false, a second string resource is shown as is.
        if (data) {
            val ctx = itemView.context

            val key = ctx.getString(R.string.btn_text_cc_cart_key)
            binding.ccInfo.text = ctx.getString(R.string.btn_text_cc_cart).withExtraFont(ctx, key)
        } else {
            binding.ccInfo.setText(R.string.btn_text_cc_cart2)
        }
    }
}
