package com.evmerel.product.data.listing.merchant.info.summary

import com.google.gson.annotations.SerializedName

/** The merchant tag answer: who sells, under which commercial title, where, and for how many years. */
data class MerchantTagResponse(
    @SerializedName("MerchantId") val merchantId: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("CommercialTitle") val commercialTitle: String? = null,
    @SerializedName("Address") val address: String? = null,
    @SerializedName("Logo") val logo: String? = null,
    @SerializedName("TimeIn") val timeIn: Int? = null,
)
