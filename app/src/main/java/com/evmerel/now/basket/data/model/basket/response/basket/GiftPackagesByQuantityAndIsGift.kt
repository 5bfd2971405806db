/*
 * Holds one gift-package entry that Gson reads from JSON, matching each property to the
 * capitalized key in its annotation, with null wherever a key is missing.
 */
package com.evmerel.now.basket.data.model.basket.response.basket

import com.google.gson.annotations.SerializedName

data class GiftPackagesByQuantityAndIsGift(
    @SerializedName("PictureUrl") val pictureUrl: String?,
    @SerializedName("VariantID") val variantId: Long?,
    @SerializedName("IsGift") val isGift: Boolean?,
    @SerializedName("Quantity") val quantity: Int?,
    @SerializedName("VisibleAttributeList") val visibleAttributeList: List<VisibleAttribute>?
)
