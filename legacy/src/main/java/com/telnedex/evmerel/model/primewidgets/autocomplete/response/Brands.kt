/*
 * Gson model of an autocomplete reply's brand section: data entries, item and paging counts, an
 * untyped didYouMean field, all nullable.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

data class Brands(
    @SerializedName("Data")
    val data: List<Data>?,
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
