package com.evmerel.now.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

/**
 * The trend (best seller) products of the search page; a missing Data key leaves data null.
 */
data class TrendProductsDto(
    @SerializedName("Data") val `data`: List<RecentlyDataDto>?
)
