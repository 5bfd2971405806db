/*
 * Requests the pre-information agreement for an order by passing checkout details to the
 * repository, and maps each result into a UI model inside a flow of UI responses.
 */
package com.evmerel.now.shared.domain.agreement.usecase

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.agreement.AgreementRepository
import com.evmerel.now.shared.domain.agreement.model.PreInfoAgreementUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPreInfoAgreementUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository,
) : FlowUseCase<GetPreInfoAgreementUseCase.Params, PreInfoAgreementUIModel>() {

    /**
     * These are the checkout details handed to the repository to build the agreement; every field
     * except isOrderOnly may be null.
     */
    data class Params(
        val shippingAddress: String?,
        val billingAddress: String?,
        val paymentType: String?,
        val cardNumber: String?,
        val isOrderOnly: Boolean,
        val orderMainID: String?,
        val customerEmail: String?
    )

    override suspend fun execute(params: Params): Flow<UIResponse<PreInfoAgreementUIModel, BaseError>> {
        /**
         * Fields are passed by position in the repository's order, and since six are String?,
         * swapping two would still compile but send the wrong values.
         */
        return apiCall(flow = agreementRepository.getPreInfoAgreement(params.shippingAddress, params.billingAddress, params.paymentType, params.cardNumber, params.isOrderOnly, params.orderMainID, params.customerEmail)) {
            PreInfoAgreementUIModel(text = it)
        }
    }
}
