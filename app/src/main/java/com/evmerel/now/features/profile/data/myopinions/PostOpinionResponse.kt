/*
 * Holds one opinion record as Gson reads it from JSON, with each property bound to the capitalised
 * key named in its @SerializedName annotation.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON or sent as null leaves that property
 * null, and callers must check each one before use; the OpinionImages and OpinionSurveyAnswers
 * arrays become lists of OpinionImageResponse and OpinionSurveyResponse.
 */
data class PostOpinionResponse(@SerializedName("Id") val id: String?,
                               @SerializedName("ProductId") val productId: Int?,
                               @SerializedName("ProductColor") val productColor: String?,
                               @SerializedName("ProductSize") val productSize: String?,
                               @SerializedName("CustomerName") val customerName: String?,
                               @SerializedName("Rating") val rating: Int?,
                               @SerializedName("VoteCount") val voteCount: Int?,
                               @SerializedName("MaskCustomerData") val maskCustomerData: Boolean?,
                               @SerializedName("CreatedTime") val createdTime: String?,
                               @SerializedName("RejectReason") val rejectReason: String?,
                               @SerializedName("OpinionImages") val opinionImages: List<OpinionImageResponse>?,
                               @SerializedName("OpinionSurveyAnswers") val opinionSurveyAnswers: List<OpinionSurveyResponse>?,
                               @SerializedName("OpinionStatus") val opinionStatus: Int?)
