/*
 * UI model wrapping a nullable list of CompleteLookItem products.
 */
package com.evmerel.product.domain.detail.morebrand

import com.evmerel.core.EvmerelModel
import com.evmerel.product.domain.detail.CompleteLookItem

data class MoreBrandUiModel(
    val products: List<CompleteLookItem>?
) : EvmerelModel()
