/*
 * One page of search-term results as Gson reads it, holding the matched entries, the count of
 * items found and the page index, page size and total pages.
 */
package com.evmerel.now.product.data.search.widgetinitialize

import com.evmerel.now.product.data.search.widgetinitialize.models.DataDto
import com.google.gson.annotations.SerializedName

data class SearchTermsDto(
    @SerializedName("Data")
    val `data`: List<DataDto>?,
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
