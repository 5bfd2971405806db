/*
 * Describes an order response that Gson builds from JSON whose keys are in PascalCase, nesting
 * item, OTP and delivery objects in their own DTO types. Every property is nullable, so callers
 * must null-check each value. Most totals arrive as strings, while the coupon amount is a Double.
 */
package com.evmerel.now.basket.data.model.basket.response.order

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through each SerializedName string, so Kotlin properties can be renamed
 * freely but the annotation text must stay exactly as the server sends it. PaymentVariables is
 * read as a map from string keys to string values.
 */
data class OrderDto(
    @SerializedName("OrderID") val orderID: Long?,
    @SerializedName("IsSuccess") val isSuccess: Boolean?,
    @SerializedName("OrderCode") val orderCode: String?,
    @SerializedName("OrderTotal") val orderTotal: String?,
    @SerializedName("OrderTaxTotal") val orderTaxTotal: String?,
    @SerializedName("OrderCargoTotal") val orderCargoTotal: String?,
    @SerializedName("IsGuestOrder") val isGuestOrder: Boolean?,
    @SerializedName("GuestAccountActivationCode") val guestAccountActivationCode: String?,
    @SerializedName("OrderItemList") val orderItemList: List<CheckoutOrderItemDto>?,
    @SerializedName("PaymentVariables") val paymentVariables: HashMap<String, String>?,
    @SerializedName("CouponAmount") val couponAmount: Double?,
    @SerializedName("CouponName") val couponName: String?,
    @SerializedName("PaymentType") val paymentType: String?,
    @SerializedName("InstallmentCount") val installmentCount: Int?,
    @SerializedName("PaymentChannelType") val paymentChannelType: String?,
    @SerializedName("PaymentCard") val paymentCard: String?,
    @SerializedName("ActualAmount") val actualAmount: String?,
    @SerializedName("DefaultEasyReturnCargoCompanyName") val defaultEasyReturnCargoCompanyName: String?,
    @SerializedName("OtpModel") val otpModel: OtpDto?,
    @SerializedName("EvmerelNowDelivery") val evmerelNowDelivery: EvmerelNowDeliveryDto?,
    @SerializedName("GiftCardAmount") val giftCardAmount: String?,
    @SerializedName("BankDisplayName") val bankDisplayName: String?
)
