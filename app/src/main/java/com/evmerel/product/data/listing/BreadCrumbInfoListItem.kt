package com.evmerel.product.data.listing

import com.google.gson.annotations.SerializedName

/** One step of a listing's category breadcrumb. */
data class BreadCrumbInfoListItem(
    @SerializedName("CategoryID") val categoryID: Int?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("FriendlyURI") val friendlyURI: String?,
)
