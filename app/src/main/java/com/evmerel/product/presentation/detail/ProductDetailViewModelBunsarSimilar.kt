package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.product.domain.detail.bunsar.BunsarSimilarUiModel
import com.evmerel.product.domain.detail.bunsar.BunsarSimilarUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Ürün için benzer ürünler bilgilerini getirir.
 *
 * @param action Benzer ürünlerin çekileceği ürünün ID'sini içeren aksiyon nesnesi.
 */
internal suspend fun ProductDetailViewModel.fetchBunsarSimilar(
    action: ProductDetailScreenAction,
): Flow<UIResponse<BunsarSimilarUiModel?>> = bunsarSimilarUseCase(
    BunsarSimilarUseCase.Params(
        productId = (action as ProductDetailScreenAction.ThumbnailClicked).productId.toLong(),
    ),
)
