/*
 * Wraps a nullable CompleteLookItem list as an EvmerelModel; null differs from empty.
 */
package com.evmerel.product.domain.detail.bunsar

import com.evmerel.core.EvmerelModel
import com.evmerel.product.domain.detail.CompleteLookItem

data class BunsarSimilarUiModel(val products : List<CompleteLookItem>?) : EvmerelModel()
