/*
 * Exposes the checkout network calls to callers as Flows. Every method makes one call on the
 * injected CheckoutService and hands the result to a flow helper, so the class keeps no state of
 * its own and its methods need no call order. Most results pass through toFlow and are typed as a
 * NetworkResponse of a BaseResponse envelope with BaseError. The installment call uses
 * toDefaultFlow and has no envelope, while the 3D HTML call goes through basicApiFlow and yields a
 * bare nullable String. Request bodies that need one are built here from plain arguments.
 */
package com.evmerel.checkout.data

import com.evmerel.basket.data.basket.checkout.CheckoutRequest
import com.evmerel.basket.data.basket.masterpass.MasterPassInstallmentRequest
import com.evmerel.basket.data.basket.request.ApproveCustomerDto
import com.evmerel.basket.data.basket.request.BankPointRequest
import com.evmerel.basket.data.basket.request.GiftBalanceRequest
import com.evmerel.basket.data.basket.response.basket.BasketResponse
import com.evmerel.basket.data.basket.response.order.OrderResponse
import com.evmerel.basket.data.basket.response.orderreceived.OrderReceivedResponse
import com.evmerel.basket.data.basket.response.payment.CheckMasterPass3dResponse
import com.evmerel.basket.data.basket.response.payment.MasterPassCardsInstallmentResponse
import com.evmerel.basket.data.basket.response.payment.ValidateGiftCardResponse
import com.evmerel.checkout.data.models.request.InstallmentOptionsReq
import com.evmerel.checkout.data.models.response.AddGiftCardResponse
import com.evmerel.checkout.data.models.response.ApproveConsentResponse
import com.evmerel.checkout.data.models.response.BankPointResponse
import com.evmerel.checkout.data.models.response.CheckoutDocumentResponse
import com.evmerel.checkout.data.models.response.Installment
import com.evmerel.checkout.data.models.response.MasterPassConfig
import com.evmerel.checkout.data.models.response.PaymentMethodsDto
import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.basicApiFlow
import com.evmerel.core.ext.toDefaultFlow
import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.masterpass.MasterPassConfigRequest
import com.evmerel.shared.data.masterpass.response.MasterPassConfigResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one repository, and so one CheckoutService, to every consumer in the
 * injection component.
 */
@Singleton
class CheckoutRepository @Inject constructor(
    private val checkoutService: CheckoutService,
) {
    suspend fun getBasket(isPickUp: Boolean):
            Flow<NetworkResponse<BaseResponse<BasketResponse>, BaseError>> =
        checkoutService.getBasket(isPickUp).run { this.toFlow() }

    suspend fun addGiftCard(
        giftCardNo: String?,
        giftCardToken: String?,
        isPickUp: Boolean
    ): Flow<NetworkResponse<BaseResponse<AddGiftCardResponse>, BaseError>> {
        // GiftBalanceRequest takes its arguments by position, with isPickUp placed between the
        // card number and the token, unlike this method's parameter order. Any change to the
        // constructor's field order must be matched here.
        return checkoutService.addGiftCardBalance(
            GiftBalanceRequest(
                giftCardNo,
                isPickUp,
                giftCardToken
            )
        ).run { this.toFlow() }
    }

    /**
     * The success payload is a plain String, not a gift card model.
     */
    suspend fun removeGiftCard(giftCardCode: String?):
            Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        checkoutService.removeGiftCardBalance(giftCardCode).run { this.toFlow() }

    suspend fun validateCorporateGiftCard(
        giftCardNo: String?,
        last4Digit: String?
    ): Flow<NetworkResponse<BaseResponse<ValidateGiftCardResponse>, BaseError>> {
        return checkoutService.validateGiftCard(
            giftCardNo, last4Digit
        ).run { this.toFlow() }
    }

    /**
     * This sends the phone as it is and yields MasterPassConfig. getMasterPassConfig below wraps
     * the phone in MasterPassConfigRequest and yields MasterPassConfigResponse. The two names
     * differ only in letter case, so pick by the return type needed.
     */
    suspend fun getMasterpassConfig(
        customerPhone: String?
    ): Flow<NetworkResponse<BaseResponse<MasterPassConfig>, BaseError>> {
        return checkoutService.getMasterpassConfig(
            customerPhone
        ).run { this.toFlow() }
    }

    suspend fun getOrderReceived(
        email: String?,
        orderCode: String?
    ): Flow<NetworkResponse<BaseResponse<OrderReceivedResponse>, BaseError>> {
        return checkoutService.getOrderReceived(email, orderCode).run { this.toFlow() }
    }

    suspend fun getBankPoint(
        cardNo: String?,
        expMonth: String?,
        expYear: String?,
        cvv: String?
    ): Flow<NetworkResponse<BaseResponse<BankPointResponse>, BaseError>> {
        // Card number, expiry month, expiry year and CVV go into BankPointRequest in that order.
        // All four are nullable Strings, so a reordering here would still compile.
        return checkoutService.getBankPoint(
            BankPointRequest(
                cardNo, expMonth,
                expYear, cvv
            )
        ).run { toFlow() }
    }

    suspend fun getBnplBinList(): Flow<NetworkResponse<BaseResponse<List<String>>, BaseError>> =
        checkoutService.getBnplBinList().run { this.toFlow() }

    /**
     * bankPointAmount defaults to null, so callers without bank points can leave it out. All five
     * values are packed into InstallmentOptionsReq by position.
     */
    suspend fun getCreditCardInstallment(
        bin: String?, isSameDayShipping: Boolean,
        sameDayShippingSlot: Int, isPicUp: Boolean, bankPointAmount: Double? = null
    ): Flow<NetworkResponse<Installment, BaseError>> {
        val req = InstallmentOptionsReq(
            bin, isSameDayShipping,
            sameDayShippingSlot, isPicUp, bankPointAmount
        )
        // toDefaultFlow is used here instead of toFlow, matching a return type whose success value
        // is Installment directly rather than a BaseResponse wrapper.
        return checkoutService.getCreditCardInstallments(req).run { toDefaultFlow() }
    }

    suspend fun getMasterPassInstallmentOptions(
        request: MasterPassInstallmentRequest?
    ): Flow<NetworkResponse<BaseResponse<MasterPassCardsInstallmentResponse>, BaseError>> =
        checkoutService.getMasterPassInstallmentOptions(request).run { this.toFlow() }

    suspend fun getMasterPassConfig(customerPhone: String?):
            Flow<NetworkResponse<BaseResponse<MasterPassConfigResponse>, BaseError>> =
        checkoutService.getMasterPassConfig(MasterPassConfigRequest(customerPhone)).run { this.toFlow() }

    /**
     * The captcha token travels separately from the CheckoutRequest body, and both may be null at
     * this layer.
     */
    suspend fun getCheckout(
        captchaToken: String?, checkoutRequest: CheckoutRequest?
    ): Flow<NetworkResponse<BaseResponse<OrderResponse>, BaseError>> =
        checkoutService.getCheckout(captchaToken, checkoutRequest).run { this.toFlow() }

    suspend fun checkMasterpassPayment(orderCode: String?):
            Flow<NetworkResponse<BaseResponse<CheckMasterPass3dResponse>, BaseError>> =
        checkoutService.checkMasterpassPayment(orderCode).run { this.toFlow() }

    /**
     * The service call is handed to basicApiFlow as a lambda, so that helper decides when it runs.
     * Elsewhere the service call is made first and its result is given to toFlow. The Flow carries
     * no NetworkResponse or BaseError typing.
     */
    suspend fun getFinal3dHtml(url: String?, params: Map<String, String>?): Flow<String?> =
        basicApiFlow { checkoutService.getFinal3dHtml(url, params) }

    /**
     * The payload is typed Any?, so callers can rely only on success or error, not on a typed
     * body.
     */
    suspend fun completeGarantiAppPayment(
        orderCode: String?
    ): Flow<NetworkResponse<BaseResponse<Any?>, BaseError>> =
        checkoutService.completeGarantiAppPayment(orderCode).run { this.toFlow() }

    suspend fun getPaymentMethodsList():
            Flow<NetworkResponse<BaseResponse<List<PaymentMethodsDto>>, BaseError>> =
        checkoutService.getPaymentMethodsList().run { this.toFlow() }

    /**
     * This is backed by the service's unapproved explicit consent call, so the documents returned
     * are the ones still awaiting approval.
     */
    suspend fun getUserConsentStatus():
            Flow<NetworkResponse<BaseResponse<CheckoutDocumentResponse>, BaseError>> =
        checkoutService.getUnapprovedExplicitConsent().run { this.toFlow() }

    /**
     * The ApproveCustomerDto is passed straight through, null included.
     */
    suspend fun consentUser(approveCustomerDto: ApproveCustomerDto?):
            Flow<NetworkResponse<BaseResponse<ApproveConsentResponse>, BaseError>> =
        checkoutService.approveCustomerDocument(approveCustomerDto).run { this.toFlow() }
}
