/*
 * Holder for a fixed row with no bind method or listeners, so its layout shows unchanged.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketAlternateInfoBinding

class BasketItemAltInfo(
    val binding: ItemBasketAlternateInfoBinding,
) : RecyclerView.ViewHolder(binding.root)
