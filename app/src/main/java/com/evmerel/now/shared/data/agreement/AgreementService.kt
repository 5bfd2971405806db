/*
 * Three GET calls on the Now backend, each returning agreement text in BaseResponse<String>.
 * Checkout details travel as query parameters, so they end up in the request URL. Retrofit drops
 * null values, but IsOrderOnly is non-null and is always sent, e.g. IsOrderOnly=false.
 */
package com.evmerel.now.shared.data.agreement

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The agreement texts shown before an order is placed; each answers the text as HTML. */
interface AgreementService {
    /**
     * Takes the same seven parameters as getPreInfoAgreement; only the path differs.
     */
    @GET("mbOrder/SalesAggreement")
    suspend fun getSalesAgreement(
        @Query("ShippingAddress") shippingAddress: String?,
        @Query("BillingAddress") billingAddress: String?,
        @Query("PaymentType") paymentType: String?,
        @Query("CardNumber") cardNumber: String?,
        @Query("IsOrderOnly") isOrderOnly: Boolean,
        @Query("OrderMainID") orderMainID: String?,
        @Query("CustomerEmail") customerEmail: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>

    @GET("mbOrder/PreInfoNote")
    suspend fun getPreInfoAgreement(
        @Query("ShippingAddress") shippingAddress: String?,
        @Query("BillingAddress") billingAddress: String?,
        @Query("PaymentType") paymentType: String?,
        @Query("CardNumber") cardNumber: String?,
        @Query("IsOrderOnly") isOrderOnly: Boolean,
        @Query("OrderMainID") orderMainID: String?,
        @Query("CustomerEmail") customerEmail: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Sends no order details, unlike the other two calls.
     */
    @GET("mbOrder/DisclaimerNote")
    suspend fun getDisclaimerAgreement(): NetworkResponse<BaseResponse<String>, BaseError>
}
