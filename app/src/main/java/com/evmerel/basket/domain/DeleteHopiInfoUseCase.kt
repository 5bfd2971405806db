/*
 * Turns the repository's Hopi-info deletion into a flow of UIResponse values for the UI layer.
 * execute gets the repository flow and collects it inside a flow builder. Each NetworkResponse is
 * mapped to Success or a Failed variant and emitted in turn. Because the loading state is fixed at
 * HIDE, no Loading or Loaded markers are emitted. The work runs on Dispatchers.IO, and any
 * exception escaping upstream is emitted as an UnknownError failure.
 */
package com.evmerel.basket.domain

import com.evmerel.basket.data.hopi.HopiRepository
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteHopiInfoUseCase @Inject constructor(private val deleteHopiRepository: HopiRepository) :
    FlowNoParamUseCase<DeleteHopiInfoUIModel>() {

    override suspend fun execute(): Flow<UIResponse<DeleteHopiInfoUIModel>> {
        // The repository call happens when execute runs, but its flow is only collected once the
        // returned flow is collected.
        val api = deleteHopiRepository.deleteHopiInfo()
        // The response result is ignored: every success builds a new empty model, so this lambda
        // never returns null.
        val execution: (Any?) -> DeleteHopiInfoUIModel? = { DeleteHopiInfoUIModel() }
        // Fixed at HIDE, so the VISIBLE checks below never emit anything.
        val loadingState = LoadingState.HIDE
        val modelClass = DeleteHopiInfoUIModel::class
        return flow<UIResponse<DeleteHopiInfoUIModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse: UIResponse<DeleteHopiInfoUIModel> = when (response) {
                    is NetworkResponse.Success -> try {
                        val model = execution(response.successData.result)
                        // Only an explicit true counts as success; false or null yields Failed
                        // carrying the message, status code and model.
                        if (response.successData.isSuccess == true) {
                            model?.apply {
                                message = response.successData.message
                                statusCode = response.successData.statusCode
                                set3dPayment(response.successData.is3DPayment)
                                isPopUp = response.successData.isPopUp
                                guestsToken = response.successData.guestsToken
                                requestIsSuccess = true
                            }
                            // The non-null assertion holds because execution always returns an
                            // instance.
                            UIResponse.Success(model!!)
                        } else {
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    response.successData.message,
                                    response.successData.statusCode,
                                    model,
                                    modelClass
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Errors while building or filling the model become a parse failure
                        // instead of ending the flow.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // 204 (no content) is reported as a None failure.
                        204 -> UIResponse.Failed(UIResponse.None)
                        302 -> {
                            // A redirect is only followed when the error carries a target url
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                            }
                        }
                        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }

}
