/*
 * Maps a merchant entry of the autocomplete data by Code and Name.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class MerchantDataDto(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Name")
    val name: String?
)
