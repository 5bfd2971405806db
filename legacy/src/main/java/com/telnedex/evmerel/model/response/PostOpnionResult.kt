/*
 * Describes a posted opinion as JSON, with Gson's SerializedName annotations binding each
 * capitalised key to a Kotlin property.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * Kotlin property names can change freely because Gson reads the annotated keys; only ProductSize
 * and CustomerName are declared nullable, and images and survey answers arrive as lists of nested
 * response objects.
 */
data class PostOpnionResult(
    @SerializedName("Id")
    val id: String,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("ProductColor")
    val productColor: String,
    @SerializedName("ProductSize")
    val productSize: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("Rating")
    val rating: Int,
    @SerializedName("VoteCount")
    val voteCount: Int,
    @SerializedName("MaskCustomerData")
    val maskCustomerData: Boolean,
    @SerializedName("CreatedTime")
    val createdTime: String,
    @SerializedName("RejectReason")
    val rejectReason: String,
    @SerializedName("OpinionImages")
    val opinionImages: List<OpinionImageResponse>,
    @SerializedName("OpinionSurveyAnswers")
    val opinionSurveyAnswers: List<OpinionSurveyResponse>,
    @SerializedName("OpinionStatus")
    val opinionStatus: Int,
)
