/*
 * Request body that attaches survey answers to an opinion, keyed by its id.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class SurveyAnswersRequest(

    @SerializedName("OpinionID")
    val opinionID: String?,
    @SerializedName("SurveyAnswers")
    val surveyAnswers: List<SurveyAnswer>?
)
