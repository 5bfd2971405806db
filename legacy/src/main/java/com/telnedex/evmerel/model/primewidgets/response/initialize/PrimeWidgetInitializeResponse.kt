/*
 * Gson-mapped top-level initialize response with three optional sections; any section absent from
 * the JSON stays null.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

data class PrimeWidgetInitializeResponse(
    @SerializedName("RecentlyViewedProducts")
    val recentlyViewedProducts: RecentlyViewedProducts?,
    @SerializedName("SearchTerms")
    val searchTerms: SearchTerms?,
    @SerializedName("TrendProducts")
    val trendProducts: TrendProducts?
)
