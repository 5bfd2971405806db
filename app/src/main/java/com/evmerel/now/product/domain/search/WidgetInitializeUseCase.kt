/*
 * Builds what the search page shows before typing by turning the recently viewed item group ids
 * into one request for three widgets: recently viewed products, search terms and trend products.
 * The request goes through WidgetInitializeRepository via apiCall, and each widget's data in the
 * response is mapped to its own list of TrendSearch, RecentlyViewedProduct or ProductItem. Null
 * entries inside a widget's data are dropped, while a missing widget leaves its list null. The
 * private toRequestModel and toProductItem helpers are called only from execute.
 */
package com.evmerel.now.product.domain.search

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant
import com.evmerel.local_components.cards.product.listing.ProductItemPrice
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getPriceWithCurrency
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.data.search.widgetinitialize.FilterDto
import com.evmerel.now.product.data.search.widgetinitialize.WidgetInitializeDto
import com.evmerel.now.product.data.search.widgetinitialize.WidgetInitializeRepository
import com.evmerel.now.product.data.search.widgetinitialize.WidgetInitializeRequest
import com.evmerel.now.product.data.search.widgetinitialize.models.RecentlyDataDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The item group ids of the products the user viewed last, newest first. */
data class WidgetInitializeParams(
    val recentlyViewedProducts: List<Int>
)

/** What the search page shows before anything is typed. */
data class WidgetInitializeUiModel(
    val trendSearches: List<TrendSearch>?,
    val recentlyViewedProducts: List<RecentlyViewedProduct>?,
    val trendSearchProductList: List<ProductItem>?
) : EvmerelModel()

/** Trend searches, the recently viewed products and the trend products of the search page. */
class WidgetInitializeUseCase @Inject constructor(
    private val repository: WidgetInitializeRepository
) : FlowUseCase<WidgetInitializeParams, WidgetInitializeUiModel>() {

    /**
     * The three lists are built independently. A null response or widget gives null for that list
     * rather than an empty one, and filterNotNull runs before map, so the mapping lambdas never
     * receive a null item.
     */
    override suspend fun execute(params: WidgetInitializeParams): Flow<UIResponse<WidgetInitializeUiModel, BaseError>> =
        apiCall(call = repository.getWidgetsInitialize(params.toRequestModel())) { response ->
            WidgetInitializeUiModel(
                trendSearches = response?.searchTerms?.data?.filterNotNull()?.map {
                    // A non-empty display name is shown in place of the name.
                    val displayName = it.displayName as? String
                    // displayName is read with as? String, so a value of any other type is treated
                    // as missing and the name is used instead.
                    TrendSearch(
                        name = if (displayName.isNullOrEmpty()) it.name.getSafe() else displayName,
                        code = it.code.getSafe(),
                        url = it.url.getSafe()
                    )
                },
                recentlyViewedProducts = response?.recentlyViewedProducts?.data?.filterNotNull()?.map {
                    // Only the first image of a product is used as imageUrl.
                    RecentlyViewedProduct(
                        itemGroupId = it.itemGroupId.getSafe(),
                        imageUrl = it.images?.firstOrNull().getSafe(),
                        name = it.name.getSafe()
                    )
                },
                trendSearchProductList = response?.trendProducts?.data?.filterNotNull()?.map { it.toProductItem() }
            )
        }

    /**
     * Only the recently viewed widget carries the item group ids. Recently viewed and search terms
     * each use limit 10 with no sort, and trend products use limit 5 sorted by "sales.daily". The
     * widget names and "item_group_id" are sent as literal strings.
     */
    private fun WidgetInitializeParams.toRequestModel() = WidgetInitializeRequest(
        list = listOf(
            WidgetInitializeDto(
                filter = FilterDto(limit = 10, sortBy = null),
                groupBy = "item_group_id",
                itemGroupIds = recentlyViewedProducts,
                widget = "recentlyViewedProducts"
            ),
            WidgetInitializeDto(
                filter = FilterDto(limit = 10, sortBy = null),
                widget = "searchTerms"
            ),
            WidgetInitializeDto(
                filter = FilterDto(limit = 5, sortBy = "sales.daily"),
                groupBy = "item_group_id",
                widget = "trendProducts"
            )
        )
    )

    /** The brand is shown as the name and left out of the description. */
    private fun RecentlyDataDto.toProductItem(): ProductItem {
        val priceData = productPriceData
        // The shown price falls back from actualPriceToShowOnScreen to campaignPrice and then to
        // the top-level price. For example, a null actual price with a campaign price of 80.0
        // shows 80.0. hasCampaign below is true whenever campaignPrice is present, even when the
        // actual price is the one shown.
        val shownPrice = priceData?.actualPriceToShowOnScreen ?: priceData?.campaignPrice ?: price
        // The brand is removed everywhere in the name without trimming, so "Acme Shirt" with brand
        // "Acme" becomes " Shirt". A discount is set only for a positive rate, written as "%"
        // before the rate (20 gives "%20"). Free cargo and fast delivery are always false, and
        // every item gets the same fixed merchant.
        return ProductItem(
            productId = itemGroupId.getSafe(),
            image = images?.firstOrNull().getSafe(),
            productName = brand?.name.getSafe(),
            productDescription = name.getSafe().replace(brand?.name.getSafe(), ""),
            price = ProductItemPrice(
                strikePrice = priceData?.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency(),
                hasCampaign = priceData?.campaignPrice != null,
                discount = priceData?.discountRate?.takeIf { it > 0 }?.let { "%$it" },
                price = shownPrice?.getPriceWithCurrency().getSafe()
            ),
            freeCargo = false,
            fastDelivery = false,
            merchant = ProductItemMerchant("1", "Evmerel")
        )
    }
}
