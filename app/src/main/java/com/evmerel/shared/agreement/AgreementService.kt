/*
 * Retrofit interface for three checkout agreement GET requests, each sending all of its inputs as
 * query parameters. The paths are relative, so they resolve against the base URL of the Retrofit
 * instance that AgreementModule builds the service from.
 */
package com.evmerel.shared.agreement

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The legal texts of checkout: the disclaimer note, the distance sales agreement and the
 * pre-information form, each answered as HTML.
 */
interface AgreementService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing address or payment
     * type is simply absent from the URL.
     */
    @GET("mbOrder/DisclaimerNote")
    suspend fun getDisclaimerAgreement(
        @Query("ShippingAddress") shippingAddress: String?,
        @Query("BillingAddress") billingAddress: String?,
        @Query("PaymentType") paymentType: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * IsOrderOnly is a non-null Boolean and is therefore always sent, as true or false; the other
     * eight values are left out when null.
     */
    @GET("mbOrder/SalesAggreement")
    suspend fun getSalesAgreement(
        @Query("ShippingAddress") shippingAddress: String?,
        @Query("BillingAddress") billingAddress: String?,
        @Query("PaymentType") paymentType: String?,
        @Query("CardNumber") cardNumber: String?,
        @Query("IsOrderOnly") isOrderOnly: Boolean,
        @Query("OrderMainID") orderMainID: String?,
        @Query("CustomerEmail") customerEmail: String?,
        @Query("CustomerFullName") customerFullName: String?,
        @Query("CustomerPhone") customerPhone: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>

    @GET("mbOrder/PreInfoNote")
    suspend fun getPreInfoAgreement(
        @Query("ShippingAddress") shippingAddress: String?,
        @Query("BillingAddress") billingAddress: String?,
        @Query("PaymentType") paymentType: String?,
        @Query("CardNumber") cardNumber: String?,
        @Query("IsOrderOnly") isOrderOnly: Boolean,
        @Query("OrderMainID") orderMainID: String?,
        @Query("CustomerEmail") customerEmail: String?,
        @Query("CustomerFullName") customerFullName: String?,
        @Query("CustomerPhone") customerPhone: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>
}
