/*
 * Fetches favorites through the view model's favorites use case, taking no input from the caller.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import kotlinx.coroutines.flow.Flow

suspend fun ProductDetailViewModel.requestFavorites(): Flow<UIResponse<FavoritesUIModel>> {
    // The only argument is the fixed value 1, so every call builds identical Params.
    return favoritesUseCase.invoke(FavoritesUseCase.Params(1))
}
