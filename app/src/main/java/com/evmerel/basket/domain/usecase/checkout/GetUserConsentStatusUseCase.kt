/*
 * Turns the repository's user consent status call into a parameterless flow use case, mapping the
 * response into a CheckoutDocumentResult wrapped in UIResponse.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.CheckoutDocumentResult
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.checkout.data.models.response.CheckoutDocumentResponse
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserConsentStatusUseCase @Inject constructor(
    private val basketRepository: CheckoutRepository
) : FlowNoParamUseCase<CheckoutDocumentResult>() {

    override suspend fun execute(): Flow<UIResponse<CheckoutDocumentResult>> {

        // Both fields are read with safe calls, so a null response gives a result whose
        // isApproveRequired and id are null instead of throwing inside the mapper.
        return apiCall<CheckoutDocumentResponse, CheckoutDocumentResult>(basketRepository.getUserConsentStatus()) { response ->
            return@apiCall CheckoutDocumentResult(
                isApproveRequired = response?.isApproveRequired,
                id = response?.id
            )
        }
    }
}
