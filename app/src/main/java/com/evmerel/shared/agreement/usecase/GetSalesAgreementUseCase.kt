/*
 * Turns the repository's sales agreement response into a flow of UI responses for the screen.
 * execute passes the checkout parameters to the repository and gets back a flow of NetworkResponse
 * values. Each value is then mapped to one UIResponse. A success with isSuccess true becomes a
 * filled SalesAgreementUIModel, and every other outcome becomes a Failed variant. A 302 that
 * carries a URL becomes a redirect, and a 204 becomes None.
 */
package com.evmerel.shared.agreement.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.shared.agreement.AgreementRepository
import com.evmerel.shared.agreement.model.SalesAgreementUIModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The repository is called as soon as execute runs, but its results are only read when the
 * returned flow is collected.
 */
class GetSalesAgreementUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository
) :
    FlowUseCase<
            GetSalesAgreementUseCase.Params,
            SalesAgreementUIModel>() {

    /**
     * The fields go to the repository in the same order they are declared here, and this class
     * does not check any of them.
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

    override suspend fun execute(params: Params): Flow<UIResponse<SalesAgreementUIModel>> {
        val flowApiResult = agreementRepository.getSalesAgreement(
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
        // No loading state is emitted for this call
        val loadingState = LoadingState.HIDE

        /**
         * flowOn(IO) runs this block and its upstream collection on the IO dispatcher. The catch
         * after it turns any exception that gets past the mapping into one UnknownError failure,
         * and then the flow ends.
         */
        return flow {
            // loadingState is fixed to HIDE, so neither Loading nor Loaded is ever emitted, and
            // subscribers see only the mapped results.
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }

            var apiResult: UIResponse<SalesAgreementUIModel>
            // One UIResponse is emitted for each repository emission, in the same order.
            flowApiResult.collect {
                apiResult = when (it) {
                    is NetworkResponse.Success -> try {
                        val result = it.successData.result

                        // The model is built before isSuccess is checked, so the failure branch
                        // can also carry it inside FailError.
                        val resultModel = SalesAgreementUIModel(result)

                        // A null isSuccess counts as false and leads to the failure branch.
                        when (it.successData.isSuccess == true) {
                            true -> UIResponse.Success(
                                resultModel.run {

                                    // The response envelope's fields are copied onto the same
                                    // model instance, which run then returns.
                                    this.message = it.successData.message
                                    this.statusCode = it.successData.statusCode
                                    this.set3dPayment(it.successData.is3DPayment)
                                    this.popUp = it.successData.isPopUp
                                    this.guestsToken = it.successData.guestsToken
                                    this.requestIsSuccess = true
                                    this
                                }
                            )
                            false -> UIResponse.Failed(
                                UIResponse.FailError(
                                    it.successData.message,
                                    it.successData.statusCode,
                                    resultModel,
                                    SalesAgreementUIModel::class
                                )
                            )
                        }

                    } catch (e: Exception) {
                        // Any exception thrown while building or filling the model becomes a parse
                        // failure, so the flow keeps going.
                        UIResponse.Failed(
                            UIResponse.UIModelParseException(e)
                        )
                    }
                    is NetworkResponse.ApiError -> when (it.code) {
                        // A 302 becomes a Redirect only when the error body has a non-empty url. A
                        // null or empty url falls back to the same ApiError that other codes
                        // produce.
                        302 -> {
                            val redirectUrl = it.errorData.result?.url
                            if (redirectUrl.isNullOrEmpty()) UIResponse.Failed(
                                UIResponse.ApiError(
                                    it.errorData,
                                    it.code,
                                    SalesAgreementUIModel::class
                                )
                            )
                            else UIResponse.Failed(
                                UIResponse.Redirect(
                                    redirectUrl
                                )
                            )

                        }
                        // A 204 is reported as a failure holding None rather than as a success.
                        204 -> {
                            UIResponse.Failed(
                                UIResponse.None

                            )
                        }
                        else -> UIResponse.Failed(
                            UIResponse.ApiError(
                                it.errorData,
                                it.code,
                                SalesAgreementUIModel::class
                            )
                        )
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
                // apiResult is always assigned before this line, because every NetworkResponse
                // type handled above yields a value.
                emit(apiResult)
            }

            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart {

        }.onCompletion {

        }.flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }

    }
}
