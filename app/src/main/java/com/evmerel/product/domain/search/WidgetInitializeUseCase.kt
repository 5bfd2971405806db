package com.evmerel.product.domain.search

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeRepository
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class WidgetInitializeUseCase @Inject constructor(
    private val repository: WidgetInitializeRepository,
    private val favoriteProductsSession: FavoriteProductsSession
) : FlowUseCase<WidgetInitializeUseCase.Params, WidgetInitializeUiModel>() {

    data class Params(
        val recentlyViewedProductList: List<Int>? = listOf()
    )

    override suspend fun execute(params: Params): Flow<UIResponse<WidgetInitializeUiModel>> =
        apiCall(repository.getWidgetsInitialize(params.toRequestModel())) {
            /**
             * A missing searchTerms list leaves trendSearch null rather than empty.
             */
            val trendSearches = it?.searchTerms?.data.takeIf { it != null }?.map { trendSearch ->
                TrendSearch(
                    name = trendSearch.getTrendSearchName(),
                    code = trendSearch?.code.getSafe(),
                    url = trendSearch?.url.getSafe(),
                    redirectType = trendSearch.getTrendSearchRedirectType()
                )
            }

            // Products without images are kept as null entries
            val recentlyViewProducts = it?.recentlyViewedProducts?.data?.map { product ->
                val thumbnail = if (product?.images?.isNotEmpty().getSafeFalse()) {
                    // Reached only for a non-empty image list, so first() cannot throw here.
                    product?.images?.first()
                } else {
                    null
                }
                // The set built below collapses equal products into one entry, and all imageless
                // products into a single null.
                thumbnail?.let {
                    RecentlyViewedProduct(
                        thumbnail = it,
                        itemGroupId = product?.itemGroupId.getSafe(),
                        productName = product?.name.getSafe(),
                    )
                }
            }?.toMutableSet()

            val trendProducts = it.getTrendProductResults(favoriteProductsSession)

            /**
             * The model always gets an empty category list.
             */
            val topMainCategories = listOf<TopMainCategory>()

            WidgetInitializeUiModel(
                trendSearch = trendSearches,
                recentlyViewProduct = recentlyViewProducts,
                trendProducts = trendProducts,
                topMainCategories = topMainCategories
            )
        }

}
