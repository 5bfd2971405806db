/*
 * Holds one customer opinion on a product as Gson reads it, with each property bound to a
 * capitalized JSON key through @SerializedName and the creation time kept both raw and as a
 * preformatted string.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only voteCount and isCustomerVoted are var, so a vote can be recorded on the parsed object in
 * place. rejectReason and orderCreatedTimeStr are the only properties typed nullable.
 */
data class DataForDetailEvaluate(
    @SerializedName("Id") val id: String,
    @SerializedName("ProductId") val productId: Long,
    @SerializedName("Comment") val comment: String,
    @SerializedName("ProductColor") val productColor: String,
    @SerializedName("ProductSize") val productSize: String,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("Rating") val rating: Int,
    @SerializedName("VoteCount") var voteCount: Int,
    @SerializedName("MaskCustomerData") val maskCustomerData: Boolean,
    @SerializedName("CreatedTime") val createdTime: String,
    @SerializedName("RejectReason") val rejectReason: String?,
    @SerializedName("OpinionImages") val opinionImages: List<OpinionImageResponse>,
    @SerializedName("OpinionSurveyAnswers") val opinionSurveyAnswers: List<OpinionSurveyResponse>,
    @SerializedName("OpinionStatus") val opinionStatus: Int,
    @SerializedName("IsCustomerVoted") var isCustomerVoted: Boolean,
    @SerializedName("CreatedTimeStr") val createdTimeStr: String,
    @SerializedName("OrderCreatedTimeStr") val orderCreatedTimeStr: String?
)
