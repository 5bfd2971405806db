/*
 * Gson fills one selectable variant option from the product detail JSON, mapping each Kotlin
 * property to the capitalised key in its annotation.
 */
package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

data class OptionDto(
    @SerializedName("AttributeOptionID") val attributeOptionID: Int?,
    @SerializedName("VariantID") val variantID: Int?,
    @SerializedName("CodeName") val codeName: String?,
    @SerializedName("ValueText") val valueText: String?,
    @SerializedName("DisplayOrder") val displayOrder:Int?,
    @SerializedName("NoStock") val isNoStock:Boolean?,
    @SerializedName("IsEvmerelStockAvailable") val isEvmerelStockAvailable:Boolean?,
    @SerializedName("IsSeasideStockAvailable") val isSeasideStockAvailable:Boolean?,
    @SerializedName("IsFastDelivery") val isFastDelivery:Boolean?,
    @SerializedName("Barcode") val barcode:String?,
    @SerializedName("VariantExternalSystemCode") val variantExternalSystemCode:String?,
    @SerializedName("VariantStockWarningText") val variantStockWarningText:String?
)
