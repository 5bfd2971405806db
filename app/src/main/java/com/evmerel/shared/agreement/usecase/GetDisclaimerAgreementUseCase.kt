/*
 * Fetches the disclaimer agreement for a shipping address, billing address and payment type from
 * the agreement repository, and returns it as a flow of UI models via apiCall.
 */
package com.evmerel.shared.agreement.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.agreement.AgreementRepository
import com.evmerel.shared.agreement.model.DisclaimerAgreementUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDisclaimerAgreementUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository,
) : FlowUseCase<GetDisclaimerAgreementUseCase.Param, DisclaimerAgreementUIModel?>() {
    /**
     * Each field may be null and is passed unchanged, in this order, to the repository.
     */
    data class Param(
        val shippingAddress: String?,
        val billingAddress: String?,
        val paymentType: String?
    )

    override suspend fun execute(param: Param): Flow<UIResponse<DisclaimerAgreementUIModel?>> {
        /**
         * The repository call runs while apiCall's arguments are built, and the execution lambda
         * wraps its result in DisclaimerAgreementUIModel.
         */
        return apiCall(
            api = agreementRepository
                .getDisclaimerAgreement(param.shippingAddress,param.billingAddress,param.paymentType),
            execution = {
                DisclaimerAgreementUIModel(it)
            }
        )
    }
}
