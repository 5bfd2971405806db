/*
 * Holder for a basket info row whose text bind chooses from two string resources by a flag.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketClickCollectBinding
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.utils.ext.withExtraFont

class BasketItemCC(
    val binding: ItemBasketClickCollectBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // An empty listener makes the root clickable, so taps on the row are consumed here and do
        // nothing.
        binding.root.setOnClickListener {}
    }

    fun bind(data: Boolean) {
        binding.apply {
            // When the flag is true, btn_text_cc_cart is passed through withExtraFont with the
            // btn_text_cc_cart_key string as its key. When it is false, btn_text_cc_cart2 is set
            // plain.
            if (data) {
                val context = binding.root.context
                val key = context.getString(R.string.btn_text_cc_cart_key)
                ccInfo.text = context.getString(R.string.btn_text_cc_cart).withExtraFont(context, keys = arrayOf(key))
            } else {
                ccInfo.setText(R.string.btn_text_cc_cart2)
            }
        }
    }
}
