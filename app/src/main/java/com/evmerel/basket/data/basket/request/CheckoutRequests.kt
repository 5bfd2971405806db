/*
 * Gson bodies for a gift card balance, bank reward points of a card, and customer approval of
 * documents. The names on the wire come from the SerializedName values.
 */
package com.evmerel.basket.data.basket.request

import com.google.gson.annotations.SerializedName

data class GiftBalanceRequest(
    @SerializedName("GiftCardNo") val giftCardNo: String?,
    @SerializedName("IsPickUp") val isPickUp: Boolean,
    @SerializedName("GiftCardToken") val giftCardToken: String?
)

data class BankPointRequest(
    @SerializedName("CardNo") val cardNo: String?,
    @SerializedName("ExpMonth") val expMonth: String?,
    @SerializedName("ExpYear") val expYear: String?,
    @SerializedName("Cvv") val cvv: String?
)

/**
 * documentIds is the only non-nullable list here, so an empty list still serializes as [].
 */
data class ApproveCustomerDto(
    @SerializedName("ReceiveCampaignMessages") val receiveCampaignMessages: Boolean?,
    @SerializedName("DocumentIds") val documentIds: List<String>,
    @SerializedName("IsCheckout") val isCheckout: Boolean?
)
