/*
 * Sends a complaint about a product opinion through the repository and turns each network result
 * into a UI response on the IO dispatcher. The params are packed into a RequestComplaintDto, and
 * each item of the repository's flow is mapped by its result kind. Exceptions thrown upstream are
 * caught last and emitted as unknown errors. API errors are split by status code into redirects, a
 * no-content case and generic API errors.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.RequestComplaintDto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PostOpinionComplaintUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowUseCase<PostOpinionComplaintUseCase.Params, PostOpinionVoteUiModel?>() {

    /**
     * Every field is nullable and is passed into the request without checks, so null ids reach the
     * repository as they are.
     */
    data class Params(val opinionId: String?, val complaintTypeId:String?,val customerId:String?)

    override suspend fun execute(params: Params): Flow<UIResponse<PostOpinionVoteUiModel?>> =
        repository.postOpinionComplaint(
            RequestComplaintDto(predefinedComplaintId = params.opinionId, complainedCustomerId = params.customerId, complaintTypeId = params.complaintTypeId),

            ).map {
                /**
                 * Each of the four NetworkResponse kinds maps to a UIResponse value instead of
                 * throwing, so one failed call does not end the flow.
                 */
                when (it) {
                    is com.evmerel.core.NetworkResponse.Success -> {
                        try {
                            // The value is always the PostOpinionVoteUiModel object, whatever
                            // result holds.
                            val baseDomainModel: PostOpinionVoteUiModel? =
                                it.successData.result.let { PostOpinionVoteUiModel }
                            // isSuccess is nullable, so both false and null lead to Failed, which
                            // carries the body's message, the status code and the model.
                            // PostOpinionVoteUiModel is a data object, so the values set in apply
                            // live on its single shared instance.
                            if (it.successData.isSuccess == true) UIResponse.Success(baseDomainModel?.apply {
                                this.message = it.successData.message
                                this.statusCode = it.successData.statusCode
                                this.set3dPayment(it.successData.is3DPayment)
                                this.isPopUp = it.successData.isPopUp
                                this.guestsToken = it.successData.guestsToken
                                this.requestIsSuccess = true

                            }) else UIResponse.Failed(
                                UIResponse.FailError(
                                    it.successData.message,
                                    it.successData.statusCode,
                                    baseDomainModel,
                                    PostOpinionVoteUiModel::class
                                )
                            )
                        } catch (e: Exception) {
                            // Any exception while reading the success body or filling the model
                            // becomes a parse failure, and the flow goes on.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }
                    is com.evmerel.core.NetworkResponse.ApiError -> {
                        // return@map only leaves the lambda with this value and does not end the
                        // flow.
                        return@map when (it.code) {
                            302 -> {
                                // A 302 becomes a redirect only when the error body has a
                                // non-empty url. A null errorData, result or url, or an empty url,
                                // falls through to a generic ApiError.
                                if (it.errorData?.result?.url?.isNotEmpty() == true) {
                                    UIResponse.Failed(
                                        UIResponse.Redirect(
                                            (it.errorData as com.evmerel.core.BaseError?)?.result?.url!!
                                        )
                                    )
                                } else {
                                    UIResponse.Failed(
                                        UIResponse.ApiError(
                                            it.errorData,
                                            it.code,
                                            PostOpinionVoteUiModel::class
                                        )
                                    )
                                }
                            }
                            // A 204 gives the None failure, without the error body or the code.
                            204 -> UIResponse.Failed(UIResponse.None)
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(
                                    it.errorData,
                                    it.code,
                                    PostOpinionVoteUiModel::class
                                )
                            )
                        }
                    }
                    is com.evmerel.core.NetworkResponse.UnknownError -> UIResponse.Failed(
                        UIResponse.UnknownError(it.error)
                    )
                    is com.evmerel.core.NetworkResponse.NetworkError -> UIResponse.Failed(
                        UIResponse.NetworkError(it.error)
                    )
                }

            }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            // Any exception thrown upstream is reported as an unknown error
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }


}
