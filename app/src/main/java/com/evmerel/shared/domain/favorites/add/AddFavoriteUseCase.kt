/*
 * Adds a product to favorites: execute wraps the product id in an AddToFavoriteRequest, hands the
 * repository call to apiCall, and returns the outcome as a flow of UIResponse.
 */
package com.evmerel.shared.domain.favorites.add

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.shared.data.favorites.FavoritesRepository
import com.evmerel.shared.data.favorites.request.AddToFavoriteRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddFavoriteUseCase @Inject constructor(
    private val repository: FavoritesRepository
) : FlowUseCase<AddFavoriteUseCase.Params, AddFavoriteUIModel>() {

    data class Params(val productId: String)

    override suspend fun execute(params: Params): Flow<UIResponse<AddFavoriteUIModel>> {
        val request = AddToFavoriteRequest(
            productId = params.productId
        )
        /**
         * The repository call is made when execute runs, before apiCall starts. The execution
         * lambda builds AddFavoriteUIModel with no arguments, so no response data is carried into
         * the model.
         */
        return apiCall(
            api = repository.addFavoriItem(request),
            execution = { AddFavoriteUIModel() }
        )
    }
}
