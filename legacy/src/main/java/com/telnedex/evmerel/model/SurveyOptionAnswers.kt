/*
 * Holds one survey option. Gson fills the annotated fields from PascalCase keys, while isSelected
 * and filterType have no annotation and go under their own property names. The lower-case
 * properties read and write the same fields.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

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
        var filterType : String? = null) {
    // Lower-case names used by the screens; they read and write the same fields.
    var optionId: String?
        @JvmName("optionIdAlias") get() = OptionId
        @JvmName("optionIdAlias") set(value) { OptionId = value }
    /**
     * These aliases have no backing field, so Gson skips them and they add nothing to equals or
     * copy.
     */
    var optionText: String?
        @JvmName("optionTextAlias") get() = OptionText
        @JvmName("optionTextAlias") set(value) { OptionText = value }
    var optionAnswerCount: Int?
        @JvmName("optionAnswerCountAlias") get() = OptionAnswerCount
        @JvmName("optionAnswerCountAlias") set(value) { OptionAnswerCount = value }
    var surveyOptionCode: String?
        @JvmName("surveyOptionCodeAlias") get() = SurveyOptionCode
        @JvmName("surveyOptionCodeAlias") set(value) { SurveyOptionCode = value }
}
