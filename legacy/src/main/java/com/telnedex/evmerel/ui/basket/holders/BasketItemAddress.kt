/*
 * Holds a basket address row; bind only hands the Address to the data binding, which fills the
 * layout.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketNowAddressBinding
import com.telnedex.evmerel.model.Address

class BasketItemAddress(
    val binding: ItemBasketNowAddressBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Address) {
        binding.address = data
    }
}
