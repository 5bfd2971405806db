package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * The category a listing shows.
 */
data class ProductListCategoryDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("DisplayName") val displayName: String?
)
