/*
 * Defines a single stateless model value that carries no fields.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.EvmerelModel

/**
 * Being a data object, its toString returns just the object name.
 */
data object MerchantOpinionVoteUiModel : EvmerelModel()
