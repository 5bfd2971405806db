/*
 * Handles the result of adding a product to favorites. On success it records the id, marks the
 * matching combine-list entry as favorite and redraws the whole list.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.Utils

internal class FavoriteResultCallback(
    private val product: Product,
    private val activity: ProductDetailNewActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {

        if (result) {
            Utils.setFavoriteItem(product.productId.toInt())
            activity.combineAdapter.combineList.find {
                it.productId == product.productId
            }?.isFavorite = true

            activity.combineAdapter.notifyDataSetChanged()

        }
        // Cleared whether or not the add succeeded.
        activity.favoriteAddProduct = null
    }
}
