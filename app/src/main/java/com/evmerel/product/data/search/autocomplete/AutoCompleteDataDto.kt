/*
 * Wraps the JSON Data array of CompleteDataInfoDto entries; the list and each entry may be null.
 */
package com.evmerel.product.data.search.autocomplete

import com.evmerel.product.data.search.autocomplete.model.CompleteDataInfoDto
import com.google.gson.annotations.SerializedName

data class AutoCompleteDataDto(
    @SerializedName("Data")
    val data: List<CompleteDataInfoDto?>?
)
