/*
 * Pairs one survey id with the customer's answers to it.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Uses lowerCamel keys, unlike the capitalised keys of SurveyAnswersRequest.
 */
data class SurveyAnswer(@SerializedName("surveyId") val surveyId: String?,
                        @SerializedName("customerAnswers") val customerAnswers: List<CustomerAnswer>?)
