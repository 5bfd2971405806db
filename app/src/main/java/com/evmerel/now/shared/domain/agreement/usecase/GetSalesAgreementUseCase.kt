/*
 * Requests the sales agreement for an order with the same checkout inputs as the pre-information
 * use case, and maps the repository result into a UI model inside a flow of UI responses.
 */
package com.evmerel.now.shared.domain.agreement.usecase

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.agreement.AgreementRepository
import com.evmerel.now.shared.domain.agreement.model.SalesAgreementUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSalesAgreementUseCase @Inject constructor(private val agreementRepository: AgreementRepository) : FlowUseCase<GetSalesAgreementUseCase.Params, SalesAgreementUIModel>() {
    /**
     * Has the same fields in the same order as GetPreInfoAgreementUseCase.Params, and only
     * isOrderOnly is non-null.
     */
    data class Params(val shippingAddress: String?,
                      val billingAddress: String?,
                      val paymentType: String?,
                      val cardNumber: String?,
                      val isOrderOnly: Boolean,
                      val orderMainID: String?,
                      val customerEmail: String?
    )

    override suspend fun execute(params: Params): Flow<UIResponse<SalesAgreementUIModel, BaseError>> {
        /**
         * Arguments follow the repository's positional order, and the lambda wraps each text value
         * into SalesAgreementUIModel.
         */
        return apiCall(flow = agreementRepository.getSalesAgreement(params.shippingAddress, params.billingAddress, params.paymentType, params.cardNumber, params.isOrderOnly, params.orderMainID, params.customerEmail)) {
            SalesAgreementUIModel(it)
        }
    }
}
