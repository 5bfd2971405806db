/*
 * Passes a let-me-know request body from the product detail view model to its use case and returns
 * the resulting flow unchanged.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.letmeknow.AddLetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import kotlinx.coroutines.flow.Flow

suspend fun ProductDetailViewModel.requestAddLetMeKnow(bodyMap: HashMap<String, Any>):
        Flow<UIResponse<AddLetMeKnowUiModel>> {
    // HashMap is invariant, so the body is copied into a map with nullable values to match the
    // type AddParams takes.
    return letMeKnowUseCase.addLetMeKnow(LetMeKnowUseCase.AddParams(HashMap<String, Any?>(bodyMap)))
}
