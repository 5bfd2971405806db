/*
 * Describes one widget entry sent in the initialize request, with an optional nested
 * MerchantFilterDto; every field is nullable.
 */
package com.evmerel.product.data.search.merchantwidgetinitialize

import com.google.gson.annotations.SerializedName

data class MerchantWidgetDto(
    @SerializedName("filter") val filter: MerchantFilterDto?,
    @SerializedName("groupBy") val groupBy: String?,
    @SerializedName("itemGroupIds") val itemGroupIds: List<Int>?,
    @SerializedName("widget") val widget: String?,
)
