/*
 * One option of an answered survey question: its id, text, entered answer and code.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class OpinionSurveyOptionAnswers(
    val surveyOptionId: String?,
    val surveyOptionText: String?,
    val customerAnswer: String?,
    val surveyOptionCode: String?,
): EvmerelModel()
