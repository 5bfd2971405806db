/*
 * Wraps an optional size-chart image URL as an EvmerelModel.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.EvmerelModel

data class SizeTableUiModel(
  val sizeImageUrl: String?
) : EvmerelModel()
