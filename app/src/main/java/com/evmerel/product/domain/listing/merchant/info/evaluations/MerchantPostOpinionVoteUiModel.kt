/*
 * A data-free singleton that marks a finished opinion post.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.EvmerelModel

data object MerchantPostOpinionVoteUiModel : EvmerelModel()
