/*
 * Shows the Hopi row of the basket in one of two layouts, chosen by the model's used flag, and
 * sends taps to the basket click listener. When the flag is set, the row shows its title, the
 * message and the change and remove buttons. Otherwise only a styled title is shown and the whole
 * row becomes tappable.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketHopiBinding
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketHopi
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.withExtraFont

class BasketItemHopi(
    val binding: ItemBasketHopiBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ItemBasketHopi.HopiModel) {
        if (data.isHopiUsed) {
            binding.hopiTitle.text = itemView.context.getString(R.string.btn_text_hopi_cart_used)
            binding.hopiInfoLayout.show(true)
            binding.hopiInfo.text = data.message
            binding.hopiChange.setOnClickListener {
                basketClickListener.onHopiChangeClick()
            }
            binding.hopiRemove.setOnClickListener {
                basketClickListener.onHopiRemoveClick()
            }
            // Removes the row tap that the unused layout sets, because a recycled holder may still
            // have it from an earlier bind.
            binding.mainLayout.setOnClickListener(null)
        } else {
            // The title text is passed through withExtraFont with the medium font, the red colour
            // and the key string from resources.
            binding.hopiTitle.text = itemView.context.getString(R.string.btn_text_hopi_cart)
                .withExtraFont(
                    itemView.context,
                    itemView.context.getString(R.string.jost_medium),
                    itemView.context.getMyColor(R.color.hopi_red),
                    itemView.context.getString(R.string.btn_text_hopi_cart_key)
                )
            // Hides the info block so that a holder recycled from the used layout does not keep
            // the message and buttons visible.
            binding.hopiInfoLayout.show(false)
            binding.mainLayout.setOnClickListener {
                basketClickListener.onHopiClick()
            }
        }
    }
}
