/*
 * UI model for an unfollowed merchant, holding an optional id.
 */
package com.evmerel.product.domain.listing.merchant.summary.unfollow

import com.evmerel.core.EvmerelModel

/**
 * The unfollow use case emits it with an empty id.
 */
data class UnFollowMerchantUiModel(val id: String?) : EvmerelModel()
