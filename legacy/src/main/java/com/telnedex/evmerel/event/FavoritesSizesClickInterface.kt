/*
 * Callback passing a FavoriteVariantItem with its View, adapter position, a no-stock flag and a
 * quantity.
 */
package com.telnedex.evmerel.event

import android.view.View
import com.telnedex.evmerel.model.response.FavoriteVariantItem

interface FavoritesSizesClickInterface {
    fun clickItem(
        item: FavoriteVariantItem,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int
    )
}
