/*
 * Holds one card payment's fields, which Gson maps to and from the JSON keys named in each
 * @SerializedName; the class can also be passed between Android components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable and defaults to null, so a partly filled card can still be built.
 */
@Parcelize
data class CreditCardMain
    (
    @SerializedName("CardNo")
    var cardNo : String? = null,
    @SerializedName("ExpYear")
    var expYear : String? = null,
    @SerializedName("ExpMonth")
    var expMonth : String? = null,
    @SerializedName("SecureCode")
    var cvv :String? = null,
    @SerializedName("CardName")
    var cardName :String? = null,
    @SerializedName("InstallmentCount")
    var installmentCount :Int? = null,
    @SerializedName("BankCode")
    var bankCode : String? =null,
    @SerializedName("Is3DPayment")
    var is3DPayment : Boolean? = null
) : Parcelable
