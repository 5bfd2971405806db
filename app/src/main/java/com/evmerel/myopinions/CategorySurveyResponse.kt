package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Survey
 */
data class CategorySurveyResponse(
    @SerializedName("Id") val id: String?,
    @SerializedName("SurveyName") val surveyName: String?,
    @SerializedName("SurveyQuestion") val surveyQuestion: String?,
    @SerializedName("SurveyCode") val surveyCode: String?,
    @SerializedName("Options") val options: List<Option?>?,
    @SerializedName("Categories") val categories: List<Category?>?
)
