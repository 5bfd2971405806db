/*
 * Turns the repository's pre-information agreement stream into UI responses. execute forwards
 * Params to the repository, then wraps the returned flow in one that maps each NetworkResponse
 * variant to a UIResponse Success or Failed and emits it. Loading and Loaded emissions depend on a
 * local loadingState fixed to HIDE, so only mapped results reach the collector. Upstream work runs
 * on Dispatchers.IO, and exceptions thrown upstream are emitted as UnknownError failures instead
 * of propagating.
 */
package com.evmerel.shared.agreement.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.shared.agreement.AgreementRepository
import com.evmerel.shared.agreement.model.PreInfoAgreementUIModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetPreInfoAgreementUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository
) : FlowUseCase<GetPreInfoAgreementUseCase.Params, PreInfoAgreementUIModel>() {

    /**
     * Fields are passed positionally to getPreInfoAgreement in declaration order, so reordering
     * either side silently swaps arguments; nullable values are forwarded unchanged.
     */
    data class Params(
        val shippingAddress: String?,
        val billingAddress: String?,
        val paymentType: String?,
        val cardNumber: String?,
        val isOrderOnly: Boolean,
        val orderMainID: String?,
        val customerEmail: String?,
        val customerFullName: String?,
        val customerPhone: String?
    )

    override suspend fun execute(params: Params): Flow<UIResponse<PreInfoAgreementUIModel>> {

        /**
         * Only the flow is obtained here; its collection happens inside the flow builder below, so
         * nothing is collected until the returned flow is collected.
         */
        val api = agreementRepository.getPreInfoAgreement(
            params.shippingAddress,
            params.billingAddress,
            params.paymentType,
            params.cardNumber,
            params.isOrderOnly,
            params.orderMainID,
            params.customerEmail,
            params.customerFullName,
            params.customerPhone
        )

        // Loading/Loaded states are only emitted when visible; this call keeps them hidden
        val loadingState = LoadingState.HIDE

        /**
         * flowOn moves this builder and the repository collection to IO, and the trailing catch
         * sits after it so it handles exceptions from both.
         */
        return flow<UIResponse<out PreInfoAgreementUIModel>> {
            if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loading)

            // Each upstream element produces exactly one emitted UIResponse.
            api.collect {
                val model = when (it) {
                    is NetworkResponse.Success -> {
                        // Building the model and copying fields are both inside this try, so any
                        // exception here becomes a UIModelParseException and never reaches the
                        // outer catch.
                        try {
                            val mapped = PreInfoAgreementUIModel(it.successData.result)
                            // isSuccess is compared to true, so both false and null take the
                            // Failed branch, which still carries the mapped model with the server
                            // message and status code.
                            if (it.successData.isSuccess == true) {
                                mapped.apply {
                                    this.message = it.successData.message
                                    this.statusCode = it.successData.statusCode
                                    this.`3dPayment` = it.successData.is3DPayment
                                    this.isPopUp = it.successData.isPopUp
                                    this.guestsToken = it.successData.guestsToken
                                    // requestIsSuccess is set only on this path; models attached
                                    // to failures keep whatever value the model defaults to.
                                    requestIsSuccess = true
                                }
                                UIResponse.Success(mapped)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        it.successData.message,
                                        it.successData.statusCode,
                                        mapped,
                                        PreInfoAgreementUIModel::class
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            UIResponse.Failed(
                                UIResponse.UIModelParseException(
                                    e
                                )
                            )
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        // For example, code 204 yields Failed(None), 302 with url "/x" yields
                        // Redirect("/x"), and 302 with a null or empty url falls through to the
                        // same ApiError as any other code.
                        when (it.code) {
                            204 -> UIResponse.Failed(UIResponse.None)
                            302 -> {
                                // The safe call makes a null result count as empty, so the
                                // redirect needs a non-empty url.
                                if (it.errorData.result?.url.isNullOrEmpty().not()) {
                                    UIResponse.Failed(UIResponse.Redirect(it.errorData.result.url))
                                } else UIResponse.Failed(
                                    UIResponse.ApiError(
                                        it.errorData,
                                        it.code,
                                        PreInfoAgreementUIModel::class
                                    )
                                )
                            }
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(
                                    it.errorData,
                                    it.code,
                                    PreInfoAgreementUIModel::class
                                )
                            )
                        }
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(
                        UIResponse.NetworkError(
                            it.error
                        )
                    )
                    is NetworkResponse.UnknownError -> UIResponse.Failed(
                        UIResponse.UnknownError(
                            it.error
                        )
                    )
                }

                // The emission happens inside the collect lambda, which runs in the same coroutine
                // as the builder, as flow emissions require.
                emit(model)
            }

            // With loadingState fixed to HIDE, Loaded is never emitted, so collectors see
            // completion only through the flow ending.
            if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loaded)
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { emit(UIResponse.Failed(UIResponse.UnknownError(it))) }
    }
}
