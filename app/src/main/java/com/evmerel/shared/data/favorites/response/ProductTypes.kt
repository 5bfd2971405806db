/*
 * One product type entry with its index and count; each field is null when its key is missing.
 */
package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

data class ProductTypes(
    @SerializedName("Index") val index: Int?,
    @SerializedName("ProductType") val productType: String?,
    @SerializedName("Count") val count: Int?
)
