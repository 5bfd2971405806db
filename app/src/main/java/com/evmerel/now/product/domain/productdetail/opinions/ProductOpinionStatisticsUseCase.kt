/*
 * Builds the opinion statistics model for one product and returns it as a flow of UIResponse
 * through apiCall. The lambda reads the possibly null response; totals are copied as they are.
 * Per-rating entries become a filter list, holding only ratings with a positive count, and a
 * rating list that keeps every entry. Both lists are sorted highest rating first.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ProductOpinionStatisticsUseCase @Inject constructor(
    private val repository: ProductOpinionsRepository
): FlowUseCase<ProductOpinionStatisticsUseCase.Params, ProductOpinionStatisticsUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionStatisticsUiModel, BaseError>> =
        apiCall(repository.getOpinionStatistics(params.productId)) {
            val averageRating = it?.averageRating
            val totalComments = it?.totalComments
            val totalRating = it?.totalRating
            val totalImageCount = it?.totalImageCount
            // These helpers are called without ?., so they take a null receiver.
            val recommendedVariantType = it.getRecommendedSize()
            val subjectFilterList = it.mapSubjectFilters()
            val rateFilterList = it?.productRatings
                ?.filter { p -> p?.count.getSafe() > 0 }
                ?.map { p ->
                    RateFilter(
                        randomId = getRandomId(),
                        rateValue = p?.rating?.toFloat(),
                        count = p?.count
                    )
                }?.sortedByDescending { p ->
                    p.rateValue
                }
            // ratePercentage is a fraction, not a percent: count 3 of totalRating 12 gives 0.25.
            // Float division by a zero total yields NaN or Infinity instead of throwing.
            val ratingList = it?.productRatings?.map { p ->

                RateListItem(
                    rateValue =  p?.rating,
                    ratePercentage = (p?.count?.toFloat().getSafe() / it.totalRating?.toFloat().getSafe()),
                    count = p?.count
                )
            }
                ?.sortedByDescending { p ->
                    p.rateValue
                }

            val surveyList = it.mapSurveyList()

            // recommendedVariantText is left out, so it stays -1.
            ProductOpinionStatisticsUiModel(
                averageRating = averageRating,
                totalComments = totalComments,
                totalRating = totalRating,
                totalImageCount = totalImageCount,
                recommendedVariantType = recommendedVariantType,
                subjectFilters = subjectFilterList,
                rateFilters = rateFilterList,
                ratingList = ratingList,
                survayList = surveyList
            )
        }

    data class Params(
        val productId: Long
    )
}
