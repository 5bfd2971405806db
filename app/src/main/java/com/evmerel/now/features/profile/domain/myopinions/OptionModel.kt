/*
 * One answer option of a survey, with its code parsed into SurveyOptionCodes.
 */
package com.evmerel.now.features.profile.domain.myopinions

data class OptionModel(
    val optionId: String?,
    val optionText: String?,
    val surveyOptionCode: SurveyOptionCodes?,
)
