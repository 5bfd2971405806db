/*
 * Holds the opinion statistics shown for a product: totals, average rating, recommended variant,
 * filter lists, rating breakdown and survey items. Every field is nullable.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.EvmerelModel

/**
 * recommendedVariantText is the only mutable field and defaults to -1; the use case never passes
 * it.
 */
data class ProductOpinionStatisticsUiModel(
    val totalComments: Int?,
    val totalRating: Int?,
    val totalImageCount: Int?,
    val averageRating: Double?,
    val recommendedVariantType: BuyVariantType?,
    var recommendedVariantText: Int? = -1,
    val subjectFilters: List<SubjectFilter>?,
    val rateFilters: List<RateFilter>?,
    val ratingList: List<RateListItem>?,
    val survayList: List<SizeListItem>?
): EvmerelModel()
