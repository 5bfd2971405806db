/*
 * Wraps the JSON Data array as a nullable list of MerchantDataDto entries.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteMerchantsDto(
    @SerializedName("Data")
    val merchantList: List<MerchantDataDto?>?
)
