package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.product.domain.detail.bunsar.BunsarCombineUiModel
import com.evmerel.product.domain.detail.bunsar.BunsarCombineUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Ürün için kombin bilgilerini getirir.
 *
 * @param action Kombinlerin çekileceği ürünün ID'sini içeren aksiyon nesnesi.
 */
internal suspend fun ProductDetailViewModel.fetchBunsarCombine(
    action: ProductDetailScreenAction,
): Flow<UIResponse<BunsarCombineUiModel?>> = bunsarCombineUseCase(
    BunsarCombineUseCase.Params(
        productId = (action as ProductDetailScreenAction.ThumbnailClicked).productId.toLong(),
    ),
)
