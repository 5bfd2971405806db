/*
 * Wraps a page of RecentlyDataDto results with paging counters and an untyped DidYouMean value.
 */
package com.evmerel.now.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

/**
 * Counters are nullable Ints, so a missing paging field reads as null, not zero.
 */
data class RecentlyViewedProductsDto(
    @SerializedName("Data")
    val `data`: List<RecentlyDataDto>?,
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
