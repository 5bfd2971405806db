/*
 * Describes one order and its payment result. Gson fills the properties from the JSON keys named
 * in each SerializedName, and the Parcelable code generated by Parcelize lets the object be passed
 * between Android components. Line items, the one-time-password model and delivery details are
 * held as nested objects.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.response.OtpModel
import kotlinx.android.parcel.Parcelize

/**
 * Only giftCardAmount has no default, so every constructor call must pass it, and Kotlin generates
 * no no-argument constructor. Without one, Gson creates the object without running a constructor,
 * so the defaults are not applied: a key missing from the JSON leaves its property null. Most
 * amounts are kept as strings; only couponAmount is a Double.
 */
@Parcelize
data class Order(
    @SerializedName("OrderID")
    var orderID: Int? = 0,
    @SerializedName("IsSuccess")
    var isSuccess: Boolean? = false,
    @SerializedName("OrderCode")
    var orderCode: String? = null,
    @SerializedName("OrderTotal")
    var orderTotal: String? = null,
    @SerializedName("OrderTaxTotal")
    var orderTaxTotal: String? = null,
    @SerializedName("OrderCargoTotal")
    var orderCargoTotal: String? = null,
    @SerializedName("IsGuestOrder")
    var isGuestOrder: Boolean? = false,
    @SerializedName("GuestAccountActivationCode")
    var guestAccountActivationCode: String? = null,
    @SerializedName("OrderItemList")
    var orderItemList: List<CheckoutOrderItem>? = null,
    @SerializedName("PaymentVariables")
    var paymentVariables: HashMap<String, String>? = null,
    @SerializedName("CouponAmount")
    var couponAmount: Double? = 0.0,
    @SerializedName("CouponName")
    var couponName: String? = null,
    @SerializedName("PaymentType")
    var paymentType: String? = null,
    @SerializedName("InstallmentCount")
    var installmentCount: Int? = 0,
    @SerializedName("PaymentChannelType")
    var paymentChannelType: String? = null,
    @SerializedName("PaymentCard")
    var paymentCard: String? = null,
    @SerializedName("ActualAmount")
    var actualAmount: String? = null,
    @SerializedName("DefaultEasyReturnCargoCompanyName")
    var defaultEasyReturnCargoCompanyName: String? = null,
    @SerializedName("OtpModel")
    var otpModel: OtpModel? = null,
    @SerializedName("EvmerelNowDelivery")
    var evmerelNowDelivery: EvmerelNowDelivery? = null,
    @SerializedName("GiftCardAmount")
    val giftCardAmount: String?,
    @SerializedName("BankDisplayName")
    var bankDisplayName: String? = null
    ) : Parcelable
