package com.evmerel.product.domain.search

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.product.ProductItemUI

/**
 * What the search page shows before anything is typed: trend searches, recently viewed and trend
 * products, and (on a merchant's page) its top categories.
 */
data class WidgetInitializeUiModel(
    val trendSearches: List<TrendSearch>?,
    val recentlyViewedProducts: Set<RecentlyViewedProduct?>?,
    val trendSearchProductList: List<ProductItemUI?>?,
    val topMainCategories: List<TopMainCategory>?,
) : EvmerelModel()
