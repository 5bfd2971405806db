/*
 * One review of a product as the opinions list returns it, with its author, rating, vote state,
 * photos and survey answers. Both time fields stay the strings the backend sends.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Only voteCount and isCustomerVoted are var, so a vote can change them in place on an existing
 * instance. Every other field is fixed once Gson builds the object.
 */
data class DetailOpinionDto(
    @SerializedName("Id") val id: String?,
    @SerializedName("ProductId") val productId: Long?,
    @SerializedName("OrderId") val orderId: Long?,
    @SerializedName("Comment") val comment: String?,
    @SerializedName("ProductColor") val productColor: String?,
    @SerializedName("ProductSize") val productSize: String?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("MerchantId") val merchantId: Int?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("Rating") val rating: Int?,
    @SerializedName("VoteCount") var voteCount: Int?,
    @SerializedName("MaskCustomerData") val maskCustomerData: Boolean?,
    @SerializedName("CreatedTime") val createdTime: String?,
    @SerializedName("RejectReason") val rejectReason: String?,
    @SerializedName("OpinionImages") val opinionImages: List<OpinionImageDto>?,
    @SerializedName("OpinionSurveyAnswers") val opinionSurveyAnswers: List<OpinionSurveyDto>?,
    @SerializedName("OpinionStatus") val opinionStatus: Int?,
    @SerializedName("IsCustomerVoted") var isCustomerVoted: Boolean?,
    @SerializedName("CreatedTimeStr") val createdTimeStr: String?,
    @SerializedName("OrderCreatedTimeStr") val orderCreatedTimeStr: String?
)
