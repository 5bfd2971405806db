/*
 * Maps one survey from JSON through Gson, nesting its per-option results as SurveyOptionAnswersDto
 * entries.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing JSON key stays null, and the answer list may also hold
 * null entries.
 */
data class ProductSurveysDto(
    @SerializedName(value = "SurveyId") var surveyId: String?,
    @SerializedName(value = "SurveyName") var surveyName: String?,
    @SerializedName(value = "SurveyQuestion") var surveyQuestion: String?,
    @SerializedName(value = "SurveyCode") var surveyCode: String?,
    @SerializedName(value = "SurveyOptionAnswers") var surveyOptionAnswers: List<SurveyOptionAnswersDto?>?,
    @SerializedName(value = "TotalSurveyAnswerCount") var totalSurveyAnswerCount: Int?
)
