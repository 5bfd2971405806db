/*
 * Wraps an optional list of CompleteLookItem values as an EvmerelModel.
 */
package com.evmerel.product.domain.detail.bunsar

import com.evmerel.core.EvmerelModel
import com.evmerel.product.domain.detail.CompleteLookItem

/**
 * Equality compares the products list, so null and empty lists differ.
 */
data class BunsarCombineUiModel(val products: List<CompleteLookItem>?) : EvmerelModel()
