/*
 * Maps one survey option from JSON through Gson, including the CustomerAnswer value. Unlike
 * SurveyOptionAnswersDto, its fields are read-only vals.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

data class SurveyOptionDto(
    @SerializedName(value = "SurveyOptionId") val surveyOptionId: String?,
    @SerializedName(value = "SurveyOptionText") val surveyOptionText: String?,
    @SerializedName(value = "CustomerAnswer") val customerAnswer: String?,
    @SerializedName(value = "SurveyOptionCode") val surveyOptionCode: String?
)
