/*
 * Gson model of a product entry, bound to PascalCase JSON keys.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection without Kotlin's null checks, even for the two non-null strings.
 */
data class TrialProductsDto(
    @SerializedName("ID")                  val id: Int?,
    @SerializedName("VariantID")           val variantID: Int?,
    @SerializedName("VisibleAttributeList") val visibleAttributeList: List<VisibleAttributeDto>?,
    @SerializedName("CartItemPictureUrl")  val cartItemPictureUrl: String,
    @SerializedName("DisplayName")         val displayName: String
)
