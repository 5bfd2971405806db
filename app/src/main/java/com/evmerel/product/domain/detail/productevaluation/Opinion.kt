/*
 * Holds one product review as a data record whose fields are all nullable, so absent values stay
 * null.
 */
package com.evmerel.product.domain.detail.productevaluation

/**
 * isVoted alone is mutable and defaults to false; changing it changes equals and hashCode.
 */
data class Opinion(
    val id: String?,
    val productId: Long?,
    val orderId: Long?,
    val comment: String?,
    val productColor: String?,
    val productSize: String?,
    val customerName: String?,
    val merchantName: String?,
    val merchantId: Int?,
    val rating: Int?,
    val voteCount: Int?,
    val maskCustomerData: Boolean?,
    val createdTime: String?,
    val rejectReason: String?,
    val opinionImages: List<OpinionImage>?,
    val opinionStatus: Int?,
    val isCustomerVoted: Boolean?,
    val createdTimeStr: String?,
    val orderCreatedTimeStr: String?,
    var isVoted: Boolean? = false
)
