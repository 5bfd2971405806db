/*
 * Turns a product's comment-rating response into the statistics UI model and delivers it as a flow
 * through apiCall. execute builds a transform lambda, then hands apiCall the repository request
 * for the product and optional merchant. The transform copies the totals and average, and derives
 * rating filters, rating shares, subject filters, the recommended size and the size survey shares
 * through the private helpers below. The helpers accept a null response and return null or a
 * partial result.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.CommentRatingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.core.ext.safe
import com.evmerel.product.data.detail.productevaluation.models.ProductSurveysDto
import com.evmerel.product.data.detail.productevaluation.models.SurveyOptionAnswersDto

class ProductOpinionStatisticsUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowUseCase<ProductOpinionStatisticsUseCase.Params, ProductOpinionStatisticsUiModel>() {

    /**
     * merchantId is optional and is passed unchanged to the repository alongside productId.
     */
    data class Params(
        val productId: Long,
        val merchantId: String? = null
    )

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionStatisticsUiModel>> {

        val transform: (CommentRatingResponse?) -> ProductOpinionStatisticsUiModel = {
            val averageRatingValue = it?.averageRating
            val totalCommentsValue = it?.totalComments
            val totalRatingValue = it?.totalRating
            val totalImageCountValue = it?.totalImageCount
            val recommendedSizeType = getRecommendedSize(it)
            val subjectFilters = mapSubjectFilters(it)
            val rateFilters = it?.productRatings?.filter {
                // Only ratings whose count passes this check become filters, while the rating list
                // below keeps every rating.
                getSafe(it?.count) > 0
            }?.map {
                RateFilter(getRandomId(), it?.rating?.toFloat(), it?.count)
            }?.sortedByDescending {
                it.rateValue
            }
            // Each rating's share is its count divided by the response's total rating
            val rateListItems = it?.productRatings?.map { dto ->
                RateListItem(
                    dto?.rating,
                    dto?.count?.toFloat().getSafe() / it?.totalRating?.toFloat().getSafe(),
                    dto?.count
                )
            }?.sortedByDescending {
                // For example, a count of 30 against a total rating of 120 gives a share of 0.25.
                // Items are ordered by rateValue, highest first.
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
                ratingList = rateListItems,
                survayList = mapSurveyList(it)
            )
        }


        /**
         * repository.getOpinionStatistics is called here, when execute runs. apiCall receives its
         * result, the transform and LoadingState.HIDE.
         */
        return apiCall(
            loadingState = LoadingState.HIDE,
            api = repository.getOpinionStatistics(params.productId, params.merchantId),
            execution = transform
        )
    }

}

/**
 * Finds the survey whose code is "1" and gives each of its options a share of
 * totalSurveyAnswerCount, leaving count null. The return inside let leaves the function, so null
 * is reached only when that survey is absent.
 */
private fun mapSurveyList(response: CommentRatingResponse?): List<SizeListItem>? {
	response?.productSurveys?.find {
		it?.surveyCode == "1"
	}?.let { sizeListResponse ->
		return sizeListResponse.surveyOptionAnswers?.map {
			// For example, 12 answers out of 48 gives 0.25.
			val thisOptionRate = it?.optionAnswerCount?.toFloat().safe / sizeListResponse.totalSurveyAnswerCount?.toFloat().safe
			SizeListItem(
				optionText = it?.optionText,
				ratePercentage = thisOptionRate,
				count = null
			)
		}
	}
	return null
}

/**
 * Builds the filters in a fixed order: ALL with totalRating first, then PHOTO only when
 * totalImageCount is positive. After those comes one size filter for each size-suitability option
 * with a positive answer count, in response order.
 */
private fun mapSubjectFilters(response: CommentRatingResponse?): List<SubjectFilter> {
	val temporaryList = arrayListOf<SubjectFilter>()
	temporaryList.add(SubjectFilter(randomId = getRandomId(), subjectFilterType = SubjectFilterType.ALL, surveyOptionId = null, count = response?.totalRating))

	response?.totalImageCount.safe.apply {
		if (this > 0)
			temporaryList.add(SubjectFilter(randomId = getRandomId(), subjectFilterType = SubjectFilterType.PHOTO, surveyOptionId = null, count = response?.totalImageCount))
	}

	response?.productSurveys?.find {
		it?.surveyCode == SurveyType.SIZE_SUITABILITY.type
	}?.surveyOptionAnswers?.let { surveyOptionAnswers ->
		for (surveyOptionAnswer in surveyOptionAnswers) {
			if ((surveyOptionAnswer?.optionAnswerCount).safe.plus(0) > 0) {
				temporaryList.add(
					SubjectFilter(
						randomId = getRandomId(),
						subjectFilterType = when {
							// Unrecognised option codes fall back to NORMAL_SIZE.
							surveyOptionAnswer?.surveyOptionCode == BuyVariantType.SMALL_VARIANT.code -> SubjectFilterType.SMALL_SIZE
							surveyOptionAnswer?.surveyOptionCode == BuyVariantType.NORMAL_VARIANT.code -> SubjectFilterType.NORMAL_SIZE
							surveyOptionAnswer?.surveyOptionCode == BuyVariantType.BIG_VARIANT.code -> SubjectFilterType.BIG_SIZE
							else -> SubjectFilterType.NORMAL_SIZE
						},
						count = surveyOptionAnswer?.optionAnswerCount,
						surveyOptionId = surveyOptionAnswer?.optionId
					)
				)
			}
		}
	}

	return temporaryList
}

/**
 * Returns a random integer from 0 to 1000 inclusive, as a string.
 */
private fun getRandomId(): String =
	(0..1000).random().toString()

/**
 * Maps the first option answer of the size-suitability survey, chosen by position and not by
 * count, to a variant: "1" small, "2" normal and "3" big. Any other code or missing data yields
 * null.
 */
private fun getRecommendedSize(response: CommentRatingResponse?): BuyVariantType? {
	val suitability = response?.productSurveys?.find {
		it?.surveyCode.safe == SurveyType.SIZE_SUITABILITY.type
	}?.surveyOptionAnswers?.getOrNull(0)?.surveyOptionCode

	return suitability?.let {
		return when(it) {
			"1" -> BuyVariantType.SMALL_VARIANT
			"2" -> BuyVariantType.NORMAL_VARIANT
			"3" -> BuyVariantType.BIG_VARIANT
			else -> null
		}
	}
}
