/*
 * Models one page of trend products with the same paging fields and JSON keys as the search-term
 * page, differing only in the element type of its data list.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrendProducts(
    @SerializedName("Data")
    val `data`: List<DataXX>?,
    @SerializedName("DidYouMean")
    val didYouMean: Any?,
    @SerializedName("ItemFound")
    val itemFound: Int?,
    @SerializedName("PageIndex")
    val pageIndex: Int?,
    @SerializedName("PageSize")
    val pageSize: Int?,
    @SerializedName("TotalPages")
    val totalPages: Int?
)
