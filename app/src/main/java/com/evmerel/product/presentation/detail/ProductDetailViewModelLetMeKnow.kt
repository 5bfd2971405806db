package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Ürün ID'si ile "Haber Ver" isteğini çalıştırır.
 *
 * @param action İsteğin yapılacağı ürünün ID'sini içeren aksiyon nesnesi.
 */
internal suspend fun ProductDetailViewModel.fetchLetMeKnow(
    action: ProductDetailScreenAction,
): Flow<UIResponse<LetMeKnowUiModel?>> = letMeKnowUseCase(
    LetMeKnowUseCase.Params(
        productId = (action as ProductDetailScreenAction.ThumbnailClicked).productId.toString(),
    ),
)
