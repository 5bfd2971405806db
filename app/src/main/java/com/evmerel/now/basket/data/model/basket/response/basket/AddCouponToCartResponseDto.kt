/*
 * Gson binds the JSON keys NoCampaignProduct and ErrorMessageOfProducts to two nullable properties
 * of the coupon response.
 */
package com.evmerel.now.basket.data.model.basket.response.basket

import com.google.gson.annotations.SerializedName

data class AddCouponToCartResponseDto(
    @SerializedName("NoCampaignProduct"     ) val noCampaignProduct     : List<String>?,
    @SerializedName("ErrorMessageOfProducts") val errorMessageOfProducts: String?
)
