/*
 * Models one page of search-term results parsed by Gson, mapping each capitalized JSON key to a
 * nullable property, so an absent key simply leaves its property null.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SearchTerms(
    @SerializedName("Data")
    val `data`: List<DataX>?,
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
