/*
 * Gson-mapped filter for one merchant widget entry; both the limit and sortBy fields may be null.
 */
package com.evmerel.product.data.search.merchantwidgetinitialize

import com.google.gson.annotations.SerializedName

data class MerchantFilterDto(
    @SerializedName("limit") val limit: Int?,
    @SerializedName("sortBy") val sortBy: String?,
)
