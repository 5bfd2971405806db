/*
 * An ordered product the user has not rated yet, with its order item, image, rating totals and
 * variant.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

/**
 * productId is an Int here; lookups widen it with toLong().
 */
data class UnRatedOpinionItem(
    val orderId: Long?,
    val orderItemId: Int?,
    val productId: Int?,
    val imageUrl: String?,
    val totalRatingCount: Int?,
    val averageRating: Double?,
    val isImageAvailable: Boolean?,
    val productName: String?,
    val brand: String?,
    val productColor: String?,
    val productSize: String?,
    val merchantId: Int?,
): EvmerelModel()
