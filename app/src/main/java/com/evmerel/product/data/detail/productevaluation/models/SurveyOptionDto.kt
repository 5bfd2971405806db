package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * One option of an opinion survey: its text and code, the customer's answer, and how many
 * customers picked it.
 */
data class SurveyOptionDto(
    @SerializedName(value = "SurveyOptionId", alternate = ["OptionId"]) val surveyOptionId: String?,
    @SerializedName(value = "SurveyOptionText", alternate = ["OptionText"]) val surveyOptionText: String?,
    @SerializedName("SurveyOptionCode") val surveyOptionCode: String?,
    @SerializedName("CustomerAnswer") val customerAnswer: String?,
    @SerializedName("OptionAnswerCount") val optionAnswerCount: Int?
)
