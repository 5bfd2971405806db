package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * One question of the gift-assistant survey and its answers.
 */
data class Question(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("targetPropName") val targetPropName: String?,
    @SerializedName("answerType") val answerType: String?,
    @SerializedName("answers") val answers: List<Answer>?
)
