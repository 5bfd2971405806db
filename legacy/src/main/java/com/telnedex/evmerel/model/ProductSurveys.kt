package com.telnedex.evmerel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A missing SurveyOptionAnswers key keeps the empty list default; an explicit JSON null is still
 * stored as null despite the non-null type.
 */
@StabilityInferred(parameters = 0)
data class ProductSurveys(
    @SerializedName("SurveyId") var SurveyId: String? = null,
    @SerializedName("SurveyName") var SurveyName: String? = null,
    @SerializedName("SurveyQuestion") var SurveyQuestion: String? = null,
    @SerializedName("SurveyCode") var SurveyCode: String? = null,
    @SerializedName("SurveyOptionAnswers") var SurveyOptionAnswers: ArrayList<SurveyOptionAnswers> = ArrayList(),
    @SerializedName("TotalSurveyAnswerCount") var TotalSurveyAnswerCount: Int? = null
)
