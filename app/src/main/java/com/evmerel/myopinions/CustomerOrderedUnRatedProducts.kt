package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * UnRated Products
 */
data class CustomerOrderedUnRatedProducts(
    @SerializedName("Index") val index: Int?,
    @SerializedName("From") val from: Int?,
    @SerializedName("Size") val size: Int?,
    @SerializedName("Count") val count: Int?,
    @SerializedName("Pages") val pages: Int?,
    @SerializedName("Items") val items: List<Item?>?,
    @SerializedName("HasPrevious") val hasPrevious: Boolean?,
    @SerializedName("HasNext") val hasNext: Boolean?
)
