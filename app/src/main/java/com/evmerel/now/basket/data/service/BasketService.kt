/*
 * Declares the Retrofit endpoints for the Now basket, favourites, Hopi, delivery slots, checkout,
 * order tracking and Masterpass; BasketRepository calls each one and wraps its result with toFlow.
 * Paths have no leading slash, so Retrofit resolves them against the configured base URL. Each
 * result is a NetworkResponse holding the backend's BaseResponse envelope, with BaseError as the
 * error type. Retrofit leaves a @Query parameter out of the URL when its value is null, so the
 * nullable ids and codes here simply drop their parameter.
 */
package com.evmerel.now.basket.data.service

import com.evmerel.now.basket.data.model.ProductIdRequestDto
import com.evmerel.now.basket.data.model.basket.request.CheckoutNowRequestDto
import com.evmerel.now.basket.data.model.basket.request.MasterPassConfigRequest
import com.evmerel.now.basket.data.model.basket.request.MasterPassInstallmentRequestDto
import com.evmerel.now.basket.data.model.basket.request.SlotSelectRequestDto
import com.evmerel.now.basket.data.model.basket.response.DelivertSlotStatesResponseDto
import com.evmerel.now.basket.data.model.basket.response.basket.AddCouponToCartResponseDto
import com.evmerel.now.basket.data.model.basket.response.basket.BasketDto
import com.evmerel.now.basket.data.model.basket.response.payment.CheckMasterpassPaymentDto
import com.evmerel.now.basket.data.model.basket.response.carrier.GetCarrierLocationResponseDto
import com.evmerel.now.basket.data.model.basket.response.order.OrderDto
import com.evmerel.now.basket.data.model.basket.response.orderreceived.OrderReceivedDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassCardsInstallmentDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassConfigDto
import com.evmerel.now.basket.data.model.basket.response.payment.PaymentMethodsDto
import com.evmerel.now.basket.data.model.basket.response.payment.WebContentDto
import com.evmerel.now.basket.data.model.hopi.response.HopiOfferDto
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The Now basket, checkout, payment and order-tracking calls. */
interface BasketService {
    /**
     * CheckMasterpassPaymentDto has no fields, so the envelope around it carries the answer.
     */
    @GET("mbCheckout/CheckMasterpassPayment")
    suspend fun checkMasterpassPayment(@Query("orderCode") orderCode: String?): NetworkResponse<BaseResponse<CheckMasterpassPaymentDto>, BaseError>

    @GET("mbUser/AddProductToNowFavoriteList")
    suspend fun addProductToNowFavoriteList(@Query("productID") productID: Int): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Sends the product id as a JSON body, unlike the add call, which puts productID in the query.
     */
    @POST("mbUser/DeleteProductFromFavoriteList")
    suspend fun deleteProductFromFavoriteList(@Body productID: ProductIdRequestDto?): NetworkResponse<BaseResponse<Any>, BaseError>

    @GET("mbOrder/ViewCart")
    suspend fun getBasket(): NetworkResponse<BaseResponse<BasketDto>, BaseError>

    @POST("mbOrder/RemoveGiftPackage")
    suspend fun removeGiftPackage(): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * A POST with no body: the coupon code travels in the query string.
     */
    @POST("mbOrder/AddCouponCodeToCart")
    suspend fun addCouponCodeToCart(@Query("couponCode") couponCode: String?): NetworkResponse<BaseResponse<AddCouponToCartResponseDto>, BaseError>

    @POST("mbOrder/RemoveCouponFromBasket")
    suspend fun removeCouponFromBasket(): NetworkResponse<BaseResponse<Any>, BaseError>

    @GET("mbOrder/RemoveFromCart")
    suspend fun removeFromCart(@Query("variantId") variantId: String?): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * This GET changes the basket, so every argument travels in the query: updateBasket("12", 2,
     * null) requests mbOrder/UpdateCart?variantId=12&quantity=2 with no pickupLocationId.
     */
    @GET("mbOrder/UpdateCart")
    suspend fun updateBasket(
        @Query("variantId") variantId: String?,
        @Query("quantity") quantity: Int,
        @Query("pickupLocationId") pickupLocationId: String?,
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @POST("mbHopi/Index")
    suspend fun getHopiOffer(@Query("hopiCode") hopiCode: String?): NetworkResponse<BaseResponse<HopiOfferDto>, BaseError>

    /**
     * Example: updateHopiInfo("b1", 12.5, null) posts to
     * mbHopi/UpdateHopiInfo?birdId=b1&amount=12.5 and omits couponCode.
     */
    @POST("mbHopi/UpdateHopiInfo")
    suspend fun updateHopiInfo(
        @Query("birdId") birdId: String?,
        @Query("amount") amount: Double,
        @Query("couponCode") couponCode: String?,
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @POST("mbOrder/SetScheduledDeliveryInfo")
    suspend fun setScheduledDeliveryInfo(@Body slotSelectRequestDto: SlotSelectRequestDto?): NetworkResponse<BaseResponse<Any>, BaseError>

    @GET("mbOrder/GetDeliverySlotStates")
    suspend fun getDeliverySlotStates(): NetworkResponse<BaseResponse<DelivertSlotStatesResponseDto>, BaseError>

    @POST("mbOrder/Checkout")
    suspend fun getCheckout(@Body checkoutRequest: CheckoutNowRequestDto?): NetworkResponse<BaseResponse<OrderDto>, BaseError>

    @GET("mbOrder/OrderReceived")
    suspend fun getOrderReceived(
        @Query("email") email: String?,
        @Query("orderCode") orderCode: String?,
    ): NetworkResponse<BaseResponse<OrderReceivedDto>, BaseError>

    /**
     * orderId is non-null, so it is always sent.
     */
    @GET("mbOrder/GetCarrierLocation")
    suspend fun getCarrierLocation(@Query("orderId") orderId: Long): NetworkResponse<BaseResponse<GetCarrierLocationResponseDto>, BaseError>

    /**
     * The only endpoint here whose payload is a list.
     */
    @GET("mbOrder/GetPaymentMethodList")
    suspend fun getPaymentMethodsList(): NetworkResponse<BaseResponse<List<PaymentMethodsDto>>, BaseError>

    /**
     * The only non-nullable body in this interface; BasketRepository builds it from the customer's
     * phone.
     */
    @POST("mbcheckout/MasterPassConfig")
    suspend fun getMasterPassConfig(@Body masterPassConfigRequest: MasterPassConfigRequest): NetworkResponse<BaseResponse<MasterPassConfigDto>, BaseError>

    @GET("mbContent/GetWebContent")
    suspend fun getWebContent(@Query("friendlyUri") friendlyUri: String?): NetworkResponse<BaseResponse<WebContentDto>, BaseError>

    /**
     * The query keys are "isPickUp" and "isSameDayShipping", not the Kotlin names; the Booleans go
     * out as "true" or "false", the slot as a number, and the card details in the body.
     */
    @POST("mbOrder/InstallmentOptions")
    suspend fun getMasterPassInstallmentOptions(
        @Query("isPickUp") isPickUp: Boolean,
        @Query("sameDayShippingSlot") sameDayShippingSlot: Int,
        @Query("isSameDayShipping") isSameDayShipping: Boolean,
        @Body request: MasterPassInstallmentRequestDto?,
    ): NetworkResponse<BaseResponse<MasterPassCardsInstallmentDto>, BaseError>
}
