/*
 * Callbacks for favorite rows in the basket: add to cart, add through suggestions, and a product
 * tap that carries id, image, price and view.
 */
package com.telnedex.evmerel.ui.basket

import android.view.View
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

interface BasketFavoritesClickInterface {
    fun onBasketFavoriteClick(item: PagedFavListItem)
    fun onBasketFavoriteClickForVisilabsSuggestions(item: PagedFavListItem)

    fun onProductFavoriteClick(id: Int,imageUrl: String,price: Double,view: View)

}
