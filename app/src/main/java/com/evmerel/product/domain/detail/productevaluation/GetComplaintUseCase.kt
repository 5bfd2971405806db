/*
 * Turns the repository's complaint-type responses into a flow of UI responses for the screen. Each
 * network result becomes one of three things: a success carrying the complaint list plus the
 * response metadata, a failure that keeps the message and status code, or a typed error. Callers
 * collect the flow returned by execute. Upstream work runs on the IO dispatcher, and any exception
 * that escapes is emitted as an UnknownError failure instead of cancelling the collector.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.ComplaintType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetComplaintUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowNoParamUseCase<ComplaintUIModel>() {

    override suspend fun execute(): Flow<UIResponse<ComplaintUIModel>> {
        val api = repository.getComplaintTypes()
        // Maps each raw entry to a Complaint that keeps only its id and text. A null type or null
        // data list reaches getSafe as null rather than failing here.
        val execution: (ComplaintType?) -> ComplaintUIModel? = { type ->
            ComplaintUIModel(
                complaintList = type?.data?.map { model ->
                    Complaint(
                        complaintTypeId = model?.id,
                        text = model?.text
                    )
                }.getSafe()
            )
        }
        ComplaintUIModel::class.simpleName
        // Because this is fixed to HIDE, the Loading and Loaded markers below are skipped, so
        // collectors receive only the mapped responses.
        val loadingState = LoadingState.HIDE
        return flow<UIResponse<ComplaintUIModel>> {
            // Loading markers are only emitted when the loading state is visible
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> try {
                        // The model is built before the isSuccess check so that a failed response
                        // can still carry the parsed list inside its FailError.
                        val model = execution(response.successData.result)
                        // Only an explicit true counts as success. A false or null isSuccess takes
                        // the Failed branch.
                        if (response.successData.isSuccess == true) {
                            // Copies the envelope fields onto the model so the UI can read the
                            // message, status, popup flag, guest token and 3D-payment flag
                            // alongside the list.
                            model?.apply {
                                message = response.successData.message
                                statusCode = response.successData.statusCode
                                set3dPayment(response.successData.is3DPayment)
                                isPopUp = response.successData.isPopUp
                                guestsToken = response.successData.guestsToken
                                requestIsSuccess = true
                            }
                            UIResponse.Success(model!!)
                        } else {
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    response.successData.message,
                                    response.successData.statusCode,
                                    model,
                                    ComplaintUIModel::class
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while mapping or copying fields becomes a parse
                        // failure for this single response, and the flow keeps collecting.
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 has no body to show, so it maps to the None failure rather than an
                        // ApiError.
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A 302 becomes a Redirect only when the error body supplies a non-empty
                        // url. Otherwise it is reported like any other API error code.
                        302 -> {
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(
                                    UIResponse.ApiError(response.errorData, response.code, ComplaintUIModel::class)
                                )
                            }
                        }
                        else -> UIResponse.Failed(
                            UIResponse.ApiError(response.errorData, response.code, ComplaintUIModel::class)
                        )
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Emits exactly one UI response for each upstream network response, in arrival
                // order.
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
}
