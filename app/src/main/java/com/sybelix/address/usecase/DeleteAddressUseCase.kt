/*
 * Turns the repository's address-removal stream into UI responses: each NetworkResponse collected
 * from removeAddress is mapped to a Success or Failed UIResponse and emitted in order. A success
 * body whose isSuccess is true yields a DeleteAddressUIModel filled from the response metadata.
 * Any other outcome becomes a Failed variant carrying the error details and the model class.
 * Upstream work runs on Dispatchers.IO, and an exception escaping the flow is emitted as an
 * UnknownError instead of propagating.
 */
package com.sybelix.address.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.safe
import com.sybelix.address.AddressRepository
import com.sybelix.address.uimodel.DeleteAddressUIModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : FlowUseCase<DeleteAddressUseCase.Params, DeleteAddressUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<DeleteAddressUIModel>> {
        val loadingState = LoadingState.HIDE
        // The repository method is called as soon as execute runs, not when the returned flow is
        // collected; only the collection of its stream happens inside the flow below.
        val api = addressRepository.removeAddress(params.addressID.safe)
        // The delete endpoint carries no payload, so an empty UI model is produced
        val execution: (String?) -> DeleteAddressUIModel = { DeleteAddressUIModel() }
        // Passed into FailError and ApiError so a failure still carries the type of the model that
        // was expected.
        val modelClass = DeleteAddressUIModel::class
        return flow {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                val uiResponse: UIResponse<DeleteAddressUIModel> = when (response) {
                    is NetworkResponse.Success -> try {
                        // Any exception thrown while building or filling the model is caught below
                        // and reported as UIModelParseException.
                        val model = execution(response.successData.result)
                        // Compared with true, so a null isSuccess takes the failure branch just as
                        // false does.
                        if (response.successData.isSuccess == true) {
                            model?.apply {
                                message = response.successData.message
                                statusCode = response.successData.statusCode
                                set3dPayment(response.successData.is3DPayment)
                                isPopUp = response.successData.isPopUp
                                guestsToken = response.successData.guestsToken
                                requestIsSuccess = true
                            }
                            UIResponse.Success(model)
                        } else {
                            // The model is still handed over, with the server's message and status
                            // code, so the caller receives them despite the failed flag.
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    response.successData.message,
                                    response.successData.statusCode,
                                    model,
                                    modelClass,
                                ),
                            )
                        }
                    } catch (e: Exception) {
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // A 204 code becomes Failed with None and carries no error details.
                        204 -> UIResponse.Failed(UIResponse.None)
                        // A 302 becomes a Redirect only when the error result holds a non-empty
                        // url; a 302 with a null result or an empty url falls back to a plain
                        // ApiError, like any other code.
                        302 -> if (!response.errorData.result?.url.isNullOrEmpty()) {
                            UIResponse.Failed(UIResponse.Redirect(response.errorData.result!!.url))
                        } else {
                            UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                        }
                        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // One UI response is emitted per network response, so a repository stream with two
                // emissions yields two results.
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
     * addressID may be null; it goes through safe before reaching the repository.
     */
    data class Params(
        val addressID: Long?,
    )
}
