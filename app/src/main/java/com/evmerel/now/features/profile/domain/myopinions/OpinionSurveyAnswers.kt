/*
 * A user's answer to one survey question: the chosen option, the entered text and the per-option
 * answers. surveyCode stays a raw String.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class OpinionSurveyAnswers(
    val surveyId: String?,
    val surveyName: String?,
    val surveyOptionId: String?,
    val surveyOptionText: String?,
    val customerAnswer: String?,
    val surveyCode: String?,
    val surveyOptionAnswers: List<OpinionSurveyOptionAnswers>?,
): EvmerelModel()
