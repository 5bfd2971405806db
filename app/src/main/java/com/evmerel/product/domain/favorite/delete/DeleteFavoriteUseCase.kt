/*
 * Deletes a product from favorites by passing the repository's delete result to the inherited
 * apiCall helper with the loading state set to HIDE. Inside the helper's block, the same id is
 * removed from the local favorites session and returned in a DeleteFavoriteUIModel.
 */
package com.evmerel.product.domain.favorite.delete

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.favorite.ProductFavoriteRepository
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DeleteFavoriteUseCase @Inject constructor(
    private val favoriteService: ProductFavoriteRepository,
    private val favoriteProductsSession: FavoriteProductsSession
) :
    FlowUseCase<DeleteFavoriteUseCase.Params, DeleteFavoriteUIModel>() {

    data class Params(val productId: String)

    override suspend fun execute(params: Params): Flow<UIResponse<DeleteFavoriteUIModel>> {


        /**
         * The single else branch only binds the repository result to api, and the suppression
         * silences the redundant-else warning.
         */
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        return when (val api = favoriteService.deleteFromFavoriteList(productId = params!!.productId)) {
            else -> {
                apiCall(api = api, loadingState = LoadingState.HIDE) {

                    // Keep the local favorites in sync once the server has removed the product
                    favoriteProductsSession.remove(params.productId)

                    // isSuccess is fixed to true whenever the model is built here.
                    return@apiCall DeleteFavoriteUIModel(params.productId, true)

                }
            }
        }
    }

}
