/*
 * Request body carrying every survey answer for one opinion.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null, and Gson by default leaves null fields out when serialising.
 */
data class SurveyAnswersRequest(@SerializedName("OpinionID") val opinionID: String?,
                                @SerializedName("SurveyAnswers") val surveyAnswers: List<SurveyAnswer>?)
