/*
 * Carries a message, a recipient and product ids. All three default to null, which gives the class
 * a no-arg constructor.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * Product ids are Long here, while AnswerDataApi uses Int for its product list.
 */
data class DataApi(
        @SerializedName("Message") val message: String? = null,
        @SerializedName("Towho") val toWho: String? = null,
        @SerializedName("ProductIds") val productIds: ArrayList<Long>? = null
)
