package com.evmerel.product.data.favorite

import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.favorites.FavoritesService
import com.evmerel.shared.data.favorites.request.AddToFavoriteRequest
import javax.inject.Inject

/** Adds a product to, or removes it from, the customer's favourite list. */
class ProductFavoriteRepository @Inject constructor(private val service: FavoritesService) {

    suspend fun addProductToFavoriteList(productId: String) =
        service.addFavoriteItem(AddToFavoriteRequest(productId = productId)).toFlow()

    suspend fun deleteFromFavoriteList(productId: String) = service.deleteFavoriteItem(productId).toFlow()
}
