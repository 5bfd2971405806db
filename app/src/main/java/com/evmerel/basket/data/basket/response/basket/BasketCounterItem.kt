/*
 * One entry of the all-carts count answer. Quantity comes as a Double, and its ids come back as
 * numbers, unlike the string ids sent in CountCartItem.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

data class BasketCounterItem(
    @SerializedName("IsShowQuantity") val isShowQuantity: Boolean?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("VariantID") val variantID: Int?,
    @SerializedName("MerchantID") val merchantID: Int?
)
