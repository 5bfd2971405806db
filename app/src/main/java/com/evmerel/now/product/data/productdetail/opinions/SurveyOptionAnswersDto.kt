/*
 * Maps one survey option from JSON through Gson: its ID, text, code and answer count, each of
 * which may be null.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

data class SurveyOptionAnswersDto(
    @SerializedName(value = "OptionId") var optionId: String?,
    @SerializedName(value = "OptionText") var optionText: String?,
    @SerializedName(value = "OptionAnswerCount") var optionAnswerCount: Int?,
    @SerializedName(value = "SurveyOptionCode") var surveyOptionCode: String?
)
