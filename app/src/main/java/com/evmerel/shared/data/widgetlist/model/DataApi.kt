/*
 * Groups Record-prefixed fields with Giftresult-prefixed fields, each bound to its JSON key by
 * @SerializedName.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two Giftresult fields default to null, so Kotlin callers may omit them; product ids
 * here are Long, unlike the Int ids elsewhere.
 */
data class DataApi(
    @SerializedName("RecordCustomerid")
    val recordCustomerid: String?,
    @SerializedName("RecordTowho")
    val recordTowho: String?,
    @SerializedName("RecordSpecialDateType")
    val recordSpecialDateType: String?,
    @SerializedName("RecordGender")
    val recordGender: String?,
    @SerializedName("RecordCategories")
    val recordCategories: List<String>?,
    @SerializedName("GiftresultProducts")
    val giftresultProducts: ArrayList<Long>? = null,
    @SerializedName("GiftresultMessage")
    val giftResultMessage: String?=null
)
