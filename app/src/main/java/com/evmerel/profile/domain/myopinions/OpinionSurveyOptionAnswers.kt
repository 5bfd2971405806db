/*
 * Holds one option's id, text, code and customer answer, as nested inside OpinionSurveyAnswers.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

data class OpinionSurveyOptionAnswers(
    val surveyOptionId: String?,
    val surveyOptionText: String?,
    val customerAnswer: String?,
    val surveyOptionCode: String?,
): EvmerelModel()
