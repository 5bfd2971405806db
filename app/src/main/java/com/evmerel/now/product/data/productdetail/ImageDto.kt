/*
 * Holds one product image as Gson reads it from the JSON ImageList array, with every field
 * nullable.
 */
package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("Path") val path: String?,
    @SerializedName("SizeCode") val sizeCode: String?,
    @SerializedName("Width") val width:String?,
    @SerializedName("Height") val height:String?,
    @SerializedName("AltText") val altText:String?,
    @SerializedName("Title") val title:String?
)
