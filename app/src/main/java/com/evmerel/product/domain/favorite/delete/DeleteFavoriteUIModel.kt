/*
 * Carries the outcome of deleting one favorite product, keyed by its id.
 */
package com.evmerel.product.domain.favorite.delete

import com.evmerel.core.EvmerelModel

data class DeleteFavoriteUIModel(
    val productId: String,
    val isSuccess: Boolean
) : EvmerelModel()
