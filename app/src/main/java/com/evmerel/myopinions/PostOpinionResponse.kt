/*
 * Gson model of the opinion returned after posting. It echoes the submitted values alongside
 * server-set fields such as the id, vote count, status and reject reason. Every field is nullable,
 * so an absent key decodes as null.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * CreatedTime is kept as a raw string and OpinionStatus as an undecoded integer, since no parsing
 * happens in this class.
 */
data class PostOpinionResponse(

    @SerializedName("Id")
    val id: String?,
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("ProductColor")
    val productColor: String?,
    @SerializedName("ProductSize")
    val productSize: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("Rating")
    val rating: Int?,
    @SerializedName("VoteCount")
    val voteCount: Int?,
    @SerializedName("MaskCustomerData")
    val maskCustomerData: Boolean?,
    @SerializedName("CreatedTime")
    val createdTime: String?,
    @SerializedName("RejectReason")
    val rejectReason: String?,
    @SerializedName("OpinionImages")
    val opinionImages: List<OpinionImageResponse>?,
    @SerializedName("OpinionSurveyAnswers")
    val opinionSurveyAnswers: List<OpinionSurveyResponse>?,
    @SerializedName("OpinionStatus")
    val opinionStatus: Int?
)
