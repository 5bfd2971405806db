package com.evmerel.checkout.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * The card of a card payment; cvv goes out under SecureCode.
 */
data class CreditCardMain(
    @SerializedName("CardNo") val cardNo: String? = null,
    @SerializedName("ExpYear") val expYear: String? = null,
    @SerializedName("ExpMonth") val expMonth: String? = null,
    @SerializedName("SecureCode") val cvv: String? = null,
    @SerializedName("CardName") val cardName: String? = null,
    @SerializedName("InstallmentCount") val installmentCount: Int? = null,
    @SerializedName("BankCode") val bankCode: String? = null,
    @SerializedName("Is3DPayment") val is3DPayment: Boolean? = null
)
