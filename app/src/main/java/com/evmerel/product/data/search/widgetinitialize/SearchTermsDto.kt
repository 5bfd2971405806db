/*
 * Wraps the Data array of DataDto entries, which stays null when the key is absent.
 */
package com.evmerel.product.data.search.widgetinitialize

import com.evmerel.product.data.search.widgetinitialize.models.DataDto
import com.google.gson.annotations.SerializedName

data class SearchTermsDto(
    @SerializedName("Data")
    val data: List<DataDto>?,
)
