/*
 * Gson target for one page of recently viewed products: the Data list plus its paging counts.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave their field null.
 */
data class RecentlyViewedProducts(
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
