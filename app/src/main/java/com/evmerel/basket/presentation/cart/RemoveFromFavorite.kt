/*
 * Removes a product from favourites through the delete-favorite use case and returns its response
 * flow.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import kotlinx.coroutines.flow.Flow

suspend fun BasketViewModel.removeFromFavorite(action: BasketScreenAction): Flow<UIResponse<DeleteFavoriteUIModel>> {
    // The action must be RemoveFromFavorite; its product id is passed as a string.
    return removeFromFavorite.invoke(DeleteFavoriteUseCase.Params((action as BasketScreenAction.RemoveFromFavorite).productId.toString()))
}
