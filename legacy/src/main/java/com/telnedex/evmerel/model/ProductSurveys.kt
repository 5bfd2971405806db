/*
 * Holds one product survey as Gson reads it from capitalized JSON keys, with its answer options
 * kept as a nested list. The lower-case alias properties have no backing fields of their own; each
 * getter and setter goes straight to the matching capitalized property, so a write through either
 * name is seen through the other. The @JvmName tags give the aliases distinct JVM accessor names,
 * since both spellings would otherwise compile to the same getter and setter signatures.
 */
package com.telnedex.evmerel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only the capitalized constructor properties count in equals, hashCode, toString and copy; the
 * options list starts as an empty ArrayList rather than null.
 */
@StabilityInferred(parameters = 0)
data class ProductSurveys(
    @SerializedName("SurveyId") var SurveyId: String? = null,
    @SerializedName("SurveyName") var SurveyName: String? = null,
    @SerializedName("SurveyQuestion") var SurveyQuestion: String? = null,
    @SerializedName("SurveyCode") var SurveyCode: String? = null,
    @SerializedName("SurveyOptionAnswers") var SurveyOptionAnswers: ArrayList<SurveyOptionAnswers> = ArrayList(),
    @SerializedName("TotalSurveyAnswerCount") var TotalSurveyAnswerCount: Int? = null
) {
    // Lower-case names used by the screens; they read and write the same fields.
    var surveyId: String?
        @JvmName("surveyIdAlias") get() = SurveyId
        @JvmName("surveyIdAlias") set(value) { SurveyId = value }
    var surveyName: String?
        @JvmName("surveyNameAlias") get() = SurveyName
        @JvmName("surveyNameAlias") set(value) { SurveyName = value }
    var surveyQuestion: String?
        @JvmName("surveyQuestionAlias") get() = SurveyQuestion
        @JvmName("surveyQuestionAlias") set(value) { SurveyQuestion = value }
    var surveyCode: String?
        @JvmName("surveyCodeAlias") get() = SurveyCode
        @JvmName("surveyCodeAlias") set(value) { SurveyCode = value }
    /**
     * The getter hands out the same ArrayList instance, so adding to it changes this survey's
     * options directly.
     */
    var surveyOptionAnswers: ArrayList<SurveyOptionAnswers>
        @JvmName("surveyOptionAnswersAlias") get() = SurveyOptionAnswers
        @JvmName("surveyOptionAnswersAlias") set(value) { SurveyOptionAnswers = value }
    var totalSurveyAnswerCount: Int?
        @JvmName("totalSurveyAnswerCountAlias") get() = TotalSurveyAnswerCount
        @JvmName("totalSurveyAnswerCountAlias") set(value) { TotalSurveyAnswerCount = value }
}
