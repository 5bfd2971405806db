/*
 * Request body for posting an opinion, with each field written under the JSON key named in its
 * annotation.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * The keys are camelCase except MerchantId, which is sent capitalized exactly as written.
 */
data class PostOpinionRequest(

    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("orderId")
    val orderId: Long?,
    @SerializedName("orderItemId")
    val orderItemId: Long?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("rating")
    val rating : Int?,
    @SerializedName("maskCustomerData")
    val maskCustomerData: Boolean?,
    @SerializedName("MerchantId")
    val merchantId : Int?

)
