/*
 * Handles a basket tap on a combine item by disabling the tapped view, then asking the activity to
 * fetch that product's detail with the view and index.
 */
package com.telnedex.evmerel.ui.productDetail

import android.view.View

import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.ext.enabled

class CombineBasketClickListener(private val activity: ProductDetailNewActivity) : (View, Product, Int) -> Unit {

    override fun invoke(bunsarCombineBasketIV: View, product: Product, index: Int) {
        bunsarCombineBasketIV.enabled(false)
        activity.getProductDetailForCombine(bunsarCombineBasketIV, product.productId, index)
    }

}
