/*
 * Maps a paged autocomplete result shaped like Brands but holding DataX entries; each count and
 * page field may be null.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("Data")
    val data: List<DataX?>?,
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
