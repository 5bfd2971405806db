/*
 * Holds one page of a customer's ordered but unrated items, with index, size, count and
 * previous/next flags read from JSON.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle absent values.
 */
data class CustomerOrderedUnRatedProducts(
    @SerializedName("Index")
    val index: Int?,
    @SerializedName("From")
    val from: Int?,
    @SerializedName("Size")
    val size: Int?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("Pages")
    val pages: Int?,
    @SerializedName("Items")
    val items: List<Item>? = null,
    @SerializedName("HasPrevious")
    val hasPrevious: Boolean?,
    @SerializedName("HasNext")
    val hasNext: Boolean?
)
