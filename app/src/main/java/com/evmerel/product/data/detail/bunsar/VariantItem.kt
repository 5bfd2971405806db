/*
 * Gson model for one product variant, nesting its SizeAttribute; all fields are nullable, so
 * callers must handle absent values.
 */
package com.evmerel.product.data.detail.bunsar

import com.google.gson.annotations.SerializedName

data class VariantItem(
    @SerializedName("SizeAttribute" ) val sizeAttribute : SizeAttribute?,
    @SerializedName("VariantID") val variantId : Int?,
    @SerializedName("Barcode") val barcode : String?,
    @SerializedName("ExternalSystemCode") val externalSystemCode : String?,
    @SerializedName("IsActive") val isActive : Boolean?
)
