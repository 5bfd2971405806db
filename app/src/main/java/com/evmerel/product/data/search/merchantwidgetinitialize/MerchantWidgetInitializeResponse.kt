/*
 * Payload of the initialize call; its JSON key, TopMainCategories, starts with a capital letter.
 */
package com.evmerel.product.data.search.merchantwidgetinitialize

import com.google.gson.annotations.SerializedName

data class MerchantWidgetInitializeResponse(
    @SerializedName("TopMainCategories") val topMainCategories: List<TopMainCategoryDto>?,
)
