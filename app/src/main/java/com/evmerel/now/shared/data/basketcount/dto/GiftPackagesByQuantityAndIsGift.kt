/*
 * One row of cart items grouped by variant, quantity and gift flag, with a picture URL and the
 * Beden value. All fields may be null when read from JSON.
 */
package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

data class GiftPackagesByQuantityAndIsGift(
    @SerializedName("PictureUrl") val pictureUrl: String?,
    @SerializedName("Beden") val beden: String?,
    @SerializedName("VariantID") val variantID: Long?,
    @SerializedName("IsGift") val isGift: Boolean?,
    @SerializedName("Quantity") val quantity: Int?
)
