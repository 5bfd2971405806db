/*
 * Holder for a row that shows the cargo remaining info with the passed text inserted and styled.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketCargoRemainingBinding
import com.telnedex.evmerel.utils.ext.getStringWithExtraFont

class BasketItemCargoRemaining(
    val binding: ItemBasketCargoRemainingBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: String) {
        binding.apply {
            // The value is formatted into basket_cargo_remaining_info. The same value and
            // basket_cargo_remaining_info_key are then given to getStringWithExtraFont as the
            // parts to style.
            tvInfo.text = getStringWithExtraFont(root.context,
                itemView.context.getString(R.string.basket_cargo_remaining_info, data),
                data, itemView.context.getString(R.string.basket_cargo_remaining_info_key)
            )
        }
    }
}
