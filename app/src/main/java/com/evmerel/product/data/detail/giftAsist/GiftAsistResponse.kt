/*
 * Gson models of the GetGVP answer.
 */
package com.evmerel.product.data.detail.giftAsist

import com.google.gson.annotations.SerializedName

/** A campaign's gift products. */
data class GiftAsistResponse(
    @SerializedName("CampaignId")
    val campaignId: Int? = null,
    @SerializedName("CampaignName")
    val campaignName: String? = null,
    @SerializedName("Products")
    val products: List<GvpProductResponse>? = null
)

/**
 * Every field has a default, so Kotlin adds a no-argument constructor that Gson uses; a missing
 * key therefore reads as empty text.
 */
data class GvpProductResponse(
    @SerializedName("BrandName")
    val brandName: String = "",
    @SerializedName("ProductImage")
    val productImage: String = "",
    @SerializedName("ProductName")
    val productName: String = ""
)
