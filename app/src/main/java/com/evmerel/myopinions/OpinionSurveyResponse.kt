/*
 * Describes one survey answer attached to an opinion: the survey, the chosen option, a
 * CustomerAnswer string and nested SurveyOptionAnswers parsed as Surveys objects. Gson fills every
 * field from capitalized keys, and each field may be null.
 */
package com.evmerel.myopinions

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
