/*
 * Fetches complete-the-look suggestions for one product and turns them into a UI model of look
 * items. execute passes the repository call and a mapping lambda to apiCall, and toModel converts
 * the response. Each item's favourite flag is read from FavoriteProductsSession during mapping, so
 * it reflects the session state at that moment.
 */
package com.evmerel.product.domain.detail.bunsar

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.bunsar.BunsarRepository
import com.evmerel.product.data.detail.bunsar.CompleteTheLookResponse
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.shared.domain.product.getPrice
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BunsarCombineUseCase @Inject constructor(
    private val repository: BunsarRepository,
    private val favoriteProductsSession: FavoriteProductsSession
): FlowUseCase<BunsarCombineUseCase.Params, BunsarCombineUiModel>() {

    data class Params(
        val productId: Long
    )

    override suspend fun execute(params: Params): Flow<UIResponse<BunsarCombineUiModel>> {
        return apiCall(
            api = repository.getCompleteTheLook(
                productId = params.productId
            )
        ) {
            it.toModel()
        }
    }

    /**
     * A null response or a null product list leaves products null rather than empty, and null
     * entries inside the list are dropped before mapping.
     */
    private fun CompleteTheLookResponse?.toModel(): BunsarCombineUiModel {
        return BunsarCombineUiModel(
            products = this?.products?.filterNotNull()?.map {
                // The shown price and eventPrice both prefer the on-screen actual price and fall
                // back to the list price, and brand falls back to brandName.
                CompleteLookItem(
                    productId = it.productId.toString(),
                    merchantId = it.merchantId.toString(),
                    variantId = it.variantList?.firstOrNull()?.variantId.toString(),
                    categoryHier = it.categoryHier,
                    name = it.name.getSafe(),
                    image = it.image.getSafe(),
                    brand = it.brand ?: it.brandName.getSafe(),
                    detail = it.name.getSafe(),
                    price = getPrice(
                        it.strikeThroughPriceToShowOnScreenFormatted,
                        it.actualPriceToShowOnScreenFormatted ?: it.listPriceFormatted,
                        it.campaignPriceFormatted,
                        it.discountRate
                    ),
                    isFav = favoriteProductsSession.isFavorite(it.productId.toString()),
                    eventPrice = it.actualPriceToShowOnScreen ?: it.listPrice
                )
            }
        )
    }
}
