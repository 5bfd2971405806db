/*
 * Maps the record and gift-result JSON fields, each under the capitalized key named in its
 * annotation.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-arg constructor. An instance can then
 * be built with only the known fields, and any key left out stays null.
 */
data class AnswerDataApi(
        @SerializedName("RecordCustomerid") val recordCustomerid: String? = null,
        @SerializedName("RecordTowho") val recordTowho: String? = null,
        @SerializedName("RecordSpecialDateType") val recordSpecialDateType: String? = null,
        @SerializedName("GiftresultMessage") val giftresultMessage: String? = null,
        @SerializedName("RecordGender") val recordGender: String? = null,
        @SerializedName("RecordCategories") val recordCategories: List<String>? = null,
        @SerializedName("GiftresultProducts") val giftresultProducts: List<Int>? = null
)
