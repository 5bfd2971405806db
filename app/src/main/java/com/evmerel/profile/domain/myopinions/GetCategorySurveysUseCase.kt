/*
 * Serves one product's category surveys as a flow of UI responses. execute gets the repository's
 * network flow and feeds each item through GetCategorySurveysCollector, using a mapper that picks
 * the quality, suitability and size surveys out of the result list. The work runs on
 * Dispatchers.IO, and an upstream exception ends the flow with one Failed UnknownError.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myopinions.CategorySurveyResponse
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.profile.domain.myopinions.SurveyCodes.QUALITY
import com.evmerel.profile.domain.myopinions.SurveyCodes.SIZES
import com.evmerel.profile.domain.myopinions.SurveyCodes.SUITABILITY
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetCategorySurveysUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<GetCategorySurveysUseCase.Params, CategorySurveysUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<CategorySurveysUIModel>> {
        val api = myOpinionsRepository.getCategorySurveys(productId = params.productId)
        // Each options field comes only from the first response whose raw surveyCode equals that
        // code, while the show flags test every response through SurveyCodes.find. For example,
        // two QUALITY entries and one SIZES entry give options from the first QUALITY entry, size
        // options, and null suitability options. A null list leaves all three options fields null.
        val execution: (List<CategorySurveyResponse>?) -> CategorySurveysUIModel = {
            val qualityCai = it?.find { cai -> cai.surveyCode == QUALITY.code }
            val suitability = it?.find { cai -> cai.surveyCode == SUITABILITY.code }
            val sizes = it?.find { cai -> cai.surveyCode == SIZES.code }

            CategorySurveysUIModel(
                showProductQuality = it?.any { cai -> SurveyCodes.find(cai.surveyCode) == QUALITY}.getSafeFalse(),
                productQualityOptions = qualityCai?.let { cai -> cai.toCategorySurveyItem() },
                showSuitability = it?.any { cai -> SurveyCodes.find(cai.surveyCode) == SUITABILITY}.getSafeFalse(),
                suitabilityOptions = suitability?.let { cai -> cai.toCategorySurveyItem() },
                showSize = it?.any { cai -> SurveyCodes.find(cai.surveyCode) == SIZES}.getSafeFalse(),
                sizeOptions = sizes?.let { cai -> cai.toCategorySurveyItem() }
            )
        }
        // Because this is fixed at HIDE, the flow emits only what the collector produces.
        val loadingState = LoadingState.HIDE
        // Loading and loaded states are only emitted when the loading indicator is visible
        return flow<UIResponse<CategorySurveysUIModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Suspends until the repository flow completes and re-emits one mapped item per
            // network response. The catch below sits after flowOn, so it handles exceptions from
            // this upstream work but not exceptions from downstream collectors.
            api.collect(GetCategorySurveysCollector(this, execution))
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(context = Dispatchers.IO)
            .catch { throwable ->
                emit(
                    value = UIResponse.Failed(
                        error = UIResponse.UnknownError(throwable)
                    )
                )
            }
    }

    /**
     * A null options or categories list stays null. A null element still yields a model with null
     * fields, and its code is resolved by SurveyOptionCodes.find(null).
     */
    private fun CategorySurveyResponse.toCategorySurveyItem(): CategorySurveyItem {
        return CategorySurveyItem(
            id = id,
            surveyName = surveyName,
            surveyQuestion = surveyQuestion,
            surveyCode = SurveyCodes.find(surveyCode),
            options = options?.map {
                OptionModel(
                    optionId = it?.optionId,
                    optionText = it?.optionText,
                    surveyOptionCode = SurveyOptionCodes.find(it?.surveyOptionCode)
                )
            },
            categories = categories?.map {
                CategoryModel(categoryId = it?.categoryId)
            }
        )
    }

    data class Params(
        val productId: Long
    )
}
