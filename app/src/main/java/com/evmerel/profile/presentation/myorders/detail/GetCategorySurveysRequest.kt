/*
 * Fetches category surveys for a product by passing the action's product id to the view model's
 * survey use case.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.core.UIResponse
import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.GetCategorySurveysUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Precondition: action must be GetCategorySurveys, because the unchecked cast throws
 * ClassCastException for any other subtype.
 */
internal suspend fun MyOrdersDetailViewModel.getCategorySurveysRequest(
    action: MyOrdersDetailAction,
): Flow<UIResponse<CategorySurveysUIModel>> = getCategorySurveysUseCase.invoke(
    params = GetCategorySurveysUseCase.Params(
        (action as MyOrdersDetailAction.GetCategorySurveys).productId,
    )
)
