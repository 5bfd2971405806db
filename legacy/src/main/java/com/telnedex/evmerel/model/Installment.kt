/*
 * Maps one installment entry, read by Gson from the capitalized JSON keys, and holds its bank,
 * card type, image URLs, payment channel and options list so it can be passed between Android
 * components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so a new constructor
 * property is parceled automatically; isSuccess starts as false but is nullable, so an explicit
 * JSON null gives null.
 */
@Parcelize
data class Installment(
    @SerializedName("Success")
    var isSuccess: Boolean? = false,
    @SerializedName("BankCode")
    var bankCode: String? = null,
    @SerializedName("CardTypeCode")
    var cardTypeCode: String? = null,
    @SerializedName("CardTypeImageUrl")
    var cardTypeImageUrl: String? = null,
    @SerializedName("BankImageUrl")
    var bankImageUrl: String? = null,
    @SerializedName("PaymentCard")
    var paymentCard: String? = null,
    @SerializedName("PaymentChannelType")
    var paymentChannelType: String? = null,
    @SerializedName("InstallmentOptions")
    var installmentOptions: List<InstallmentOption>? = null
): Parcelable
