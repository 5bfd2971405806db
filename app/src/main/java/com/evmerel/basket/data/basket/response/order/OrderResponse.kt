/*
 * Holds an order result read from JSON with Gson, one field per key named in each SerializedName
 * annotation. There is no logic here: callers read the fields directly and must check each one for
 * null.
 */
package com.evmerel.basket.data.basket.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON is left null. Each key string, not the
 * Kotlin property name, drives the mapping: garantiPayInfo is filled from
 * "GarantiPayAdditionalData". Order, tax, cargo, gift card and actual amounts arrive as strings
 * and must be parsed before arithmetic, while couponAmount is already a Double.
 */
data class OrderResponse(
    @SerializedName("OrderID")
    val orderID: Long?,

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,

    @SerializedName("OrderCode")
    val orderCode: String?,

    @SerializedName("OrderTotal")
    val orderTotal: String?,

    @SerializedName("OrderTaxTotal")
    val orderTaxTotal: String?,

    @SerializedName("OrderCargoTotal")
    val orderCargoTotal: String?,

    @SerializedName("IsGuestOrder")
    val isGuestOrder: Boolean?,

    @SerializedName("GuestAccountActivationCode")
    val guestAccountActivationCode: String?,

    @SerializedName("OrderItemList")
    val orderItemList: List<CheckoutOrderItemDto>?,

    @SerializedName("PaymentVariables")
    val paymentVariables: HashMap<String, String>?,

    @SerializedName("CouponAmount")
    val couponAmount: Double?,

    @SerializedName("CouponName")
    val couponName: String?,

    @SerializedName("PaymentType")
    val paymentType: String?,

    @SerializedName("InstallmentCount")
    val installmentCount: Int?,

    @SerializedName("PaymentChannelType")
    val paymentChannelType: String?,

    @SerializedName("PaymentCard")
    val paymentCard: String?,

    @SerializedName("ActualAmount")
    val actualAmount: String?,

    @SerializedName("DefaultEasyReturnCargoCompanyName")
    val defaultEasyReturnCargoCompanyName: String?,

    @SerializedName("OtpModel")
    val otpModel: OtpDto?,

    @SerializedName("EvmerelNowDelivery")
    val evmerelNowDelivery: EvmerelNowDeliveryDto?,

    @SerializedName("GiftCardAmount")
    val giftCardAmount: String?,

    @SerializedName("BankDisplayName")
    val bankDisplayName: String?,

    @SerializedName("GarantiPayAdditionalData")
    val garantiPayInfo: List<GarantiInfoDto>?,

    @SerializedName("IsGvpValid")
    val isGvpValid: Boolean?,

    @SerializedName("RequireCaptcha")
    val requireCaptcha: Boolean?
)
