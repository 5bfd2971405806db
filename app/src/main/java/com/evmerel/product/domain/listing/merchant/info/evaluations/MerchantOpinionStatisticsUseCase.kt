/*
 * Turns a merchant's opinion statistics response from the evaluations repository into one UI model
 * holding totals, filter chips, rating rows, a recommended size and survey rows. The use case
 * passes the merchant id to the repository and gives the resulting call to apiCall. Its execution
 * block builds the model from a response that may be null. The top-level helpers each read that
 * same response on their own: one picks a size variant from the size survey, one builds subject
 * filters, one turns survey answers into fractions. No state is shared between calls beyond the
 * injected repository.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionStatisticsResponse
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantProductSurveysDto
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantSurveyOptionAnswersDto

/**
 * The repository is the only dependency, and each execute call asks it again for the given
 * merchant's statistics.
 */
class MerchantOpinionStatisticsUseCase @Inject constructor(
    private val repository: MerchantEvaluationsRepository
) : FlowUseCase<MerchantOpinionStatisticsUseCase.Params, MerchantOpinionStatisticsUiModel>() {

    /**
     * Builds two views of productRatings. Rate filters keep only ratings whose count, after
     * getSafe, is above zero, and put the highest rating first. The rating list keeps every rating
     * and adds its share of totalRating as a fraction: count 30 with totalRating 120 gives 0.25.
     * Both are null when productRatings is null.
     */
    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<MerchantOpinionStatisticsUiModel>> {
        // The execution block reads the response through safe calls, so a missing response or
        // field leaves the matching UI field null and does not throw.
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
                                randomId = getRandomId(),
                                rateValue = rateItem?.rating?.toFloat(),
                                count = rateItem?.count
                            )
                        }.sortedByDescending { productCommentRated ->
                            productCommentRated.rateValue
                        }
                }

                val commentRates = it?.productRatings?.map { rateItem ->
                    MerchantRateListItem(
                        rateValue = rateItem?.rating,
                        ratePercentage = rateItem?.count?.toFloat().getSafe().div(
                            it?.totalRating?.toFloat().getSafe()
                        ),
                        count = rateItem?.count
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
                    subjectFilters = aspectRatings,
                    rateFilters = rateFilters,
                    ratingList = commentRates,
                    survayList = surveyItems
                )
            })
    }

    /**
     * merchantId is handed unchanged to the repository request.
     */
    data class Params(
        val merchantId: String
    )
}

/**
 * @param response: Product Evaluations Response provides product info about evaluations.
 * @return Returns [MerchantBuyVariantType] data model, which is Enum Class.
 */
internal fun getRecommendedSize(response: MerchantOpinionStatisticsResponse?): MerchantBuyVariantType? {
    val productOfSizeSuitability =
        response?.productSurveys?.find {
            // Finds the survey whose code matches the SIZE_SUITABILITY enum type; a null
            // surveyCode goes through getSafe before the comparison.
            it?.surveyCode.getSafe() == MerchantSurveyType.SIZE_SUITABILITY.type
        }
    // Uses only the first answer in the order the response lists them; an empty or null answer
    // list leads to a null result.
    val mostAnswered = productOfSizeSuitability?.surveyOptionAnswers?.getOrNull(0)
    // Option codes "1", "2" and "3" map to the small, normal and big variants; any other code, or
    // a null one, returns null.
    return mostAnswered?.surveyOptionCode?.let { optionCode ->
        when (optionCode) {
            "1" -> MerchantBuyVariantType.SMALL_VARIANT
            "2" -> MerchantBuyVariantType.NORMAL_VARIANT
            "3" -> MerchantBuyVariantType.BIG_VARIANT
            else -> null
        }
    }
}

/**
 * @param response: Product Evaluations Response provides product info about evaluations.
 * @return Returns [MerchantSizeListItem] data model list, which is UI Model.
 */
internal fun mapSurveyList(
        response: MerchantOpinionStatisticsResponse?
): List<MerchantSizeListItem>? =
        response
                ?.productSurveys
                ?.find { it?.surveyCode == "1" }
                ?.let { dto ->
                    dto.surveyOptionAnswers?.map { answer ->
                        MerchantSizeListItem(
                                optionText = answer?.optionText,
                                ratePercentage =
                                        answer?.optionAnswerCount?.toFloat().getSafe() /
                                                dto.totalSurveyAnswerCount
                                                        ?.toFloat()
                                                        .getSafe(),
                                count = null
                        )
                    }
                }

/**
 * @param response: Product Evaluations Response provides product info about evaluations.
 * @return Returns [MerchantSubjectFilter] data model list, which is UI Model.
 */
internal fun mapSubjectFilters(response: MerchantOpinionStatisticsResponse?) =
        mutableListOf<MerchantSubjectFilter>().apply {
            // The ALL filter is always added first and counted with totalRating, so the list is
            // never empty, even for a null response.
            add(
                    MerchantSubjectFilter(
                            randomId = getRandomId(),
                            subjectFilterType = MerchantSubjectFilterType.ALL,
                            surveyOptionId = null,
                            count = response?.totalRating
                    )
            )
            // The PHOTO filter comes second, and only when the image count, after getSafe, is
            // above zero.
            if (response?.totalImageCount.getSafe() > 0) {
                add(
                        MerchantSubjectFilter(
                                randomId = getRandomId(),
                                subjectFilterType = MerchantSubjectFilterType.PHOTO,
                                surveyOptionId = null,
                                count = response?.totalImageCount
                        )
                )
            }
            // Size filters come last, one for each answer of the size-suitability survey with a
            // positive answer count. They follow the answers' order in the response and carry each
            // answer's optionId.
            response?.productSurveys
                    ?.find { it?.surveyCode == MerchantSurveyType.SIZE_SUITABILITY.type }
                    ?.surveyOptionAnswers
                    ?.forEach { surveyOptionAnswers ->
                        if (surveyOptionAnswers?.optionAnswerCount.getSafe() > 0) {
                            add(
                                    MerchantSubjectFilter(
                                            randomId = getRandomId(),
                                            subjectFilterType =
                                                    when (
                                                            surveyOptionAnswers?.surveyOptionCode
                                                    ) {
                                                        // Option codes are compared with
                                                        // MerchantBuyVariantType codes, not with literals.
                                                        // Any code that matches none, including null, falls
                                                        // back to NORMAL_SIZE, so the list can hold two
                                                        // NORMAL_SIZE filters.
                                                        MerchantBuyVariantType.SMALL_VARIANT.code ->
                                                                MerchantSubjectFilterType.SMALL_SIZE
                                                        MerchantBuyVariantType.NORMAL_VARIANT.code ->
                                                                MerchantSubjectFilterType
                                                                        .NORMAL_SIZE
                                                        MerchantBuyVariantType.BIG_VARIANT.code ->
                                                                MerchantSubjectFilterType.BIG_SIZE
                                                        else ->
                                                                MerchantSubjectFilterType
                                                                        .NORMAL_SIZE
                                                    },
                                            count = surveyOptionAnswers?.optionAnswerCount,
                                            surveyOptionId = surveyOptionAnswers?.optionId
                                    )
                            )
                        }
                    }
        }

/**
 * Returns an integer from 0 to 1000 inclusive as a string, so ids come from only 1001 values and
 * two calls may return the same one.
 */
internal fun getRandomId() = (0..1000).random().toString()
