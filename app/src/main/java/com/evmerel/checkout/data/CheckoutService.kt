/*
 * Declares the Retrofit calls of the checkout flow: basket, gift cards, MasterPass, bank points,
 * installments, placing and confirming the order, 3-D Secure, payment methods and consent
 * documents. Every method is a suspend function, so callers run it inside a coroutine. All of them
 * except two return a NetworkResponse holding either a BaseResponse-wrapped body or a BaseError.
 * getCreditCardInstallments drops the BaseResponse layer, and getFinal3dHtml returns bare text.
 * Form endpoints name each field as the server reads it, while body endpoints rely on the request
 * models' serialized names.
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
import com.evmerel.shared.data.masterpass.MasterPassConfigRequest
import com.evmerel.shared.data.masterpass.response.MasterPassConfigResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CheckoutService {
    /**
     * The pick-up choice travels as a query parameter, so this GET carries no request model;
     * Retrofit writes the Boolean as true or false.
     */
    @GET("mbOrder/ViewCart")
    suspend fun getBasket(
        @Query("isPickUp") isPickUp: Boolean
    ): NetworkResponse<BaseResponse<BasketResponse>, BaseError>

    @POST("mbOrder/GiftCardBalance")
    suspend fun addGiftCardBalance(
        @Body request: GiftBalanceRequest
    ): NetworkResponse<BaseResponse<AddGiftCardResponse>, BaseError>

    @FormUrlEncoded
    @POST("mbOrder/GiftCardRemove")
    suspend fun removeGiftCardBalance(
        @Field("GiftCardCode") giftCardCode: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * The card number and its last four digits go as two separate form fields, and either one is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("mbOrder/ValidateCorporateGiftCard")
    suspend fun validateGiftCard(
        @Field("GiftCardNo") giftCardNo: String?,
        @Field("Last4Digit") last4Digit: String?
    ): NetworkResponse<BaseResponse<ValidateGiftCardResponse>, BaseError>

    /**
     * This call shares its path with getMasterPassConfig below but uses GET with the phone as a
     * query parameter, and it reads a different response type; the two method names differ only in
     * the case of one letter.
     */
    @GET("mbcheckout/MasterPassConfig")
    suspend fun getMasterpassConfig(
        @Query("customerPhone") customerPhone: String?
    ): NetworkResponse<BaseResponse<MasterPassConfig>, BaseError>

    /**
     * This is the POST form of the same path: the request model is sent as the body and the answer
     * is read as MasterPassConfigResponse.
     */
    @POST("mbcheckout/MasterPassConfig")
    suspend fun getMasterPassConfig(
        @Body request: MasterPassConfigRequest
    ): NetworkResponse<BaseResponse<MasterPassConfigResponse>, BaseError>

    @FormUrlEncoded
    @POST("mbOrder/OrderReceived")
    suspend fun getOrderReceived(
        @Field("Email") email: String?,
        @Field("OrderCode") orderCode: String?
    ): NetworkResponse<BaseResponse<OrderReceivedResponse>, BaseError>

    @POST("mbOrder/GetBankPoint")
    suspend fun getBankPoint(
        @Body request: BankPointRequest
    ): NetworkResponse<BaseResponse<BankPointResponse>, BaseError>

    @GET("mbOrder/GetBnplBinList")
    suspend fun getBnplBinList(): NetworkResponse<BaseResponse<List<String>>, BaseError>

    /**
     * Unlike every neighbour, the result type is Installment itself rather than
     * BaseResponse<Installment>, so this endpoint's body is read without the common envelope.
     */
    @POST("mbOrder/InstallmentOptions")
    suspend fun getCreditCardInstallments(
        @Body request: InstallmentOptionsReq
    ): NetworkResponse<Installment, BaseError>

    @POST("mbcheckout/MasterPassGetInstallmentOptions")
    suspend fun getMasterPassInstallmentOptions(
        @Body request: MasterPassInstallmentRequest?
    ): NetworkResponse<BaseResponse<MasterPassCardsInstallmentResponse>, BaseError>

    /**
     * The captcha token goes in the CaptchaToken header rather than in the body, and Retrofit
     * drops the header entirely when the token is null.
     */
    @POST("mbOrder/Checkout")
    suspend fun getCheckout(
        @Header("CaptchaToken") captchaToken: String?,
        @Body request: CheckoutRequest?
    ): NetworkResponse<BaseResponse<OrderResponse>, BaseError>

    @FormUrlEncoded
    @POST("mbOrder/CheckMasterpassPayment")
    suspend fun checkMasterpassPayment(
        @Field("OrderCode") orderCode: String?
    ): NetworkResponse<BaseResponse<CheckMasterPass3dResponse>, BaseError>

    /** The bank's 3-D Secure form answer, read as text. */
    @FormUrlEncoded
    @POST
    suspend fun getFinal3dHtml(
        @Url url: String?,
        @FieldMap params: Map<String, String>?
    ): String?

    @FormUrlEncoded
    @POST("mbOrder/CompleteGarantiAppPayment")
    suspend fun completeGarantiAppPayment(
        @Field("OrderCode") orderCode: String?
    ): NetworkResponse<BaseResponse<Any?>, BaseError>

    @GET("mbOrder/GetPaymentMethodList")
    suspend fun getPaymentMethodsList(): NetworkResponse<BaseResponse<List<PaymentMethodsDto>>, BaseError>

    @GET("mbUser/GetUnapprovedExplicitConsent")
    suspend fun getUnapprovedExplicitConsent(): NetworkResponse<BaseResponse<CheckoutDocumentResponse>, BaseError>

    @POST("mbUser/ApproveCustomerDocument")
    suspend fun approveCustomerDocument(
        @Body request: ApproveCustomerDto?
    ): NetworkResponse<BaseResponse<ApproveConsentResponse>, BaseError>
}
