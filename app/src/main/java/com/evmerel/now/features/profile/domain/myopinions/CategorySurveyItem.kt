/*
 * One category survey: its question, its code, its answer options and the categories it covers.
 */
package com.evmerel.now.features.profile.domain.myopinions

data class CategorySurveyItem(
    val id:String?,
    val surveyName:String?,
    val surveyQuestion:String?,
    val surveyCode:SurveyCodes?,
    val options:List<OptionModel>?,
    val categories:List<CategoryModel>?
)
