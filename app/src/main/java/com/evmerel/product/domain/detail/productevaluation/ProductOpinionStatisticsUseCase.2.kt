package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.CommentRatingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductOpinionStatisticsUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowUseCase<ProductOpinionStatisticsUseCase.Params, ProductOpinionStatisticsUiModel>() {

    /**
     * merchantId is optional and is passed to the repository as given, null included.
     */
    data class Params(
        val productId: Long,
        val merchantId: String? = null
    )

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionStatisticsUiModel>> {

        /**
         * Maps the repository response, which may be null. Its own fields are read with safe
         * calls, so a null response still gives a model, with those values and lists null.
         */
        val transform: (CommentRatingResponse?) -> ProductOpinionStatisticsUiModel = {
            val averageRatingValue = it?.averageRating
            val totalCommentsValue = it?.totalComments
            val totalRatingValue = it?.totalRating
            val totalImageCountValue = it?.totalImageCount
            val recommendedSizeType = it.getRecommendedSize()
            val subjectFilters = it.mapSubjectFilters()
            val rateFilters = it?.productRatings?.filter {
                // Only ratings with a positive count become filters; rateListItems below keep
                // every rating, including zero counts.
                getSafe(it?.count) > 0
            }?.map {
                RateFilter(getRandomId(), it?.rating?.toFloat(), it?.count)
            }?.sortedByDescending {
                // Highest rating first. Kotlin orders null as the smallest value, so entries
                // without a rating come last.
                it.rateValue
            }
            // Each rating's share is its count divided by the response's total rating
            val rateListItems = it?.productRatings?.map { dto ->
                RateListItem(
                    dto?.rating,
                    getSafe(dto?.count?.toFloat()) / getSafe(it?.totalRating?.toFloat()),
                    dto?.count
                )
            }?.sortedByDescending {
                it.rateValue
            }

            ProductOpinionStatisticsUiModel(
                totalCommentsValue,
                totalRatingValue,
                totalImageCountValue,
                averageRatingValue,
                recommendedSizeType,
                subjectFilters = subjectFilters,
                rateFilters = rateFilters,
                rateListItems = rateListItems,
                surveyList = it.mapSurveyList()
            )
        }


        return apiCall(
            loadingState = LoadingState.HIDE,
            api = repository.getOpinionStatistics(params.productId, params.merchantId),
            execution = transform
        )
    }

}
