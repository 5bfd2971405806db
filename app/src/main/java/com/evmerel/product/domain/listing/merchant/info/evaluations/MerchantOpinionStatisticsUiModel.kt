package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.EvmerelModel

/** The rating summary of a merchant's opinions and the filters built from it. */
data class MerchantOpinionStatisticsUiModel(
    val totalComments: Int?,
    val totalRating: Int?,
    val totalImageCount: Int?,
    val averageRating: Double?,
    val recommendedVariantType: MerchantBuyVariantType?,
    val subjectFilters: List<MerchantSubjectFilter>?,
    val rateFilters: List<MerchantRateFilter>?,
    val ratingList: List<MerchantRateListItem>?,
    val survayList: List<MerchantSizeListItem>?,
    val buyVariantText: Int? = null
) : EvmerelModel()
