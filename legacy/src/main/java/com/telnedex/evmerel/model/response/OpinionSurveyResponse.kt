/*
 * Describes a survey entry with the customer's answer and a list of Surveys option answers, mapped
 * from JSON by Gson.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * The ids, codes and the customer answer are all strings rather than numbers, and
 * surveyOptionAnswers is declared non-null.
 */
data class OpinionSurveyResponse(
        @SerializedName("SurveyId")
        val surveyId: String,
        @SerializedName("SurveyName")
        val surveyName: String,
        @SerializedName("SurveyOptionId")
        val surveyOptionId: String,
        @SerializedName("SurveyOptionText")
        val surveyOptionText: String,
        @SerializedName("CustomerAnswer")
        val customerAnswer: String,
        @SerializedName("SurveyCode")
        val surveyCode: String,
        @SerializedName("SurveyOptionAnswers")
        val surveyOptionAnswers: List<Surveys>
)
