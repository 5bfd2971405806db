/*
 * Describes one survey option with its text and code, mapped by Gson from PascalCase JSON keys.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * customerAnswer is the only nullable property; the others are declared non-null.
 */
data class Surveys(
    @SerializedName("SurveyOptionId")
    val surveyOptionId: String,
    @SerializedName("SurveyOptionText")
    val surveyOptionText: String,
    @SerializedName("CustomerAnswer")
    val customerAnswer: String?,
    @SerializedName("SurveyOptionCode")
    val surveyOptionCode: String
)
