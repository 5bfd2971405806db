/*
 * Gson reads one alternative colour of a product from the detail JSON into these nullable fields.
 */
package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

data class OtherColorOfProductDto (
    @SerializedName("ID") val id:Int?,
    @SerializedName("DisplayName") val displayName:String?,
    @SerializedName("DisplayOrder") val displayOrder:Int?,
    @SerializedName("Description") val description:String?,
    @SerializedName("ExternalSystemCode") val externalSystemCode:String?,
    @SerializedName("Score") val score:Int?,
    @SerializedName("IsVatIncluded") val isVatIncluded:Boolean?,
    @SerializedName("IsActive") val isActive:Boolean?
)
