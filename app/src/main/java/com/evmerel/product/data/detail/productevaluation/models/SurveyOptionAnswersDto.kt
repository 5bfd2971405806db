/*
 * One option of a statistics survey; ProductSurveysDto lists these, each with its id, text, code
 * and answer count.
 */
package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

data class SurveyOptionAnswersDto(
    @SerializedName("OptionId")
    val optionId: String?,
    @SerializedName("OptionText")
    val optionText: String?,
    @SerializedName("OptionAnswerCount")
    val optionAnswerCount: Int?,
    @SerializedName("SurveyOptionCode")
    val surveyOptionCode: String?
)
