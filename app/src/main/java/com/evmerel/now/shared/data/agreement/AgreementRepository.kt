/*
 * Repository that forwards the three agreement requests to AgreementService and wraps each
 * NetworkResponse in a Flow with toFlow. The request runs while the suspend function executes,
 * before the Flow exists, so collecting that Flow again does not send the request again.
 */
package com.evmerel.now.shared.data.agreement

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AgreementRepository @Inject constructor(private val agreementService: AgreementService) {
    /**
     * Parameters are passed in the service's own order. The sales and pre-information calls share
     * the same seven parameters, so two swapped String? arguments would still compile.
     */
    suspend fun getSalesAgreement(
        shippingAddress: String?,
        billingAddress: String?,
        paymentType: String?,
        cardNumber: String?,
        isOrderOnly: Boolean,
        orderMainID: String?,
        customerEmail: String?
    ): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        agreementService.getSalesAgreement(
            shippingAddress, billingAddress, paymentType, cardNumber, isOrderOnly, orderMainID, customerEmail
        ).toFlow()

    suspend fun getPreInfoAgreement(
        shippingAddress: String?,
        billingAddress: String?,
        paymentType: String?,
        cardNumber: String?,
        isOrderOnly: Boolean,
        orderMainID: String?,
        customerEmail: String?
    ): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        agreementService.getPreInfoAgreement(
            shippingAddress, billingAddress, paymentType, cardNumber, isOrderOnly, orderMainID, customerEmail
        ).toFlow()

    suspend fun getDisclaimerAgreement(): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        agreementService.getDisclaimerAgreement().toFlow()
}
