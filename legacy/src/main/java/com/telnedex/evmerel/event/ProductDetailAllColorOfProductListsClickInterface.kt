/*
 * Single-method callback passing a ProductDetailAllColorsOfProduct together with a View and an
 * adapter position.
 */
package com.telnedex.evmerel.event

import android.view.View
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct

interface ProductDetailAllColorOfProductListsClickInterface {
    fun clickItem(
        item: ProductDetailAllColorsOfProduct,
        itemView: View,
        adapterPosition: Int
    )
}
