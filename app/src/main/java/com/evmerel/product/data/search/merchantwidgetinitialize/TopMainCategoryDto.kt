/*
 * One top main category from the response; its JSON keys are capitalized, and every field is
 * nullable, so callers must handle missing values.
 */
package com.evmerel.product.data.search.merchantwidgetinitialize

import com.google.gson.annotations.SerializedName

data class TopMainCategoryDto(
    @SerializedName("CategoryId") val categoryId: String?,
    @SerializedName("CategoryName") val categoryName: String?,
    @SerializedName("FriendlyUri") val friendlyUri: String?,
    @SerializedName("TotalOrderCount") val totalOrderCount: Int?,
)
