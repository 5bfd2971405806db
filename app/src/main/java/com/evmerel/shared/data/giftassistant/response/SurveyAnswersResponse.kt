package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * The customer's last gift-assistant answers.
 */
data class SurveyAnswersResponse(
    @SerializedName("DataApi") val dataApi: AnswerDataApi?
)
