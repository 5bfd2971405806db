/*
 * Gson model for one answer option from the gift assistant. Every field is nullable, so a missing
 * JSON key leaves that property null rather than failing.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

data class Answer(
        @SerializedName("id") val id: Int?,
        @SerializedName("text") val text: String?,
        @SerializedName("nextQuestionId") val nextQuestionId: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("img") val img: String?
)
