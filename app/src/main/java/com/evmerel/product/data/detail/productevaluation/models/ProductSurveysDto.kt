package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * One survey of the opinion statistics with its answer count per option.
 */
data class ProductSurveysDto(
    @SerializedName("SurveyCode")
    val surveyCode: String?,
    @SerializedName("SurveyOptionAnswers")
    val surveyOptionAnswers: List<SurveyOptionAnswersDto?>?,
    @SerializedName("TotalSurveyAnswerCount")
    val totalSurveyAnswerCount: Int?
)
