/*
 * Carries one opinion's text, product variant, customer and merchant details, rating and vote
 * state as a plain value.
 */
package com.evmerel.local_components.evaluation.gallery

/**
 * Only comment is non-null; generated equality and copy cover every listed field, including both
 * created-time fields.
 */
data class OpinionDetailItem(
    val id: String?,
    val comment: String,
    val productColor: String?,
    val productSize: String?,
    val customerName: String?,
    val customerWeight: String?,
    val customerHeight: String?,
    val merchantName: String?,
    val rating: Float?,
    val voteCount: Int?,
    val maskCustomerData: Boolean?,
    val isCustomerVoted: Boolean?,
    val createdTime: String?,
    val createdTimeStr: String?,
    val merchantId: Int?
)
