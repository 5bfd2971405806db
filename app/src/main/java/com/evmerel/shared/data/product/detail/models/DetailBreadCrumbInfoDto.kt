/*
 * Gson maps one breadcrumb step: a category id, the name shown for it and its friendly URI.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class DetailBreadCrumbInfoDto(
    @SerializedName("CategoryID")
    val categoryID: Int?,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("FriendlyURI")
    val friendlyURI: String?
)
