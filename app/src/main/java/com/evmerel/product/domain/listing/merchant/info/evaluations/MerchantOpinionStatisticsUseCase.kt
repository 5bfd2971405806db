package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Builds the merchant's rating summary, filters and survey items from one statistics request.
 */
class MerchantOpinionStatisticsUseCase @Inject constructor(
    private val repository: MerchantEvaluationsRepository
) : FlowUseCase<MerchantOpinionStatisticsUseCase.Params, MerchantOpinionStatisticsUiModel>() {

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<MerchantOpinionStatisticsUiModel>> {
        // Rate filters keep only ratings whose count is above zero, ordered by star value from
        // high to low. Comment rates keep every rating, each as its count divided by totalRating
        // (30 of 120 gives 0.25), ordered by that share. A zero total gives Infinity or NaN, not
        // an exception. A null response leaves every field null.
        return apiCall(
            api = repository.getMerchantOpinionStatistics(params.merchantId),
            execution = { it ->
                val averageRating = it?.averageRating
                val totalComments = it?.totalComments
                val totalRate = it?.totalRating
                val totalPhoto = it?.totalImageCount
                val suit = getRecommendedSize(it)
                val aspectRatings = mapSubjectFilters(it)
                val rateFilters = it?.productRatings?.let { productCommentRates ->
                    productCommentRates.filter { ratingItem -> getSafe(ratingItem?.count) > 0 }
                        .map { rateItem ->
                            MerchantRateFilter(
                                id = getRandomId(),
                                rateValue = rateItem?.rating?.toFloat(),
                                rateCount = rateItem?.count
                            )
                        }.sortedByDescending { productCommentRated ->
                            productCommentRated.rateValue
                        }
                }

                val commentRates = it?.productRatings?.map { rateItem ->
                    MerchantRateListItem(
                        id = rateItem?.rating,
                        rateValue = getSafe(rateItem?.count?.toFloat()).div(
                            getSafe(it.totalRating?.toFloat())
                        ),
                        commentCount = rateItem?.count
                    )
                }?.sortedByDescending { rateItem ->
                    rateItem.rateValue
                }
                val surveyItems = mapSurveyList(it)
                MerchantOpinionStatisticsUiModel(
                    totalComments,
                    totalRate,
                    totalPhoto,
                    averageRating,
                    suit,
                    aspectRatings = aspectRatings,
                    rateFilters = rateFilters,
                    commentRates = commentRates,
                    surveyItems = surveyItems
                )
            })
    }

    data class Params(
        val merchantId: String
    )
}
