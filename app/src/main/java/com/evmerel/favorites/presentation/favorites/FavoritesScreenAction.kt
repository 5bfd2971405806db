/*
 * Defines the closed set of events the favorites screen can send as UIAction values, covering the
 * favorites list, search, category choice, product details, the let-me-know flag and the cart.
 */
package com.evmerel.favorites.presentation.favorites

import com.evmerel.favorites.presentation.favorites.layouts.AddToCardData
import com.evmerel.favorites.presentation.favorites.layouts.DeleteFavoriData
import com.evmerel.ui.state.UIAction

import java.util.HashMap

/**
 * Because the interface is sealed, a when over these cases can be exhaustive; data objects carry
 * no payload, and data classes carry the inputs the handler needs.
 */
sealed interface FavoritesScreenAction : UIAction {
    data object GetFavList : FavoritesScreenAction
    /**
     * The query is nullable, so a handler must accept a missing search text as well as an empty
     * one.
     */
    data class SearchTextChanged(val query: String?) : FavoritesScreenAction
    data class SearchButtonClicked(val query: String?) : FavoritesScreenAction
    data class DeleteFavoriteItem(val deleteFavoriData: DeleteFavoriData) : FavoritesScreenAction
    data object AddToFavoriteItem : FavoritesScreenAction
    data object ClearSearchButtonClicked : FavoritesScreenAction
    data class ChosenCategoryChanged(val selectedCategoryName: String?) : FavoritesScreenAction
    data class GetDetails(val productId: String, val merchantId: String?, val barcode: String) :
        FavoritesScreenAction

    data class GetLetMeKnow(val isFav: Boolean) : FavoritesScreenAction
    /**
     * The payload is a java.util map whose values may be null, and this type fixes neither its
     * keys nor its value types.
     */
    data class AddLetMeKnow(val map: HashMap<String, Any?>) : FavoritesScreenAction
    data class AddToCart(val addToCardData: AddToCardData) : FavoritesScreenAction
}
