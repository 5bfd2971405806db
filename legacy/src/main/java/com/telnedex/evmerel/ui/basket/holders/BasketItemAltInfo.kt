/*
 * Holds a basket row with no bind step and no listeners; its layout shows as inflated.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketAlternateInfoBinding

class BasketItemAltInfo(
    val binding: ItemBasketAlternateInfoBinding
) : RecyclerView.ViewHolder(binding.root)
