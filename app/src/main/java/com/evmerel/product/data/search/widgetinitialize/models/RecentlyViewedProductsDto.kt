/*
 * Wraps the JSON Data array of RecentlyDataDto entries; a missing array leaves data null.
 */
package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

data class RecentlyViewedProductsDto(
    @SerializedName("Data") val data: List<RecentlyDataDto>?
)
