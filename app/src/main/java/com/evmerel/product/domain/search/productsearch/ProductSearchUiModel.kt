/*
 * Carries one search result for the UI: a flag, a count, an optional source type and an optional
 * product list.
 */
package com.evmerel.product.domain.search.productsearch

import com.evmerel.core.EvmerelModel

/**
 * Nothing here ties the nullable fields to isExist or resultCount, so callers must check both for
 * null.
 */
data class ProductSearchUiModel(
    val isExist: Boolean,
    val resultCount: Int,
    val searchSourceType: String?,
    val searchProducts: List<SearchProductModel>?
) : EvmerelModel()
