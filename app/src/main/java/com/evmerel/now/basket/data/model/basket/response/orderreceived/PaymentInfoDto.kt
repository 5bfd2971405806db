package com.evmerel.now.basket.data.model.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

/** One payment of a received order (card, gift card, Hopi, pay at door …). */
data class PaymentInfoDto(
    @SerializedName("AccountNumber") val accountNumber: String?,
    @SerializedName("BankDisplayName") val bankDisplayName: String?,
    @SerializedName("CreditCardHolderName") val creditCardHolderName: String?,
    @SerializedName("AmountString") val amountString: String?,
    @SerializedName("PaymentMethodCode") val paymentMethodCode: String?,
    @SerializedName("PaymentMethodDisplayName") val paymentMethodDisplayName: String?,
    @SerializedName("PaymentType") val paymentType: String?,
    @SerializedName("InstallmentCount") val installmentCount: Int?,
    @SerializedName("RewardAmount") val rewardAmount: Double?,
    @SerializedName("RewardAmountString") val rewardAmountString: String?
)
