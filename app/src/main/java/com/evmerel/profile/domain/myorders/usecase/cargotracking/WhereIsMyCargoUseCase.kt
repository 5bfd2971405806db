/*
 * Turns the repository's cargo-tracking network stream into UI responses for the order screens.
 * execute asks MyOrdersRepository for a flow keyed by the Params identifiers, then maps each
 * NetworkResponse to a UIResponse. Successful payloads become a CargoTrackingUiState through
 * toCargoTrackingUI and get the response metadata copied onto them, while API, network and unknown
 * errors become Failed variants. The flow runs on Dispatchers.IO, and an exception that escapes it
 * becomes a final UnknownError emission.
 */
package com.evmerel.profile.domain.myorders.usecase.cargotracking

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.ordertracking.CargoTrackingResponse
import com.evmerel.profile.domain.myorders.model.CargoTrackingUiState
import com.evmerel.profile.domain.myorders.model.TrackingType
import com.evmerel.profile.domain.myorders.model.toCargoTrackingUI

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WhereIsMyCargoUseCase @Inject constructor(private val myOrdersRepository: MyOrdersRepository) :
    FlowUseCase<WhereIsMyCargoUseCase.Params, CargoTrackingUiState?>() {

    override suspend fun execute(params: Params): Flow<UIResponse<CargoTrackingUiState?>> {
        val api = myOrdersRepository.whereIsMyCargo(
            params.correlationId,
            params.gstok,
            params.shipmentId
        )
        // A null result maps to a null model, so a successful call with no result still yields
        // Success(null).
        val execution: (CargoTrackingResponse?) -> CargoTrackingUiState? = { response ->
            response?.toCargoTrackingUI(params.trackingType)
        }
        // Because this is HIDE, the Loading and Loaded states below are not emitted, and
        // collectors only receive mapped results.
        val loadingState = LoadingState.HIDE
        val uiClass = CargoTrackingUiState::class
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each repository emission produces exactly one UIResponse, in the same order.
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> {
                        val data = response.successData
                        // Mapping and metadata copying sit inside this try, so a parse error
                        // becomes a UIModelParseException item instead of ending the flow.
                        try {
                            val model = execution(data.result)
                            // The comparison with true means a null isSuccess is handled as a
                            // failure, and that failure still carries the parsed model.
                            if (data.isSuccess == true) {
                                model?.let {
                                    it.message = data.message
                                    it.statusCode = data.statusCode
                                    it.set3dPayment(data.is3DPayment)
                                    it.isPopUp = data.isPopUp
                                    it.guestsToken = data.guestsToken
                                    it.requestIsSuccess = true
                                }
                                UIResponse.Success(model)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(data.message, data.statusCode, model, uiClass)
                                )
                            }
                        } catch (e: Exception) {
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 is reported as a failure with None rather than as an empty
                        // success.
                        204 -> UIResponse.Failed(UIResponse.None)
                        302 -> {
                            // A redirect is only reported when the error carries a target URL
                            val url = response.errorData.result?.url
                            // For example, a 302 whose result url is null or "" falls through to a
                            // plain ApiError with code 302.
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(
                                    UIResponse.ApiError(response.errorData, response.code, uiClass)
                                )
                            }
                        }
                        else -> UIResponse.Failed(
                            UIResponse.ApiError(response.errorData, response.code, uiClass)
                        )
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }

    /**
     * trackingType only selects the UI mapping, and the three strings are passed to whereIsMyCargo
     * in the order declared.
     */
    data class Params(
        val trackingType: TrackingType,
        val correlationId: String,
        val gstok: String,
        val shipmentId: String
    )
}
