/*
 * Gson fills the reward products and their total count, and leaves a field null when its key is
 * absent.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class CampaignRewardProducts(
    @SerializedName("TotalItemCount")
    val totalItemCount: Int?,
    @SerializedName("Products")
    val products: List<Product>?
)
