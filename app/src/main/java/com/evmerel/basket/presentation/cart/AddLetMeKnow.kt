/*
 * Passes a let-me-know request from the basket screen to the let-me-know use case and returns the
 * use case's flow of UI responses.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.letmeknow.AddLetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import kotlinx.coroutines.flow.Flow

suspend fun BasketViewModel.addLetMeKnow(action: BasketScreenAction): Flow<UIResponse<AddLetMeKnowUiModel>> {
    // The action must be AddLetMeKnow; its map is copied into a new HashMap before being wrapped
    // in AddParams.
    return letMeKnowUseCase.addLetMeKnow(
        LetMeKnowUseCase.AddParams(
            HashMap<String, Any?>((action as BasketScreenAction.AddLetMeKnow).map)
        )
    )
}
