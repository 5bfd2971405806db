/*
 * Body of the all-carts count request: variant and merchant id pairs, sent as strings in JSON
 * under Items.
 */
package com.evmerel.basket.data.basket.request

import com.google.gson.annotations.SerializedName

data class CountCartItemRequest(
    @SerializedName("Items") val items: List<CountCartItem>?
)

data class CountCartItem(
    @SerializedName("VariantID") val variantID: String,
    @SerializedName("MerchantID") val merchantID: String
)
