/*
 * Renders the Hopi row of the basket in one of two states, picked by isHopiUsed. The used state
 * fills the title and message and wires the change and remove actions. The other state builds a
 * styled title and makes the whole row call onHopiClick. Listeners are set in bind rather than
 * init because which ones apply depends on the data.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketHopiBinding
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.ui.basket.items.ItemBasketHopi
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.withExtraFont

class BasketItemHopi(
    val binding: ItemBasketHopiBinding,
    val basketClickListener: BasketAdapter.BasketClickListener,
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
            // Clearing the row listener matters when the holder is recycled: a holder that last
            // showed the unused state would otherwise keep calling onHopiClick.
            binding.mainLayout.setOnClickListener(null)
        } else {
            binding.hopiTitle.text = itemView.context.getString(R.string.btn_text_hopi_cart).withExtraFont(
                itemView.context,
                itemView.context.getString(R.string.jost_medium),
                itemView.context.getMyColor(R.color.hopi_red),
                itemView.context.getString(R.string.btn_text_hopi_cart_key),
            )
            binding.hopiInfoLayout.show(false)
            binding.mainLayout.setOnClickListener {
                basketClickListener.onHopiClick()
            }
        }
    }
}
