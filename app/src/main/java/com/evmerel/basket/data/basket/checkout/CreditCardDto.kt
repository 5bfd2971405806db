package com.evmerel.basket.data.basket.checkout

import com.google.gson.annotations.SerializedName

/** The card of a card payment as the checkout request sends it; cvv goes out under SecureCode. */
data class CreditCardDto(
    @SerializedName("CardNo") val cardNo: String?,
    @SerializedName("ExpYear") val expYear: String?,
    @SerializedName("ExpMonth") val expMonth: String?,
    @SerializedName("SecureCode") val cvv: String?,
    @SerializedName("CardName") val cardName: String?,
    @SerializedName("InstallmentCount") val installmentCount: Int?,
    @SerializedName("BankCode") val bankCode: String?,
    @SerializedName("Is3DPayment") val is3DPayment: Boolean?,
    @SerializedName("RewardAmount") val rewardAmount: Double?
)
