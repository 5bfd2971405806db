package com.evmerel.product.data.listing.models

import com.google.gson.annotations.SerializedName

/** A campaign a listed product takes part in, with its best offer when it has one. */
data class CampaignDto(
    @SerializedName("CampaignID") val campaignID: Int?,
    @SerializedName("Title") val title: String?,
    @SerializedName("IsUsingCampaign") val isUsingCampaign: Boolean?,
    @SerializedName("BestOfferPrice") val bestOfferPrice: String?,
    @SerializedName("BestOfferDescription") val bestOfferDescription: String?,
)

/** Another colour of a listed product. */
data class ColorVariant(
    @SerializedName("ProductId") val productId: Int?,
    @SerializedName("ThumbnailImage") val thumbnailImage: String?,
)

/** An image of a listed product in one size (code). */
data class MediaDto(
    @SerializedName("Code") val code: String?,
    @SerializedName("Path") val path: String?,
)

/** The size codes of a listed product's images. */
object MediaCode {
    const val SIZE_LISTING = "SizeListing"
}

/** How many customers favourited, have in their basket and lately bought the product. */
data class FomoInfo(
    @SerializedName("FavoriteCount") val favoriteCount: String?,
    @SerializedName("ActiveCartsCount") val activeCartsCount: String?,
    @SerializedName("PurchaseCount") val purchaseCount: String?,
)
