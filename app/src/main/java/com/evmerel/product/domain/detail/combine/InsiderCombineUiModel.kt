/*
 * Wraps an optional CompleteLookItem list, null by default, as an EvmerelModel.
 */
package com.evmerel.product.domain.detail.combine

import com.evmerel.core.EvmerelModel
import com.evmerel.product.domain.detail.CompleteLookItem

data class InsiderCombineUiModel(
    val products: List<CompleteLookItem>? = null
) : EvmerelModel()
