/*
 * Opens the product detail screen for a tapped combine product, passing its id narrowed to Int and
 * its position.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.helper.NavigationHelper

class CombineProductClickListener(private val activity: ProductDetailNewActivity) : (Long, Int) -> Unit {

    override fun invoke(productID: Long, position: Int) {
        NavigationHelper.getInstance().startProductDetailActivityNormal(activity, productID.toInt(), position)
    }

}
