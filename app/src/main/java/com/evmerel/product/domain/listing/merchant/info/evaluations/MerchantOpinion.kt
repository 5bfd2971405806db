/*
 * Holds one merchant review: order, customer details, rating, votes, status and attached images,
 * all nullable.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

/**
 * Only isVoted is mutable, defaulting to false; being a constructor property, changing it alters
 * equals and hashCode.
 */
data class MerchantOpinion(
    val id: String?,
    val productId: Long?,
    val orderId: Long?,
    val comment: String?,
    val productColor: String?,
    val productSize: String?,
    val customerName: String?,
    val customerHeight: String?,
    val customerWeight: String?,
    val rating: Int?,
    val voteCount: Int?,
    val maskCustomerData: Boolean?,
    val createdTime: String?,
    val rejectReason: String?,
    val opinionImages: List<MerchantOpinionImage>?,
    val opinionStatus: Int?,
    val isCustomerVoted: Boolean?,
    val createdTimeStr: String?,
    val orderCreatedTimeStr: String?,
    val merchantName: String?,
    var isVoted: Boolean? = false
)
