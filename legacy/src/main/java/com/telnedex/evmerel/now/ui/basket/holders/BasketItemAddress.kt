/*
 * Holder for the basket's address row; bind only assigns the Address to the layout's binding
 * variable, whose expressions render it.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketNowAddressBinding
import com.telnedex.evmerel.model.Address

class BasketItemAddress(
    val binding: ItemBasketNowAddressBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Address) {
        binding.address = data
    }
}
