/*
 * Carries a product's opinion statistics; the statistics use case fills every field except
 * recommendedVariantText, which is mutable and keeps its default of -1.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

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
