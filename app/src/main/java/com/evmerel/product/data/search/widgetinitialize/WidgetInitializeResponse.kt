package com.evmerel.product.data.search.widgetinitialize

import com.evmerel.product.data.search.widgetinitialize.models.RecentlyViewedProductsDto
import com.evmerel.product.data.search.widgetinitialize.models.TrendProductsDto
import com.google.gson.annotations.SerializedName

/**
 * Each section is null when its key is absent from the answer.
 */
data class WidgetInitializeResponse(
    @SerializedName("TrendProducts")
    val trendProducts: TrendProductsDto?,
    @SerializedName("SearchTerms")
    val searchTerms: SearchTermsDto?,
    @SerializedName("RecentlyViewedProducts")
    val recentlyViewedProducts: RecentlyViewedProductsDto?
)
