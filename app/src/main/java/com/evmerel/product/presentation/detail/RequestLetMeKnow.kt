/*
 * Looks up let-me-know state for one product by wrapping its id in Params and returning the use
 * case's UIResponse flow unchanged.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import kotlinx.coroutines.flow.Flow

suspend fun ProductDetailViewModel.requestLetMeKnow(productId: String):
        Flow<UIResponse<LetMeKnowUiModel>> {
    return letMeKnowUseCase.invoke(LetMeKnowUseCase.Params(productId))
}
