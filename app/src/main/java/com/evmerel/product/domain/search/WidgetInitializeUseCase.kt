/*
 * Builds the search screen's widget model from one repository call that asks for three widgets:
 * recently viewed products, search terms and trend products. execute turns Params into that
 * request through toRequestModel and hands the call to apiCall. It then maps the response body
 * into trend searches, recently viewed products and trend product items. Favorite state for trend
 * products is read from FavoriteProductsSession while mapping, and top main categories are always
 * empty.
 */
package com.evmerel.product.domain.search

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeRepository
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.product.data.search.widgetinitialize.FilterDto
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeDto
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeRequest
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeResponse
import com.evmerel.product.data.search.widgetinitialize.models.DataDto
import com.evmerel.shared.domain.product.MerchantUI
import com.evmerel.shared.domain.product.ProductItemUI
import com.evmerel.shared.domain.product.getPrice

class WidgetInitializeUseCase @Inject constructor(
    private val repository: WidgetInitializeRepository,
    private val favoriteProductsSession: FavoriteProductsSession
) : FlowUseCase<WidgetInitializeUseCase.Params, WidgetInitializeUiModel>() {

    /**
     * The ids default to an empty list and go unchanged into the recently viewed widget's
     * itemGroupIds; null is also accepted.
     */
    data class Params(
        val recentlyViewedProductList: List<Int>? = listOf()
    )

    override suspend fun execute(params: Params): Flow<UIResponse<WidgetInitializeUiModel>> =
        apiCall(repository.getWidgetsInitialize(params.toRequestModel())) {
            /**
             * A null searchTerms list yields null trendSearches, while null entries inside the
             * list are still mapped to TrendSearch objects.
             */
            val trendSearches = it?.searchTerms?.data.takeIf { it != null }?.map { trendSearch ->
                TrendSearch(
                    name = getTrendSearchName(trendSearch),
                    code = trendSearch?.code.getSafe(),
                    url = trendSearch?.url.getSafe(),
                    redirect = getTrendSearchRedirectType(trendSearch)
                )
            }

            // Products without images are kept as null entries
            val recentlyViewProducts = it?.recentlyViewedProducts?.data?.map { product ->
                val thumbnail = if (product?.images?.isNotEmpty().getSafeFalse()) {
                    product?.images?.first()
                } else {
                    null
                }
                // toMutableSet drops repeated entries, so several products without images leave a
                // single null element.
                thumbnail?.let {
                    RecentlyViewedProduct(
                        thumbnail = it,
                        itemGroupId = product?.itemGroupId.getSafe(),
                        productName = product?.name.getSafe(),
                    )
                }
            }?.toMutableSet()

            val trendProducts = getTrendProductResults(it, favoriteProductsSession)

            /**
             * No category widget is requested in toRequestModel, so this list stays empty.
             */
            val topMainCategories = listOf<TopMainCategory>()

            WidgetInitializeUiModel(
                trendSearches = trendSearches,
                recentlyViewedProducts = recentlyViewProducts,
                trendSearchProductList = trendProducts,
                topMainCategories = topMainCategories
            )
        }

}

private fun getTrendSearchName(trendProduct: DataDto?): String {
    // A non-empty displayName wins, so displayName "Sneakers" with name "sneaker" gives
    // "Sneakers"; otherwise name is used.
    return if (trendProduct?.displayName?.isNotEmpty() == true) {
        trendProduct.displayName.getSafe()
    } else {
        trendProduct?.name.getSafe()
    }
}

// The url segment marker decides where a trend search redirects to.
private fun getTrendSearchRedirectType(trendProduct: DataDto?) = if (trendProduct?.url.isNullOrEmpty() == false) {
    // Markers are checked in this order, so a url holding both "-ca-" and "-c-" becomes a
    // Campaign. substringAfter keeps the text after the first match, so "shoes-c-123" gives
    // Category("123").
    when {
        trendProduct?.url?.contains("-ca-") == true -> {
            TrendSearchRedirect.Campaign(trendProduct.url.substringAfter("-ca-"))
        }
        trendProduct?.url?.contains("-c-") == true -> {
            TrendSearchRedirect.Category(trendProduct.url.substringAfter("-c-"))
        }
        trendProduct?.url?.contains("-b-") == true -> {
            TrendSearchRedirect.Brand(trendProduct.url.substringAfter("-b-"))
        }
        trendProduct?.url?.contains("-m-") == true -> {
            TrendSearchRedirect.Merchant(trendProduct.url.substringAfter("-m-"))
        }
        else -> {
            // A url without any known marker falls back to a plain search by name.
            TrendSearchRedirect.Search(trendProduct.name)
        }
    }
} else {
    TrendSearchRedirect.Search(trendProduct?.name)
}

private fun getTrendProductResults(
    inputList: WidgetInitializeResponse?,
    favoriteProductsSession: FavoriteProductsSession
) = inputList?.trendProducts?.data?.sortedBy { it?.position }?.map {
    if (it == null) return@map null
    val name = it?.name.getSafe()

    ProductItemUI(
        productId = it?.itemGroupId.getSafe(),
        image = if (it?.images.isNullOrEmpty().not()) {
            it?.images?.first().getSafe()
        } else {
            ""
        },
        brand = it?.brand?.name.getSafe(),
        productName = name.replace(it?.brand?.name.getSafe(), "", false),
        productDescription = name,
        price = getPrice(
            it?.productPriceData?.strikeThroughFormatted,
            it?.productPriceData?.actualPriceFormatted,
            it?.productPriceData?.campaignPriceFormatted,
            it?.productPriceData?.discountRate,
        ),
        freeCargo = false,
        fastDelivery = false,
        isFav = favoriteProductsSession.isFavorite(it?.itemGroupId.getSafe()),
        merchant = MerchantUI("", "")
    )
}.getSafe()

/**
 * Requests up to 10 recently viewed products limited to the given ids, up to 10 search terms, and
 * the top 5 trend products sorted by "sales.daily".
 */
private fun WidgetInitializeUseCase.Params.toRequestModel() = WidgetInitializeRequest(
    list = listOf(
        WidgetInitializeDto(
            filter = FilterDto(limit = 10),
            groupBy = "item_group_id",
            itemGroupIds = this.recentlyViewedProductList,
            widget = "recentlyViewedProducts",
        ),
        WidgetInitializeDto(
            filter = FilterDto(limit = 10),
            widget = "searchTerms",
        ),
        WidgetInitializeDto(
            filter = FilterDto(limit = 5, sortBy = "sales.daily"),
            groupBy = "itemGroupId",
            widget = "trendProducts",
        )
    )
)
