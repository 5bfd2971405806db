package com.evmerel.checkout.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * The body of mbOrder/InstallmentOptions: the card's bin and the delivery that the installments are
 * priced for. bankPointAmount stays null unless bank points are used.
 */
data class InstallmentOptionsReq(
    @SerializedName("Bin") val bin: String?,
    @SerializedName("IsSameDayShipping") val isSameDayShipping: Boolean,
    @SerializedName("SameDayShippingSlot") val sameDayShippingSlot: Int,
    @SerializedName("IsPickUp") val isPickUp: Boolean,
    @SerializedName("BankPointAmount") val bankPointAmount: Double? = null
)
