/*
 * Gson model of one opinion as the service sends it, with its product and variant, seller, images,
 * survey answers, rating, votes and status.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

/**
 * The ids differ in type: id is a String, productId a Long and merchantId an Int. opinionStatus
 * stays a raw Int and is not mapped to an enum here.
 */
data class OpinionData(
    @SerializedName("Comment")
    val comment: String?,
    
    @SerializedName("ProductName")
    val productName: String?,


    @SerializedName("CreatedTime")
    val createdTime: String?,
    
    @SerializedName("CustomerName")
    val customerName: String?,
    
    @SerializedName("Id")
    val id: String?,
    
    @SerializedName("ProductId")
    val productId: Long?,
    
    @SerializedName("MaskCustomerData")
    val maskCustomerData: Boolean?,
    
    @SerializedName("OpinionImages")
    val opinionImages: List<OpinionImageResponse>?,
    
    @SerializedName("OpinionStatus")
    val opinionStatus: Int?,
    
    @SerializedName("OpinionSurveyAnswers")
    val opinionSurveyAnswers: List<OpinionSurveyResponse>?,
    
    @SerializedName("ProductColor")
    val productColor: String?,
    
    @SerializedName("ProductSize")
    val productSize: String?,
    
    @SerializedName("ProductImageUrl")
    val productImageUrl: String?,
    
    @SerializedName("Rating")
    val rating: Int?,
    
    @SerializedName("VoteCount")
    val voteCount: Int?,

    @SerializedName("Brand")
    val brand: String?,
    
    @SerializedName("CreatedTimeStr")
    val createdTimeStr: String?,

    @SerializedName("MerchantName")
    val merchantName: String?,
    
    @SerializedName("MerchantId")
    val merchantId: Int?

)
