package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

/**
 * One colour of a product, shown as a thumbnail that opens that colour's product.
 */
data class ProductDetailAllColorsOfProductDto(
    @SerializedName("ProductID") val productID: Int?,
    @SerializedName("ImagePath") val imagePath: String?,
    @SerializedName("ColorName") val colorName: String?
)
