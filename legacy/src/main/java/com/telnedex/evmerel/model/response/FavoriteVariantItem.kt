/*
 * Holds one product variant's id, label text, quantity and external code, read from PascalCase
 * JSON keys through Gson.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * noStock has no SerializedName, so Gson reads it from the key noStock.
 */
data class FavoriteVariantItem(
    @SerializedName("VariantId")
    var variantId: Int? = null,
    @SerializedName("ValueText")
    var valueText: String? = null,
    @SerializedName("Quantity")
    var quantity: Int? = null,
    @SerializedName("VariantExternalSystemCode")
    var variantExternalSystemCode: String? = null,
    var noStock: Boolean? = false
)
