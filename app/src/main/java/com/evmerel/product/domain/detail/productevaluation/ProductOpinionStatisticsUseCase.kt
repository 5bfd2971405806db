package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.ext.safe
import com.evmerel.product.data.detail.productevaluation.models.CommentRatingResponse
import com.evmerel.product.data.detail.productevaluation.models.ProductSurveysDto
import com.evmerel.product.data.detail.productevaluation.models.SurveyOptionAnswersDto

private fun mapSurveyList(response: CommentRatingResponse?): List<SizeListItem>? {
	response?.productSurveys?.find {
		// Matches the literal survey code "1", not a SurveyType constant.
		it?.surveyCode == "1"
	}?.let { sizeListResponse ->
		return sizeListResponse.surveyOptionAnswers?.map {
			// Share of all answers for this option, e.g. 3 of 12 gives 0.25. A zero total gives
			// NaN or Infinity from the float division, not an exception.
			val thisOptionRate = it?.optionAnswerCount?.toFloat().safe / sizeListResponse.totalSurveyAnswerCount?.toFloat().safe
			SizeListItem(
				type = it?.optionText,
				rate = thisOptionRate,
				totalRate = null
			)
		}
	}
	// Reached when the response or a survey with code "1" is absent.
	return null
}

private fun mapSubjectFilters(response: CommentRatingResponse?): List<SubjectFilter> {
	val temporaryList = arrayListOf<SubjectFilter>()
	// The ALL filter always comes first, counted from totalRating.
	temporaryList.add(SubjectFilter(id = getRandomId(), type = SubjectFilterType.ALL, typeId = null, count = response?.totalRating))

	response?.totalImageCount.safe.apply {
		if (this > 0)
			temporaryList.add(SubjectFilter(id = getRandomId(), type = SubjectFilterType.PHOTO, typeId = null, count = response?.totalImageCount))
	}

	response?.productSurveys?.find {
		it?.surveyCode == SurveyType.SIZE_SUITABILITY.type
	}?.surveyOptionAnswers?.let { surveyOptionAnswers ->
		for (surveyOptionAnswer in surveyOptionAnswers) {
			// Options with no answers get no filter.
			if ((surveyOptionAnswer?.optionAnswerCount).safe.plus(0) > 0) {
				temporaryList.add(
					SubjectFilter(
						id = getRandomId(),
						type = when {
							// Unknown option codes fall back to NORMAL_SIZE.
							surveyOptionAnswer?.surveyOptionCode == BuyVariantType.SMALL_VARIANT.code -> SubjectFilterType.SMALL_SIZE
							surveyOptionAnswer?.surveyOptionCode == BuyVariantType.NORMAL_VARIANT.code -> SubjectFilterType.NORMAL_SIZE
							surveyOptionAnswer?.surveyOptionCode == BuyVariantType.BIG_VARIANT.code -> SubjectFilterType.BIG_SIZE
							else -> SubjectFilterType.NORMAL_SIZE
						},
						count = surveyOptionAnswer?.optionAnswerCount,
						typeId = surveyOptionAnswer?.optionId
					)
				)
			}
		}
	}

	return temporaryList
}

/**
 * Draws from 0 to 1000 inclusive, so ids in one list may repeat.
 */
private fun getRandomId(): String =
	(0..1000).random().toString()

private fun getRecommendedSize(response: CommentRatingResponse?): BuyVariantType? {
	// Only the first option answer is used, whatever its count.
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
