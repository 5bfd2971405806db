package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected and filterType map by field name; all-default parameters give Gson a no-arg
 * constructor.
 */
data class SurveyOptionAnswers(
        @SerializedName("OptionId")
        var OptionId: String? = null,
        @SerializedName("OptionText")
        var OptionText: String? = null,
        @SerializedName("OptionAnswerCount")
        var OptionAnswerCount: Int? = null,
        @SerializedName("SurveyOptionCode")
        var SurveyOptionCode: String? = null,
        var isSelected : Boolean? = false,
        var filterType : String? = null)
