/*
 * Gson reads one survey entry into this class, matching each PascalCase JSON key by its
 * SerializedName, including the nested SurveyOptionAnswers array; a key absent from the JSON
 * leaves its field null.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

data class OpinionSurveyResponse(
    @SerializedName("SurveyId")
    val surveyId: String?,

    @SerializedName("SurveyName")
    val surveyName: String?,

    @SerializedName("SurveyOptionId")
    val surveyOptionId: String?,

    @SerializedName("SurveyOptionText")
    val surveyOptionText: String?,

    @SerializedName("CustomerAnswer")
    val customerAnswer: String?,

    @SerializedName("SurveyCode")
    val surveyCode: String?,

    @SerializedName("SurveyOptionAnswers")
    val surveyOptionAnswers: List<Surveys>?
)
