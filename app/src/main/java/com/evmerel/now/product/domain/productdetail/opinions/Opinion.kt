/*
 * Carries one product opinion: comment, rating, images, status, order details and vote state.
 * Every field is nullable, and only isVoted is mutable and defaults to false.
 */
package com.evmerel.now.product.domain.productdetail.opinions

data class Opinion(
    val id: String?,
    val productId: Long?,
    val orderId: Long?,
    val comment: String?,
    val productColor: String?,
    val productSize: String?,
    val customerName: String?,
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
