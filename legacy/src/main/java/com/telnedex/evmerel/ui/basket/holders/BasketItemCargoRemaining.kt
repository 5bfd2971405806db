/*
 * Shows the basket's remaining-cargo notice. The given text is formatted into the info string, and
 * that same text and a separate key string are passed to getStringWithExtraFont, whose result
 * becomes the label.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketCargoRemainingBinding
import com.telnedex.evmerel.utils.ext.getStringWithExtraFont

class BasketItemCargoRemaining(
    val binding: ItemBasketCargoRemainingBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String) {
        binding.tvInfo.text = getStringWithExtraFont(itemView.context,
            itemView.context.getString(R.string.basket_cargo_remaining_info, data),
            data, itemView.context.getString(R.string.basket_cargo_remaining_info_key)
        )
    }
}
