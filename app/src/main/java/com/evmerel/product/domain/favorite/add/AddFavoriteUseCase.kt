/*
 * Adds a product to the user's favorites through the repository and turns each network response
 * into a UIResponse for the caller. When a successful response's body reports success, the product
 * is also recorded in FavoriteProductsSession, and the model takes on the body's message, status
 * code and flags. API errors are mapped by HTTP code. The work runs on Dispatchers.IO, and
 * exceptions thrown upstream of catch are emitted as UnknownError instead of failing the
 * collector.
 */
package com.evmerel.product.domain.favorite.add

import com.evmerel.core.BaseError
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.favorite.ProductFavoriteRepository
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddFavoriteUseCase @Inject constructor(
        private val favoriteService : ProductFavoriteRepository,
        private val favoriteProductsSession: FavoriteProductsSession
) : FlowUseCase<AddFavoriteUseCase.Params, AddFavoriteUIModel>(){

    data class Params( val productId: String)

    override suspend fun execute(params: Params): Flow<UIResponse<AddFavoriteUIModel>> {

        /**
         * The repository flow is collected inside the returned flow, so each collection of the
         * result collects this flow again.
         */
        val api = favoriteService.addProductToFavoriteList(params.productId)
        /**
         * Runs only when the body reports success, so the local favorites session is updated only
         * after the server accepts the add; its String? argument is ignored.
         */
        val execution: (String?) -> AddFavoriteUIModel = {
            // Update FavoriteProductsSession
            favoriteProductsSession.add(productId = params.productId)
            AddFavoriteUIModel(params.productId, true)
        }
        AddFavoriteUIModel::class.simpleName

        return flow<UIResponse<AddFavoriteUIModel>>{
                 if (LoadingState.HIDE == LoadingState.VISIBLE)
                    emit(UIResponse.State.Loading)
                api.collect { response ->

                    val uiResponse : UIResponse<AddFavoriteUIModel> = when(response){
                        is NetworkResponse.Success ->{
                            try {
                                // When isSuccess is false or null, the session is left untouched
                                // and this fallback model is only passed along inside FailError.
                                val result = if (response.successData.isSuccess == true) execution.invoke(response.successData.result) else AddFavoriteUIModel(params.productId, true)
                                if(response.successData.isSuccess==true) {
                                    result?.apply {
                                        message = response.successData.message
                                        statusCode = response.successData.statusCode
                                        set3dPayment(response.successData.is3DPayment)
                                        popUp = response.successData.isPopUp
                                        guestsToken = response.successData.guestsToken
                                        requestIsSuccess = true
                                    }

                                    UIResponse.Success(result)
                                }else UIResponse.Failed(UIResponse.FailError(response.successData.message, response.successData.statusCode, result, AddFavoriteUIModel::class))
                            }catch (e : Exception){
                                // Exceptions from the session update or the field copying become
                                // UIModelParseException, so one bad item yields a Failed value
                                // instead of ending the flow.
                                UIResponse.Failed(UIResponse.UIModelParseException(e))
                            }

                        }
                        is NetworkResponse.ApiError -> {
                            when (response.code) {
                                204 ->
                                    UIResponse.Failed(UIResponse.None)
                                302 -> {

                                    // The cast assumes the error body is a BaseError; any other
                                    // type throws ClassCastException, which the outer catch turns
                                    // into UnknownError.
                                    val errorData = response.errorData as BaseError
                                    // A null or empty url makes the 302 an ordinary ApiError
                                    // carrying code 302; a non-empty url yields Redirect with that
                                    // url.
                                    if (errorData.result?.url.isNullOrEmpty())
                                        UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, AddFavoriteUIModel::class))
                                    else
                                        UIResponse.Failed(UIResponse.Redirect((response.errorData as BaseError).result?.url.orEmpty()))
                                }
                                else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, AddFavoriteUIModel::class))
                            }
                        }
                        is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                        is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                    }
                    // One UIResponse is emitted per repository item, so a repository flow that
                    // emits twice gives the caller two results.
                    emit(uiResponse)
                }

                if (LoadingState.HIDE == LoadingState.VISIBLE)
                    emit(UIResponse.State.Loaded)
        }.onStart {  }
        .onCompletion {  }
        .flowOn(Dispatchers.IO)
        .catch { e ->
            emit(UIResponse.Failed(UIResponse.UnknownError(e)))
        }
    }
}
