/*
 * Turns a rating response, which may be null, into review filter entries, size-survey rows and a
 * recommended size. mapSubjectFilters builds an ordered list: an ALL entry first, then PHOTO, then
 * one entry per size-suitability answer. mapSurveyList and getRecommendedSize both read product
 * surveys. Each filter entry gets its id from getRandomId.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.data.productdetail.opinions.CommentRatingResponse

internal fun CommentRatingResponse?.mapSubjectFilters(): List<SubjectFilter> {
    val subjectFilterList = arrayListOf<SubjectFilter>()

    // The ALL entry is added unconditionally, so the list is never empty; for a null response its
    // count is null.
    subjectFilterList.add(
        SubjectFilter(
            randomId = getRandomId(),
            subjectFilterType = SubjectFilterType.ALL,
            surveyOptionId = null,
            count = this?.totalRating
        )
    )

    // PHOTO is added only when the image count, passed through getSafe, is above zero.
    if (this?.totalImageCount.getSafe() > 0) {
        subjectFilterList.add(
            SubjectFilter(
                randomId = getRandomId(),
                subjectFilterType = SubjectFilterType.PHOTO,
                surveyOptionId = null,
                count = this?.totalImageCount
            )
        )
    }

    // Only the first survey whose code equals the size-suitability type is read; if none matches,
    // the list holds just ALL and maybe PHOTO.
    this?.productSurveys?.find { it?.surveyCode == SurveyType.SIZE_SUITABILITY.type }
        ?.let {
            it.surveyOptionAnswers?.forEach { surveyOptionAnswersItem ->
                if (surveyOptionAnswersItem?.optionAnswerCount.getSafe() > 0) {
                    val title = when (surveyOptionAnswersItem?.surveyOptionCode) {
                        BuyVariantType.SMALL_VARIANT.code -> {
                            SubjectFilterType.SMALL_SIZE
                        }
                        BuyVariantType.NORMAL_VARIANT.code -> {
                            SubjectFilterType.NORMAL_SIZE
                        }
                        BuyVariantType.BIG_VARIANT.code -> {
                            SubjectFilterType.BIG_SIZE
                        }
                        else -> {
                            // Any unrecognised option code, including null, is shown as
                            // NORMAL_SIZE.
                            SubjectFilterType.NORMAL_SIZE
                        }
                    }
                    subjectFilterList.add(
                        SubjectFilter(
                            randomId = getRandomId(),
                            subjectFilterType = title,
                            surveyOptionId = surveyOptionAnswersItem?.optionId,
                            count = surveyOptionAnswersItem?.optionAnswerCount
                        )
                    )
                }
            }
        }

    return subjectFilterList
}

internal fun CommentRatingResponse?.mapSurveyList(): List<SizeListItem>? {
    return this?.productSurveys?.find { it?.surveyCode == "1" }?.let { productSurveysItem ->
        productSurveysItem.surveyOptionAnswers?.map { surveyOptionAnswersItem ->
            SizeListItem(
                optionText = surveyOptionAnswersItem?.optionText,
                ratePercentage = (surveyOptionAnswersItem?.optionAnswerCount?.toFloat()
                    .getSafe() / productSurveysItem.totalSurveyAnswerCount?.toFloat()
                    .getSafe()),
                null
            )
        }
    }
}

internal fun CommentRatingResponse?.getRecommendedSize(): BuyVariantType? {
    this?.productSurveys?.find { it?.surveyCode.getSafe() == SurveyType.SIZE_SUITABILITY.type }
        ?.let {
            // Only the first answer's code decides the result: "1", "2" and "3" map to small,
            // normal and big, and anything else gives null.
            return when (it.surveyOptionAnswers?.getOrNull(0)?.surveyOptionCode) {
                "1" -> BuyVariantType.SMALL_VARIANT
                "2" -> BuyVariantType.NORMAL_VARIANT
                "3" -> BuyVariantType.BIG_VARIANT
                else -> null
            }
        }

    return null
}

internal fun getRandomId(): String {
    // The range is inclusive, so the result is a string from "0" to "1000".
    return (0..1000).random().toString()
}
