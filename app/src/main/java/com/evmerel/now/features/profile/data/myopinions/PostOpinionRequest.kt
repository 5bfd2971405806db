/*
 * Gson serialises this into an opinion request body; keys are camelCase except MerchantId, and
 * with Gson's default settings any null field is omitted from the JSON.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

data class PostOpinionRequest(
    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("orderId")
    val orderId: Long?,

    @SerializedName("orderItemId")
    val orderItemId: Int?,

    @SerializedName("comment")
    val comment: String?,

    @SerializedName("rating")
    val rating: Int?,

    @SerializedName("maskCustomerData")
    val maskCustomerData: Boolean?,

    @SerializedName("MerchantId")
    val merchantId: Int?
)
