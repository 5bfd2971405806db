package com.evmerel.myorders.model

import com.evmerel.core.ext.formatPriceWithCurrency
import com.google.gson.annotations.SerializedName

/**
 * One way an order was paid (card, gift card, pay at door, …) and the amount paid that way.
 */
data class CustomerOrderItemsPaymentInfoDto(
    @SerializedName("PaymentMethodCode") val paymentMethodCode: String?,
    @SerializedName("PaymentMethodDisplayName") val paymentMethodDisplayName: String?,
    @SerializedName("PaymentChannelType") val paymentChannelType: String?,
    @SerializedName("InstallmentCount") val installmentCount: Int?,
    @SerializedName("BankDisplayName") val bankDisplayName: String?,
    @SerializedName("CreditCardHolderName") val creditCardHolderName: String?,
    @SerializedName("AccountNumber") val accountNumber: String?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("RewardAmount") val rewardAmount: Double?
) {
    fun getAmountString(): String? = amount?.formatPriceWithCurrency()
}
