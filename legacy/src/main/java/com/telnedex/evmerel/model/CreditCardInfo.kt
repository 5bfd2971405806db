/*
 * Holds the card details sent for a payment, with a Gson key name for each field and generated
 * Parcelable code.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable and defaults to null, so building an empty instance is allowed.
 */
@Parcelize
data class CreditCardInfo (
    @SerializedName("nameOnCard")
    var nameOnCard: String? = null,
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("cvc")
    var cvc: String? = null,
    @SerializedName("is3DPayment")
    var is3DPayment: Boolean? = null
) : Parcelable
