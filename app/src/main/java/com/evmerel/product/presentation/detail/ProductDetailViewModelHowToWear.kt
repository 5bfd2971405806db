package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.product.domain.detail.bunsar.howtowear.BunsarHowToWearUiModel
import com.evmerel.product.domain.detail.bunsar.howtowear.BunsarHowToWearUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Ürün için Nasıl Giyilir? bilgilerini getirir.
 *
 * @param action Nasıl Giyilir? bilgilerinin çekileceği ürünün ID'sini içeren aksiyon nesnesi.
 */
internal suspend fun ProductDetailViewModel.fetchHowToWear(
    action: ProductDetailScreenAction,
): Flow<UIResponse<BunsarHowToWearUiModel?>> = bunsarHowToWearUseCase(
    BunsarHowToWearUseCase.Params(
        productId = (action as ProductDetailScreenAction.ThumbnailClicked).productId.toLong(),
    ),
)
