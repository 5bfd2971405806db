/*
 * Repository that passes each checkout agreement request straight through to AgreementService and
 * wraps the answer with toFlow. Because the service functions suspend and are called before
 * toFlow, the HTTP request runs when a repository method is invoked, and the returned Flow wraps a
 * response that has already arrived.
 */
package com.evmerel.shared.agreement

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AgreementRepository @Inject constructor(private val agreementService: AgreementService) {

    suspend fun getDisclaimerAgreement(
        shippingAddress: String?,
        billingAddress: String?,
        paymentType: String?
    ): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        agreementService.getDisclaimerAgreement(shippingAddress, billingAddress, paymentType).toFlow()

    /**
     * Arguments are forwarded by position, so their order here must match
     * AgreementService.getSalesAgreement; swapping two of the String parameters would still
     * compile.
     */
    suspend fun getSalesAgreement(
        shippingAddress: String?,
        billingAddress: String?,
        paymentType: String?,
        cardNumber: String?,
        isOrderOnly: Boolean,
        orderMainID: String?,
        customerEmail: String?,
        customerFullName: String?,
        customerPhone: String?
    ): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        agreementService.getSalesAgreement(
            shippingAddress, billingAddress, paymentType, cardNumber, isOrderOnly,
            orderMainID, customerEmail, customerFullName, customerPhone
        ).toFlow()

    /**
     * Takes the same nine arguments as getSalesAgreement and differs only in the endpoint it
     * calls.
     */
    suspend fun getPreInfoAgreement(
        shippingAddress: String?,
        billingAddress: String?,
        paymentType: String?,
        cardNumber: String?,
        isOrderOnly: Boolean,
        orderMainID: String?,
        customerEmail: String?,
        customerFullName: String?,
        customerPhone: String?
    ): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        agreementService.getPreInfoAgreement(
            shippingAddress, billingAddress, paymentType, cardNumber, isOrderOnly,
            orderMainID, customerEmail, customerFullName, customerPhone
        ).toFlow()
}
