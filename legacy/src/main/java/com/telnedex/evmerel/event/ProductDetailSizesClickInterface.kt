/*
 * Callback passing an Option with a View, adapter position, no-stock flag and quantity to its
 * implementer.
 */
package com.telnedex.evmerel.event

import android.view.View
import com.telnedex.evmerel.model.Option

interface ProductDetailSizesClickInterface {
    fun clickItem(
        item: Option,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int
    )
}
