/*
 * Groups SurveyAnswer records under one OpinionID, using PascalCase property names directly.
 */
package com.telnedex.evmerel.model.response

data class SurveyAnswers(
    val OpinionID: String,
    val SurveyAnswers: ArrayList<SurveyAnswer>
)
