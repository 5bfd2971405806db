/*
 * Turns the brand repository's response flow into a flow of UI responses. Each NetworkResponse is
 * either mapped to a BrandsUiModel, which gets the response metadata copied onto it, or turned
 * into a typed failure. The mapping lambda and the model class are prepared first. The returned
 * flow then collects the repository flow and emits one result per upstream value.
 */
package com.evmerel.product.domain.brands

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.brands.BrandsRepository
import com.evmerel.product.data.brands.BrandsResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetBrandsUseCase @Inject constructor(
    private val brandsRepository: BrandsRepository
) : FlowNoParamUseCase<BrandsUiModel>() {

    override suspend fun execute(): Flow<UIResponse<BrandsUiModel>> {
        val loadingState = LoadingState.HIDE
        // The repository flow is collected only when the flow returned below is collected.
        val api = brandsRepository.getBrands()
        // A null list gives an empty brandList. A null element still gives an item built from
        // getSafe on null fields, so [null, brand] yields two items.
        val execution: (List<BrandsResponse?>?) -> BrandsUiModel = { data ->
            BrandsUiModel(
                brandList = data?.map {
                    BrandItemUiModel(
                        id = it?.id.getSafe(),
                        name = it?.name.getSafe(),
                        friendlyUrl = it?.friendlyUrl.getSafe(),
                    )
                } ?: emptyList()
            )
        }
        // Passed into every ApiError and FailError so those errors carry the model type they
        // belong to.
        val uiModelClass = BrandsUiModel::class

        // flowOn moves this block to the IO dispatcher. Because catch comes after flowOn, it also
        // catches exceptions thrown there, emits one Failed UnknownError and ends the flow;
        // exceptions raised by the downstream collector are not caught.
        return flow<UIResponse<BrandsUiModel>> {
            // Loading is emitted before collecting, and Loaded after it, only when loadingState is
            // VISIBLE.
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse: UIResponse<BrandsUiModel> = when (response) {
                    is NetworkResponse.Success -> {
                        // Any exception from the mapping or the metadata copy becomes a
                        // UIModelParseException failure instead of ending the flow.
                        try {
                            val model: BrandsUiModel = execution(response.successData.result)
                            // Only an explicit true counts as success. False or null gives a
                            // Failed result that still carries the message, the status code and
                            // the mapped model.
                            if (response.successData.isSuccess == true) {
                                // Copy the response meta data onto the mapped model
                                if (model != null) {
                                    model.message = response.successData.message
                                    model.statusCode = response.successData.statusCode
                                    model.set3dPayment(response.successData.is3DPayment)
                                    model.isPopUp = response.successData.isPopUp
                                    model.guestsToken = response.successData.guestsToken
                                    // Set only on this path, so a model taken from a FailError
                                    // keeps its default value here.
                                    model.requestIsSuccess = true
                                }
                                UIResponse.Success(model)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        response.successData.message,
                                        response.successData.statusCode,
                                        model,
                                        uiModelClass
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        // 204 maps to None. 302 becomes a Redirect only when the error result has
                        // a non-empty url; otherwise it falls through to the same ApiError used
                        // for every other code.
                        when (response.code) {
                            204 -> UIResponse.Failed(UIResponse.None)
                            302 -> {
                                val url = response.errorData.result?.url
                                if (!url.isNullOrEmpty()) {
                                    UIResponse.Failed(UIResponse.Redirect(url))
                                } else {
                                    UIResponse.Failed(
                                        UIResponse.ApiError(response.errorData, response.code, uiModelClass)
                                    )
                                }
                            }
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(response.errorData, response.code, uiModelClass)
                            )
                        }
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Emitted once for each upstream response, so several repository emissions give
                // several UI responses.
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }
    }
}
