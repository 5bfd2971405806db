/*
 * Gson maps one page of autocomplete results onto this class, matching JSON keys through
 * @SerializedName.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

/**
 * didYouMean is typed Any?, so Gson fills it with whatever JSON shape arrives, such as a map or a
 * string.
 */
data class Categories(
    @SerializedName("Data") val data: List<Data?>?,
    @SerializedName("DidYouMean") val didYouMean :Any?,
    @SerializedName("ItemFound") val itemFound: Int?,
    @SerializedName("PageIndex") val pageIndex: Int?,
    @SerializedName("PageSize") val pageSize: Int?,
    @SerializedName("TotalPages") val totalPages: Int?
)
