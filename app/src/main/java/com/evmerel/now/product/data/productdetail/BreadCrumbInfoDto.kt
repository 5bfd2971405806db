/*
 * Gson maps one breadcrumb entry of the product detail JSON onto these fields, and any key missing
 * from the JSON stays null.
 */
package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

data class BreadCrumbInfoDto(
    @SerializedName("CategoryID")
    val categoryID: Int?,

    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("FriendlyURI")
    val friendlyURI: String?
)
