/*
 * Sends a customer's consent choices to the checkout repository and emits the outcome as a flow of
 * UI responses carrying an approval result.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.request.ApproveCustomerDto
import com.evmerel.basket.domain.model.payment.ApproveConsentResult
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConsentUserUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<ConsentUserUseCase.Params, ApproveConsentResult>() {

    override suspend fun execute(params: Params): Flow<UIResponse<ApproveConsentResult>> {
        // The three Params values go to ApproveCustomerDto by position, so their order must match
        // its constructor.
        return apiCall(
            api = checkoutRepository.consentUser(
                ApproveCustomerDto(
                    params.receiveCampaignMessages,
                    params.documentIds,
                    params.isCheckout
                )
            ),
            loadingState = LoadingState.HIDE
        ) {
            // A null response gives isSucceed null, not false.
            ApproveConsentResult(isSucceed = it?.IsSucced)
        }
    }

    /**
     * Only documentIds is required; an omitted campaign opt-in is sent as null, an omitted
     * isCheckout as false.
     */
    data class Params(
        var receiveCampaignMessages: Boolean? = null,
        var documentIds: List<String>,
        var isCheckout: Boolean? = false
    )
}
