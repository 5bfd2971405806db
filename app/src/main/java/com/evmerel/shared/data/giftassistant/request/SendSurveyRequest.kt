package com.evmerel.shared.data.giftassistant.request

import com.google.gson.annotations.SerializedName

/**
 * The gift-assistant answers of a customer; save keeps them as the customer's last answers.
 */
data class SendSurveyRequest(
    @SerializedName("answers") val answers: Answers,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("save") val save: Boolean
)
