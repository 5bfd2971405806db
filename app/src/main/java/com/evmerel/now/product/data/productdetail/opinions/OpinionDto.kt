package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) for a single product review (opinion).
 */

data class OpinionDto(

    @SerializedName("Id")
    val id: String?,

    @SerializedName("Comment")
    val comment: String?,

    @SerializedName("ProductColor")
    val productColor: String?,

    @SerializedName("ProductSize")
    val productSize: String?,

    @SerializedName("CustomerName")
    val customerName: String?,

    @SerializedName("MerchantName")
    val merchantName: String?,

    @SerializedName("Rating")
    val rating: Float?,

    @SerializedName("VoteCount")
    val voteCount: Int?,

    @SerializedName("MaskCustomerData")
    val maskCustomerData: Boolean?,

    @SerializedName("IsCustomerVoted")
    val isCustomerVoted: Boolean?,

    @SerializedName("CreatedTime")
    val createdTime: String?,

    @SerializedName("CreatedTimeStr")
    val createdTimeStr: String?,

    @SerializedName("MerchantId")
    val merchantId: Int?
)
