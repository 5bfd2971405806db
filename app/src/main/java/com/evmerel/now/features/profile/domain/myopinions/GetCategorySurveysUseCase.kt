/*
 * Turns one product's category survey list from the repository into a single UI model with three
 * survey slots: quality, suitability and size. For each slot it sets a flag when any item's code
 * maps to that survey, and fills the slot from the first item whose code matches. Each matched
 * item is converted along with its option and category lists. The mapping block is passed to
 * apiCall together with the repository's flow.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.features.profile.data.myopinions.CategorySurveyResponse
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategorySurveysUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<GetCategorySurveysUseCase.Params, CategorySurveysUIModel>() {

    data class Params(val productId: Long)

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<CategorySurveysUIModel, BaseError>> =
        apiCall(myOpinionsRepository.getCategorySurveys(params.productId)) {
            /**
             * A null response list makes all three flags false (getSafeFalse on a null any result)
             * and leaves all three option fields null. When several items share one code, only the
             * first is used for the options.
             */
            CategorySurveysUIModel(
                showProductQuality = it?.any { item -> SurveyCodes.find(item.surveyCode) == SurveyCodes.QUALITY }.getSafeFalse(),
                productQualityOptions = it?.firstOrNull { item -> item.surveyCode == SurveyCodes.QUALITY.code }
                    ?.toCategorySurveyItem(),
                showSuitability = it?.any { item -> SurveyCodes.find(item.surveyCode) == SurveyCodes.SUITABILITY }
                    .getSafeFalse(),
                suitabilityOptions = it?.firstOrNull { item -> item.surveyCode == SurveyCodes.SUITABILITY.code }
                    ?.toCategorySurveyItem(),
                showSize = it?.any { item -> SurveyCodes.find(item.surveyCode) == SurveyCodes.SIZES }
                    .getSafeFalse(),
                sizeOptions = it?.firstOrNull { item -> item.surveyCode == SurveyCodes.SIZES.code }
                    ?.toCategorySurveyItem()
            )
        }

    /**
     * Codes are resolved through SurveyCodes.find and SurveyOptionCodes.find. A null options or
     * categories list stays null, and null entries inside them become models with null fields
     * instead of being dropped.
     */
    private fun CategorySurveyResponse.toCategorySurveyItem(): CategorySurveyItem =
        CategorySurveyItem(
            id = id,
            surveyName = surveyName,
            surveyQuestion = surveyQuestion,
            surveyCode = SurveyCodes.find(surveyCode),
            options = options?.map { optionModel ->
                OptionModel(
                    optionId = optionModel?.optionId,
                    optionText = optionModel?.optionText,
                    surveyOptionCode = SurveyOptionCodes.find(optionModel?.surveyOptionCode)
                )
            },
            categories = categories?.map {
                CategoryModel(categoryId = it?.categoryId)
            }
        )
}
