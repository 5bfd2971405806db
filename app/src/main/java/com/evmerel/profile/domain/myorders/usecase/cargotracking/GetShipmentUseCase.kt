/*
 * Fetches cargo tracking data for one shipment and turns each repository NetworkResponse into a
 * UIResponse for the UI. execute passes four Params fields to getShipment and maps every emission
 * by response type. Success payloads become a CargoTrackingUiState with response-level fields
 * copied onto it. The whole chain runs on Dispatchers.IO, and exceptions thrown upstream are
 * emitted as UnknownError.
 */
package com.evmerel.profile.domain.myorders.usecase.cargotracking

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.CargoTrackingUiState
import com.evmerel.profile.domain.myorders.model.TrackingType
import com.evmerel.profile.domain.myorders.model.toCargoTrackingUI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetShipmentUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<GetShipmentUseCase.Params, CargoTrackingUiState>() {

    /**
     * trackingType is not sent to the repository; it is only used when converting the result into
     * the UI model.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<CargoTrackingUiState>> {
        return myOrdersRepository.getShipment(
            params.correlationId,
            params.gstok,
            params.shipmentId,
            params.email
        ).map<_, UIResponse<CargoTrackingUiState>> {
            // The suppression covers the cast of the Success wrapper, which holds a nullable
            // model, to UIResponse<CargoTrackingUiState>.
            @Suppress("UNCHECKED_CAST")
            when (it) {
                is NetworkResponse.ApiError -> {
                    when (it.code) {
                        // A 204 response becomes Failed with None instead of an ApiError carrying
                        // the error body.
                        204 -> {
                            UIResponse.Failed(error = UIResponse.None)
                        }
                        302 -> {
                            // A redirect is emitted only when a non-empty url is present; a 302
                            // with a null or empty url falls through to the generic ApiError.
                            if (!it.errorData?.result?.url.isNullOrEmpty()) {
                                UIResponse.Failed(error = UIResponse.Redirect(it.errorData?.result?.url.toString()))
                            } else {
                                UIResponse.Failed(error = UIResponse.ApiError(it.errorData, it.code, CargoTrackingUiState::class))
                            }
                        }
                        else -> {
                            UIResponse.Failed(error = UIResponse.ApiError(it.errorData, it.code, CargoTrackingUiState::class))
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    UIResponse.Failed(error = UIResponse.NetworkError(it.error))
                }
                is NetworkResponse.Success -> {
                    try {
                        // Conversion runs before the isSuccess check, so a failed response can
                        // still carry the parsed model; a null result gives a null uiData.
                        val uiData = it.successData.result?.toCargoTrackingUI(params.trackingType)
                        // A null isSuccess is treated as failure, the same as false.
                        if (it.successData.isSuccess == true) {
                            // When result was null this wraps null and none of the fields below
                            // are set.
                            UIResponse.Success(uiData.also { model ->
                                model?.message = it.successData.message
                                model?.statusCode = it.successData.statusCode
                                model?.set3dPayment(it.successData.is3DPayment)
                                model?.popUp = it.successData.isPopUp
                                model?.guestsToken = it.successData.guestsToken
                                // requestIsSuccess is set to true only on this path.
                                model?.requestIsSuccess = true
                            }) as UIResponse<CargoTrackingUiState>
                        }else {
                            // statusCode and message come from the response body, not the HTTP
                            // code.
                            UIResponse.Failed(
                                error = UIResponse.FailError(
                                    message = it.successData.message,
                                    statusCode = it.successData.statusCode,
                                    model = uiData,
                                    modelClass = CargoTrackingUiState::class
                                )
                            )
                        }
                    }catch (e : Exception) {
                        // Exceptions from toCargoTrackingUI or the setters are reported here as a
                        // parse error, so they never reach the outer catch.
                        UIResponse.Failed(error = UIResponse.UIModelParseException(e))
                    }
                }
                is NetworkResponse.UnknownError -> {
                    UIResponse.Failed(error = UIResponse.UnknownError(it.error))
                }
            }
        }.onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(error = UIResponse.UnknownError(e)))
            }
    }

    /**
     * Carries the request identifiers plus the trackingType used only for mapping.
     */
    data class Params(
        val trackingType: TrackingType,
        val correlationId: String,
        val gstok: String,
        val shipmentId: String,
        val email: String
    )

}
