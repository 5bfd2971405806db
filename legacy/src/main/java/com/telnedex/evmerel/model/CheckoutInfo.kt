/*
 * Holds the state of one checkout as a single mutable record: buyer contact, shipping and billing
 * addresses, company tax details, card and installment choice, store pickup, notes, promotion and
 * bank codes, payment flags and order totals. Gson maps each property to the JSON key in its
 * SerializedName, and Parcelize generates the code that writes it to and reads it from a Parcel.
 * The same object can therefore be sent to or read from a server and passed between Android
 * components. Callers fill it in step by step, since every property is a nullable var.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson leaves a property at its default when its key is absent. A key sent as JSON null still sets
 * a property to null, even a Boolean flag that defaults to false, so readers should treat null and
 * false alike. Several keys, such as SubTotal and PaymentType, start with a capital letter and
 * differ in case from their properties, so renaming only one side breaks the JSON mapping. Amounts
 * are Strings except installmentFee, a Double. The generated copy is shallow, so nested objects
 * and basketProductItemList stay shared.
 */
@Parcelize
data class CheckoutInfo(

        @SerializedName("nameSurname")
        var nameSurname: String? = null,

        @SerializedName("phone")
        var phone: String? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("shippingAddress")
        var shippingAddress: Address? = null,

        @SerializedName("isBillingSameWithShipping")
        var isBillingSameWithShipping: Boolean? = false,

        @SerializedName("isPersonal")
        var isPersonal: Boolean? = false,

        @SerializedName("companyName")
        var companyName: String? = null,

        @SerializedName("taxNo")
        var taxNo: String? = null,

        @SerializedName("taxRoom")
        var taxRoom: String? = null,

        @SerializedName("billingAddress")
        var billingAddress: Address? = null,

        @SerializedName("creditCardInfo")
        var creditCardInfo: CreditCardInfo? = null,

        @SerializedName("installmentOption")
        var installmentOption: InstallmentOption? = null,

        @SerializedName("isPickup")
        var isPickup: Boolean? = false,

        @SerializedName("pickupLocation")
        var pickupLocation: OfflineStore? = null,

        @SerializedName("giftNote")
        var giftNote: String? = null,

        @SerializedName("orderNote")
        var orderNote: String? = null,


        @SerializedName("checkoutType")
        var checkoutType: String? = null,

        @SerializedName("promotionCode")
        var promotionCode: String? = null,

        @SerializedName("bankCode")
        var bankCode: String? = null,

        @SerializedName("basketProductItemList")
        var basketProductItemList: List<BasketProductItem>? = null,

        @SerializedName("isPaymentSent")
        var isPaymentSent: Boolean? = false,


        @SerializedName("masterPassAmount")
        var masterPassAmount: String? = null,

        @SerializedName("masterPassInfo")
        var masterPassInfo: MasterPassInfo? = null,

        @SerializedName("isOnlyHopiPayment")
        var isOnlyHopiPayment: Boolean? = false,

        @SerializedName("isOnlyGiftCardPayment")
        var isOnlyGiftCardPayment: Boolean? = false,

        @SerializedName("isSameDayShipping")
        var isSameDayShipping: Boolean? = false,

        @SerializedName("sameDayShippingType")
        var sameDayShippingType: String? = null,

        @SerializedName("sameDayShippingDate")
        var sameDayShippingDate: String? = null,

        @SerializedName("sameDayShippingTime")
        var sameDayShippingTime: String? = null,

        @SerializedName("orderTotal")
        var orderTotal: String? = null,

        @SerializedName("orderCargoTotal")
        var orderCargoTotal: String? = null,

        @SerializedName("isPayAtDoor")
        var isPayAtDoor: Boolean? = false,

        @SerializedName("SubTotal")
        var subTotal: String? = null,

        @SerializedName("ActualAmount")
        var actualAmount: String? = null,

        @SerializedName("InstallmentFee")
        var installmentFee: Double? = null,

        @SerializedName("GiftCardAmount")
        var giftCardAmount: String? = null,

        @SerializedName("DefaultEasyReturnCargoCompanyName")
        var defaultEasyReturnCargoCompanyName: String? = null,

        @SerializedName("paymentCard")
        var paymentCard: String? = null,

        @SerializedName("PaymentType")
        var paymentType: String? = null,

        @SerializedName("BankDisplayName")
        var bankDisplayName: String? = null,

        @SerializedName("seaSideButMix")
        var seaSideButMix: Boolean? = false,

        @SerializedName("seaSideButMixDescription")
        var seaSideButMixDescription: String? = null

) : Parcelable
