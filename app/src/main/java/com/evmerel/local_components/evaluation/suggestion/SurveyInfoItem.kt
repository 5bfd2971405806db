/*
 * One survey option holding its text, its rate as a fraction and a count, all nullable.
 */
package com.evmerel.local_components.evaluation.suggestion

data class SurveyInfoItem(
    val optionText: String?,
    val ratePercentage: Float?,
    val count: Int?,
)
