/*
 * Mirrors Products field for field, except that its "Data" list holds Data elements instead of
 * DataX.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

/**
 * Paging counts are nullable Int, so callers must handle an absent PageIndex, PageSize or
 * TotalPages.
 */
data class Promotions(
    @SerializedName("Data")
    val `data`: List<Data>?,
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
