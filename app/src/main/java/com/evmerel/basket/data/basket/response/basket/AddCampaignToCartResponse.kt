/*
 * Holds a Gson-decoded reply with the JSON keys NoCampaignProduct and ErrorMessageOfProducts;
 * either may be null when absent.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

data class AddCampaignToCartResponse(
    @field:SerializedName("NoCampaignProduct") val noCampaignProduct: List<String?>?,
    @field:SerializedName("ErrorMessageOfProducts") val errorMessageOfProducts: String?
)
