package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) for review surveys
 * This model represents survey details used within opinion objects.
 */

data class OpinionSurveyDto(

    @SerializedName("SurveyId")
    val surveyId: String?,

    @SerializedName("SurveyName")
    val surveyName: String?,

    @SerializedName("SurveyCode")
    val surveyCode: String?,

    @SerializedName("SurveyQuestion")
    val surveyQuestion: String?,

    @SerializedName("SurveyOptionAnswers")
    val surveyOptionAnswers: List<SurveyOptionDto>?
)
