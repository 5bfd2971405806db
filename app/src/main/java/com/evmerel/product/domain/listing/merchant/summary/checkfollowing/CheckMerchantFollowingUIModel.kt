/*
 * Result model holding whether the requested merchant is followed, or null when that is unknown.
 */
package com.evmerel.product.domain.listing.merchant.summary.checkfollowing

import com.evmerel.core.EvmerelModel

data class CheckMerchantFollowingUIModel(
    val isMerchantFollowing: Boolean?
) : EvmerelModel()
