/*
 * Carries one product opinion as plain data: its text, rating, vote count, customer and merchant
 * details and creation time, and every field may be null.
 */
package com.evmerel.product.domain.detail.productevaluation

data class OpinionDto(
    val id: String?,
    val comment: String?,
    val productColor: String?,
    val productSize: String?,
    val customerName: String?,
    val merchantName: String?,
    val rating: Float?,
    val voteCount: Int?,
    val maskCustomerData:Boolean?,
    val isCustomerVoted: Boolean?,
    val createdTime: String?,
    val createdTimeStr: String?,
    val merchantId: Int?

)
