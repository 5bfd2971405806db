/*
 * Describes one survey with its name, question, code, options and categories, mapped by Gson from
 * the PascalCase JSON keys named in the annotations.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Survey(
    @SerializedName("Id")
    val id: String,
    @SerializedName("SurveyName")
    val surveyName: String,
    @SerializedName("SurveyQuestion")
    val surveyQuestion: String,
    @SerializedName("SurveyCode")
    val surveyCode: String,
    @SerializedName("Options")
    val options: List<Option>,
    @SerializedName("Categories")
    val categories: List<Category>
)
