/*
 * Runs after a favorite-removal request: on success it removes the product id through Utils and
 * clears isFavorite on the Combine product at the saved index.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.model.response.Combine
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.Utils

class RemoveBunsarFavoriteCallback(private val product: Product, private val combine: Combine, private val index: Int) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            Utils.removeFavoriteItem(product.productId.toInt())
            combine.products[index].isFavorite = false
        }
    }

}
