/*
 * Gson maps one colour variant of a product: its style, colour name, image path and link.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class DetailAllColorsOfProductDto(
    @SerializedName("ID")
    val id: Int?,
    @SerializedName("ProductID")
    val productID: Int?,
    @SerializedName("Style")
    val style: String?,
    @SerializedName("ColorName")
    val colorName: String?,
    @SerializedName("ColorDisplayOrder")
    val colorDisplayOrder: Int?,
    @SerializedName("ImagePath")
    val imagePath: String?,
    @SerializedName("Url")
    val url: String?
)
