/*
 * Holds one paged block of results that Gson decodes, mapping each capitalised JSON key, such as
 * "ItemFound", onto a nullable property.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

/**
 * didYouMean is typed Any?, so Gson fills it with whatever generic value the JSON holds.
 */
data class Products(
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
