/*
 * Turns a card BIN and delivery choices into a flow of UI states for credit-card installment
 * options. It asks the checkout repository for a flow of network results and wraps it. Loading is
 * emitted first, then one mapped UI response for each network result, then Loaded once the source
 * ends. Success payloads go through the domain mapper, while API, network and unknown errors carry
 * their details into matching failure types.
 */
package com.evmerel.basket.domain.usecase.payment

import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.CreditCardCardInstallmentResponse
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.checkout.data.models.response.Installment
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetCreditCardInstallmentOptionsUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<GetCreditCardInstallmentOptionsUseCase.Params, CreditCardCardInstallmentResponse?>() {

    /**
     * With the defaults, a caller that passes only bin and isPickUp gets isSameDayShipping false,
     * slot -1 and a null bankPointAmount.
     */
    data class Params(
        val bin: String,
        val isPickUp : Boolean,
        val isSameDayShipping: Boolean = false,
        val sameDayShippingSlot: Int = -1,
        val bankPointAmount : Double? = null
    )

    override suspend fun execute(
        parameters: Params,
    ): Flow<UIResponse<CreditCardCardInstallmentResponse?>> {
        /**
         * isPickUp is passed by position, so it must stay fourth after the named arguments before
         * it, or the call breaks.
         */
        val api = checkoutRepository.getCreditCardInstallment(
            parameters.bin,
            isSameDayShipping = parameters.isSameDayShipping,
            sameDayShippingSlot =parameters.sameDayShippingSlot,
            parameters.isPickUp,
            bankPointAmount = parameters.bankPointAmount
        )
        /**
         * A null Installment maps to null, so a Success can hold a null result.
         */
        val execution: (Installment?) -> CreditCardCardInstallmentResponse? = { response ->
            response?.toDomainModel()
        }
        /**
         * Fixed to VISIBLE, so both checks below always pass, and every collection begins with
         * Loading and ends with Loaded.
         */
        val loadingState = LoadingState.VISIBLE
        return flow<UIResponse<CreditCardCardInstallmentResponse?>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect { response ->
                // Map each network result to a UI response; mapping failures become parse errors
                val uiResponse: UIResponse<CreditCardCardInstallmentResponse?> = try {
                    when (response) {
                        is NetworkResponse.Success -> UIResponse.Success(execution(response.successData))
                        is NetworkResponse.ApiError -> UIResponse.Failed(
                            UIResponse.ApiError(response.errorData, response.code, CreditCardCardInstallmentResponse::class)
                        )
                        is NetworkResponse.NetworkError -> UIResponse.Failed(
                            UIResponse.NetworkError(response.error)
                        )
                        is NetworkResponse.UnknownError -> UIResponse.Failed(
                            UIResponse.UnknownError(response.error)
                        )
                    }
                } catch (e: Exception) {
                    UIResponse.Failed(UIResponse.UIModelParseException(e))
                }
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                // Reached only if the repository flow finishes normally. If it throws, the catch
                // below emits an UnknownError failure instead, and Loaded is never sent.
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }
    }

}
