/*
 * Wraps the "Data" JSON array of trend products for Gson parsing.
 */
package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

data class TrendProductsDto(
    @SerializedName("Data") val data: List<TrendProductDataDto>?
)
