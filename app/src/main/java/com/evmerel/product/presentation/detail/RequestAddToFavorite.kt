/*
 * Asks the add-favorite use case to mark one product as a favorite. It only wraps the id in Params
 * and returns the UIResponse flow as is.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.product.domain.favorite.add.AddFavoriteUIModel
import com.evmerel.product.domain.favorite.add.AddFavoriteUseCase
import kotlinx.coroutines.flow.Flow

suspend fun ProductDetailViewModel.requestAddToFavorite(productId: String):
        Flow<UIResponse<AddFavoriteUIModel>> {
    return addFavoriteUseCase.invoke(AddFavoriteUseCase.Params(productId))
}
