/*
 * Holds a merchant's summary fields as an immutable data class extending EvmerelModel; every field
 * is nullable, so any consumer must handle a missing value.
 */
package com.evmerel.product.domain.listing.merchant.summary

import com.evmerel.core.EvmerelModel

data class MerchantSummaryUIModel(
    val merchantId: Int?,
    val name: String?,
    val logo: String?,
    val coverPhoto: String?,
    val rate: Double?,
    val followerCount: Int?,
    val productCount: Int?,
    val productCommentCount: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val friendlyUrl: String?,
    val formattedCommentCount: String?
) : EvmerelModel()
