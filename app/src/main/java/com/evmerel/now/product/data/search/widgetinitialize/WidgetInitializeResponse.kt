/*
 * Holds the initialization reply, with trend products, search terms and recently viewed products
 * each read from its own capitalized JSON field, and any section missing from the reply stays
 * null.
 */
package com.evmerel.now.product.data.search.widgetinitialize

import com.evmerel.now.product.data.search.widgetinitialize.models.RecentlyViewedProductsDto
import com.evmerel.now.product.data.search.widgetinitialize.models.TrendProductsDto
import com.google.gson.annotations.SerializedName

data class WidgetInitializeResponse(
    @SerializedName("TrendProducts")
    val trendProducts: TrendProductsDto?,
    @SerializedName("SearchTerms")
    val searchTerms: SearchTermsDto?,
    @SerializedName("RecentlyViewedProducts")
    val recentlyViewedProducts: RecentlyViewedProductsDto?,
)
