package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * A content block placed in a listing.
 */
data class ProductListContentListDto(
    @SerializedName("Title") val title: String?,
    @SerializedName("FriendlyURI") val friendlyURI: String?
)
