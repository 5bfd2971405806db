/*
 * Wraps a list of complete-look items as the model for similar products.
 */
package com.evmerel.product.domain.detail.similarproducts

import com.evmerel.core.EvmerelModel
import com.evmerel.product.domain.detail.CompleteLookItem

data class InsiderSimilarProductsUiModel(
    val products : List<CompleteLookItem>
) : EvmerelModel()
