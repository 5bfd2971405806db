/*
 * Turns the repository's how-to-wear data for one product into a flow of UI responses, emitting
 * one response for each item the repository flow emits. Successful payloads are mapped into a
 * BunsarHowToWearUiModel, while API, network and unknown errors become matching Failed variants.
 * Collection runs on Dispatchers.IO, and any exception that escapes upstream is emitted as a
 * Failed unknown error instead of being thrown to the collector.
 */
package com.evmerel.product.domain.detail.bunsar.howtowear

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.bunsar.BunsarRepository
import com.evmerel.product.data.detail.bunsar.HowToWearResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BunsarHowToWearUseCase @Inject constructor(
    private val repository: BunsarRepository
) : FlowUseCase<BunsarHowToWearUseCase.Params, BunsarHowToWearUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<BunsarHowToWearUiModel>> {
        // The repository flow is obtained here, but it is only collected when the returned flow is
        // collected.
        val api = repository.getHowToWear(params.productId)
        // Each response becomes a HowToWearModel with its flag set to false. Each product keeps
        // its position in the list, so the third product gets index 2. Its price is price2 when
        // present and price1 otherwise, and that value is passed in two argument positions. The
        // variant argument is the first variant id converted to a string.
        val execution: (List<HowToWearResponse>?) -> BunsarHowToWearUiModel = { list ->
            BunsarHowToWearUiModel(
                list?.map { response ->
                    HowToWearModel(
                        response.products?.mapIndexed { index, product ->
                            HowToWearProduct(
                                product?.productId,
                                product?.image.getSafe(),
                                product?.brand.getSafe(),
                                product?.name.getSafe(),
                                product?.price2 ?: product?.price1.getSafe(),
                                product?.categoryHier,
                                product?.variantIds?.firstOrNull().getSafe().toString(),
                                index,
                                product?.price2 ?: product?.price1.getSafe()
                            )
                        },
                        false
                    )
                }.getSafe()
            )
        }
        val loadingState = LoadingState.HIDE
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse: UIResponse<BunsarHowToWearUiModel> = when (response) {
                    is NetworkResponse.Success -> {
                        // The model is built before isSuccess is checked, so a failed response
                        // still carries the parsed model inside FailError.
                        val data = response.successData
                        try {
                            val model = execution(data.result)
                            // A null isSuccess is treated the same as false.
                            if (data.isSuccess == true) {
                                // These server fields are copied onto the model only on success;
                                // the failure path passes just the message and status code.
                                model.message = data.message
                                model.statusCode = data.statusCode
                                model.set3dPayment(data.is3DPayment)
                                model.isPopUp = data.isPopUp
                                model.guestsToken = data.guestsToken
                                model.requestIsSuccess = true
                                UIResponse.Success(model)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        data.message,
                                        data.statusCode,
                                        model,
                                        BunsarHowToWearUiModel::class
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // A mapping exception is caught here, so it is emitted as a parse
                            // failure for this response while collection continues with later
                            // responses.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // 204: no content, 302: redirect when the error carries a URL
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A 302 becomes a Redirect only when the error payload has a non-empty
                        // URL; otherwise it is reported like any other API error code.
                        302 -> {
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(
                                    UIResponse.ApiError(
                                        response.errorData,
                                        response.code,
                                        BunsarHowToWearUiModel::class
                                    )
                                )
                            }
                        }
                        else -> UIResponse.Failed(
                            UIResponse.ApiError(
                                response.errorData,
                                response.code,
                                BunsarHowToWearUiModel::class
                            )
                        )
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Every branch of the when expression yields a value, so each upstream response
                // produces exactly one emission.
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }
    }

    /**
     * Carries the id of the product whose how-to-wear data is requested.
     */
    data class Params(
        val productId: Long
    )
}
