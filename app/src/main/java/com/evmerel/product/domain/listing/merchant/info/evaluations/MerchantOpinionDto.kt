package com.evmerel.product.domain.listing.merchant.info.evaluations

/** The opinion an image of the merchant's opinions belongs to. */
data class MerchantOpinionDto(
    val id: String?,
    val comment: String?,
    val productColor: String?,
    val productSize: String?,
    val customerName: String?,
    val merchantName: String?,
    val rating: Float?,
    val voteCount: Int?,
    val maskCustomerData: Boolean?,
    val isCustomerVoted: Boolean?,
    val createdTime: String?,
    val createdTimeStr: String?,
    val merchantId: Int?
)
