/*
 * Holds one customer opinion on a product in a form Gson can read and write, with each field bound
 * to its JSON key by @SerializedName.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.response.OpinionImageResponse

/**
 * When built with no arguments, every scalar field starts as null and the two image and
 * survey-answer lists start empty.
 */
data class Data(
    @SerializedName("Id")
    var Id: String? = null,
    @SerializedName("ProductId")
    var ProductId: Int? = null,
    @SerializedName("Comment")
    var Comment: String? = null,
    @SerializedName("ProductColor")
    var ProductColor: String? = null,
    @SerializedName("ProductSize")
    var ProductSize: String? = null,
    @SerializedName("CustomerName")
    var CustomerName: String? = null,
    @SerializedName("Rating")
    var Rating: Int? = null,
    @SerializedName("VoteCount")
    var VoteCount: Int? = null,
    @SerializedName("MaskCustomerData")
    var MaskCustomerData: Boolean? = null,
    @SerializedName("CreatedTime")
    var CreatedTime: String? = null,
    @SerializedName("OpinionImages")
    var OpinionImages: ArrayList<OpinionImageResponse> = arrayListOf(),
    @SerializedName("OpinionSurveyAnswers")
    var OpinionSurveyAnswers: ArrayList<String> = arrayListOf(),
    @SerializedName("OpinionStatus")
    var OpinionStatus: Int? = null
)
