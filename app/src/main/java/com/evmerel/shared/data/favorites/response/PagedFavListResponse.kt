package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the customer's favourites.
 */
data class PagedFavListResponse(
    @SerializedName("Index") val index: Int?,
    @SerializedName("From") val from: Int?,
    @SerializedName("Size") val size: Int?,
    @SerializedName("Count") val count: Int?,
    @SerializedName("HasNext") val hasNext: Boolean?,
    @SerializedName("Items") val favList: List<PagedFavListItem?>?,
    @SerializedName("ProductTypes") val productTypes: ArrayList<ProductTypes>?
)
