/*
 * Holds one card entry that Gson fills from capitalized JSON keys, and is Parcelable so it can be
 * passed between Android components. Every field is a defaulted var, so a key missing from the
 * JSON leaves null, or false for the success flag.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class MasterPassCardModel(
    @SerializedName("Bin")
    var bin: String? = null,

    @SerializedName("MaskedCardNumber")
    var maskedCardNumber: String? = null,

    @SerializedName("MacroMerchantId")
    var macroMerchantId: String? = null,

    @SerializedName("CardName")
    var cardName: String? = null,

    @SerializedName("Success")
    var isSuccess: Boolean = false,

    @SerializedName("BankCode")
    var bankCode: String? = null,

    @SerializedName("CardTypeCode")
    var cardTypeCode: String? = null,

    @SerializedName("CardTypeImageUrl")
    var cardTypeImageUrl: String? = null,

    @SerializedName("BankImageUrl")
    var bankImageUrl: String? = null,

    @SerializedName("InstallmentOptions")
    var installmentOptions: List<InstallmentOption>? = null
) : Parcelable {

    // Masked number split into at most four space-separated groups of four characters
    val cardNumberDisplay: String
        get() {
            // A 16-character value gives four groups of four joined by spaces. A 6-character value
            // such as "123456" gives "1234 56". Characters past the sixteenth are dropped, and a
            // null number gives an empty string.
            return maskedCardNumber?.chunked(4)?.take(4)?.joinToString(" ") ?: ""
        }
}
