/*
 * Draws the product search page as a stateless composable: it reads everything from
 * SearchScreenState, sends user intent upward through onAction, and leaves screen changes to the
 * navigate callbacks or to the link handler of the navigation-and-effect service. A toolbar stays
 * on top. Below it is either a loading skeleton or a scrolling column whose body depends on
 * layoutVisibilityType: before typing it shows history, trending terms, and recently viewed or
 * trending products; once a term is typed it shows autocomplete results and recommended products.
 * Most item clicks send a PrimeWidgetClickEvent before routing. Remote config flags decide whether
 * voice search is offered and whether some clicks follow a server-supplied URL instead of a typed
 * listing route. A barcode row is drawn over the bottom of the screen.
 */
package com.evmerel.product.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.search.RecentlyViewed
import com.evmerel.local_components.search.ResultItem
import com.evmerel.local_components.search.TrendTerm
import com.evmerel.local_components.search.SearchResultType as ComponentSearchResultType
import com.evmerel.product.domain.search.RecentlyViewedProduct
import com.evmerel.product.domain.search.TrendSearchRedirect
import com.evmerel.product.domain.search.autocomplete.SearchResultListItem
import com.evmerel.product.domain.search.autocomplete.SearchResultType
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.event.PopularProductClickedEvents
import com.evmerel.product.presentation.detail.event.RecentlyViewedClickEvent
import com.evmerel.product.presentation.search.events.PrimeWidgetClickEvent
import com.evmerel.product.presentation.search.events.SearchButtonClickedEvent
import com.evmerel.product.presentation.search.layouts.ClearAllSearchHistoryDrawer
import com.evmerel.product.presentation.search.layouts.SearchBar
import com.evmerel.product.presentation.search.layouts.SearchToolBar
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable
import com.evmerel.ui.service.localNavEffectService
import com.useinsider.insider.Insider

/**
 * Keeps no state of its own beyond the outside-tap callback and the scroll position; every list
 * comes from uiState. Those lists may hold null entries, which each section filters or maps before
 * display. A click is first reported to analytics, then turned into an action or a navigation
 * call.
 */
@Composable
fun SearchScreen(
    uiState: SearchScreenState,
    onAction: (SearchScreenAction) -> Unit,
    onBackPressed: () -> Unit,
    navigateToListing: (SearchResultListItem) -> Unit,
    navigateToSearchListing: (String) -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToVoice: () -> Unit,
    navigateToBag: () -> Unit
) {
    // Keyed on Unit, so the Insider call runs once when the screen enters composition, not on each
    // recomposition.
    DisposableEffect(Unit) {
        Insider.Instance.disableInAppMessages()
        onDispose {
        }
    }
    // Holds whatever callback SearchToolBar hands over through its last parameter. It starts as a
    // no-op lambda, so a background tap before the toolbar has supplied one does nothing. It is
    // kept in remembered state so the stored lambda survives recomposition.
    val tapOutside = remember { mutableStateOf({}) }
    val scrollState = rememberScrollState()
    val navigationAndEffectService = localNavEffectService.current
    // The Box stacks the scrolling content and the barcode row. A tap on it that no child consumes
    // runs the stored tapOutside callback, with no ripple.
    Box(
        modifier = Modifier
            .automationTag("search-screen-container")
            .safeClickable(showRipple = false) { tapOutside.value() }
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        Column {
            // Arguments are positional: the current query, whether to request focus and the back
            // handler, then callbacks for text changes, the search key and handing over an
            // outside-tap callback.
            SearchToolBar(
                uiState.searchedQuery,
                uiState.shouldRequestFocus,
                onBackPressed,
                {
                    // Every keystroke goes to the state holder, which decides the next query,
                    // loading flag and layout type.
                    onAction(SearchScreenAction.SearchTextChanged(it))
                },
                {
                    // The action goes out first and the analytics event second; the text comes
                    // from the toolbar's callback, not from uiState.
                    onAction(SearchScreenAction.SearchButtonClicked(it))
                    SearchButtonClickedEvent(eventParams = SearchButtonClickedEvent.Params(appSrc = "evmerel")).send()
                },
                {
                    // Stores the toolbar's callback so the outer Box's click can run it later.
                    tapOutside.value = it
                }
            )
            // While loading, the skeleton replaces the whole body below the toolbar, including the
            // voice search bar and both layouts.
            if (uiState.isLoading) {
                SearchSkeleton()
            } else {
                // The 110 dp bottom padding leaves room so the end of this scrolling content can
                // move above the barcode row, which the outer Box draws over the bottom of the
                // screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(bottom = 110.dp)
                ) {
                    // Read from remote config on each recomposition. When the flag is off, neither
                    // the voice entry nor this barcode entry appears, but the bottom barcode row
                    // still does.
                    if (RemoteConfigProvider.evmerelConfig.isActiveVoiceSearch) {
                        SearchBar(
                            navigateToVoice,
                            navigateToBarcode
                        )
                    }
                    // Only two layouts exist here: the default page before typing and the
                    // autocomplete page after it.
                    when (uiState.layoutVisibilityType) {
                        SearchLayoutVisibilityType.SEARCH_HISTORY -> {
                            // Replaced by ClearAllSearchHistoryDrawer with the callback that opens it
                            var showDeleteAllSearchDrawer: () -> Unit = remember { {} }
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .automationTag("search-search-history")
                            ) {
                                // History gets the non-null history terms and three callbacks:
                                // item click, single-item removal and clear-all. The clear-all
                                // lambda reads showDeleteAllSearchDrawer when clicked, not when
                                // composed, so it uses whatever the drawer below assigned, even
                                // though the drawer is composed after this call.
                                LocalComponents.search.History(
                                    uiState.searchHistory.filterNotNull(),
                                    {
                                        // Analytics goes out before the action, with the clicked
                                        // history term as the name.
                                        PrimeWidgetClickEvent(
                                            eventParams = PrimeWidgetClickEvent.Params(
                                                channel = "Geçmiş Arama Tıklama",
                                                name = it
                                            )
                                        ).send()
                                        onAction(
                                            SearchScreenAction.HistoryItemClicked(
                                                it
                                            )
                                        )
                                    },
                                    {
                                        onAction(SearchScreenAction.RemoveHistoryItemClicked(it))
                                    },
                                    {
                                        showDeleteAllSearchDrawer()
                                    }
                                )
                            }
                            // The first lambda receives the opener and stores it in the captured
                            // variable. The trailing lambda is the drawer's callback and sends
                            // RemoveAllHistoryItemClicked.
                            ClearAllSearchHistoryDrawer(
                                {
                                    showDeleteAllSearchDrawer = it
                                }
                            ) {
                                onAction(SearchScreenAction.RemoveAllHistoryItemClicked)
                            }
                            // The gap is added only when history has entries, so an empty history
                            // leaves no blank space above the trending terms.
                            if (uiState.searchHistory.isNotEmpty()) {
                                Space(32.dp)
                            }
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .automationTag("search-trend-searches")
                            ) {
                                // Each trend entry, null or not, becomes a TrendTerm of name and
                                // code, so positions match uiState.trendSearches one to one.
                                val trendSearches = uiState.trendSearches.map {
                                    TrendTerm(
                                        it?.name.getSafe(),
                                        it?.code.getSafe()
                                    )
                                }
                                // The click handler gets the component TrendTerm, not the domain
                                // item, so the domain entry has to be found again below.
                                LocalComponents.search.TrendingTerms(trendSearches, { clickedTrendSearch ->
                                    PrimeWidgetClickEvent(
                                        eventParams = PrimeWidgetClickEvent.Params(
                                            channel = "Popüler Aramalar Tıklama",
                                            name = clickedTrendSearch.name
                                        )
                                    ).send()

                                    // One click sends two analytics events: the widget click
                                    // carrying the term name and a popular-product click.
                                    PopularProductClickedEvents(
                                        params = com.evmerel.product.presentation.detail.event.Params(
                                            appSrc = "evmerel"
                                        )
                                    ).send()
                                    // Matching is by name only and takes the first hit, so two
                                    // trend entries with the same name both route like the first.
                                    // If nothing matches, trendSearch is null, the url check fails
                                    // and the redirect switch falls to its else branch.
                                    val trendSearch = uiState.trendSearches.firstOrNull {
                                        it?.name == clickedTrendSearch.name
                                    }

                                    val trendSearchUrl = trendSearch?.url
                                    // With the flag on and a non-blank url on the matched entry,
                                    // the url takes priority over the typed redirect.
                                    val bffRoutingEnabled = RemoteConfigProvider.evmerelConfig.isPrimeWidgetBffRoutingEnabled
                                    if (bffRoutingEnabled && trendSearch != null && !trendSearchUrl.isNullOrBlank()) {
                                        navigationAndEffectService.handleLink(
                                            link = trendSearch.url.getSafe()
                                        )
                                        // Returns from the click lambda only, which skips the
                                        // redirect switch below.
                                        return@TrendingTerms
                                    }

                                    // A Search redirect opens the keyword listing. Brand,
                                    // category, campaign and merchant open a listing built from
                                    // the id with an empty name, and campaign maps to PROMOTION.
                                    // Example: a Brand redirect with brandId "42" becomes
                                    // SearchResultListItem(name = "", code = "42", type = BRAND).
                                    // A null or other redirect does nothing.
                                    when (val type = trendSearch?.redirect) {
                                        is TrendSearchRedirect.Search -> navigateToSearchListing(type.searchTerm.getSafe())
                                        is TrendSearchRedirect.Brand -> navigateToListing(
                                            SearchResultListItem(
                                                name = "",
                                                code = type.brandId.getSafe(),
                                                type = SearchResultType.BRAND
                                            )
                                        )

                                        is TrendSearchRedirect.Category -> navigateToListing(
                                            SearchResultListItem(
                                                name = "",
                                                code = type.categoryId.getSafe(),
                                                type = SearchResultType.CATEGORY
                                            )
                                        )

                                        is TrendSearchRedirect.Campaign -> navigateToListing(
                                            SearchResultListItem(
                                                name = "",
                                                code = type.campaignId.getSafe(),
                                                type = SearchResultType.PROMOTION
                                            )
                                        )

                                        is TrendSearchRedirect.Merchant -> navigateToListing(
                                            SearchResultListItem(
                                                name = "",
                                                code = type.merchantId.getSafe(),
                                                type = SearchResultType.MERCHANT
                                            )
                                        )

                                        else -> Unit
                                    }
                                })
                            }
                            // As with history, the gap appears only when there are trend terms to
                            // separate.
                            if (uiState.trendSearches.isNotEmpty()) {
                                Space(32.dp)
                            }

                            // Recently viewed products take this slot when there are any;
                            // otherwise trending products are shown. The two are never shown
                            // together.
                            if (uiState.recentlyViewedProducts.isNotEmpty()) {
                                // Null entries are kept and mapped, so the displayed list has the
                                // same length as the state list.
                                val recentlyViewedProducts = uiState.recentlyViewedProducts.map {
                                    RecentlyViewed(
                                        imageUrl = it?.thumbnail.getSafe(),
                                        itemGroupId = it?.itemGroupId.getSafe(),
                                        name = it?.productName.getSafe()
                                    )
                                }

                                // The first lambda handles removal. It rebuilds a domain
                                // RecentlyViewedProduct from the displayed fields, passed by
                                // position as image, group id and name, so that order must follow
                                // the constructor. The trailing lambda handles a tap on a product.
                                LocalComponents.search.RecentlyViewedProductList(
                                    recentlyViewedProducts,
                                    { removeItem ->
                                        onAction(
                                            SearchScreenAction.RemoveRecentlyViewedProductFromHistory(
                                                RecentlyViewedProduct(
                                                    removeItem.imageUrl,
                                                    removeItem.itemGroupId,
                                                    removeItem.name
                                                )
                                            )
                                        )
                                    }
                                ) { navigateProductDetail ->
                                    RecentlyViewedClickEvent(
                                        params = com.evmerel.product.presentation.detail.event.Params(
                                            appSrc = "evmerel"
                                        )
                                    ).send()

                                    // Sent after the recently-viewed event, with the product name.
                                    // Product detail is then opened by itemGroupId.
                                    PrimeWidgetClickEvent(
                                        eventParams = PrimeWidgetClickEvent.Params(
                                            channel = "Ürün Tıklama",
                                            name = navigateProductDetail.name
                                        )
                                    ).send()
                                    navigateToProductDetail(navigateProductDetail.itemGroupId)
                                }
                            } else {
                                // Null entries are dropped first, so the shown list can be shorter
                                // than the state list. Each remaining product is copied with isFav
                                // set by checking its productId against favList.
                                LocalComponents.search.TrendingProducts(
                                    uiState.trendSearchProductList?.filterNotNull()
                                        ?.map {
                                            it.copy(
                                                isFav = uiState.favList.contains(
                                                    it.productId
                                                )
                                            )
                                        }
                                        .getSafe(),
                                    { productItemId ->
                                        val product =
                                            uiState.trendSearchProductList?.firstOrNull { it?.productId == productItemId }
                                                ?.productName
                                        // The name comes from looking up the id in the unfiltered
                                        // state list. If nothing matches, the event goes out with
                                        // a null name and navigation still happens.
                                        PrimeWidgetClickEvent(
                                            eventParams = PrimeWidgetClickEvent.Params(
                                                channel = "Popüler Ürün Tıklama",
                                                name = product
                                            )
                                        ).send()
                                        navigateToProductDetail(productItemId)
                                    }, {
                                        // Favorites change only through the action; the updated
                                        // flag returns through favList on a later state.
                                        onAction(SearchScreenAction.FavoriteClicked(it))
                                    }
                                )
                            }
                        }

                        // Shown once a term is typed: autocomplete results followed by recommended
                        // products.
                        SearchLayoutVisibilityType.SEARCH_TERM_TYPED -> {
                            // The query becomes the description only when it is longer than three
                            // characters: "shoe" (4) is shown, while "bag" (3) gives an empty
                            // string.
                            val autoCompleteDescription =
                                if (uiState.searchedQuery.length > 3) uiState.searchedQuery else ""
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .automationTag("search-autocomplete-list")
                            ) {
                                // Results gets the mapped items, the description, a click handler,
                                // a clear handler and, as the trailing lambda, a search for the
                                // whole query.
                                LocalComponents.search.Results(
                                    uiState.searchResultList?.map {
                                        // Domain types map one to one onto component types, except
                                        // a null type, which is displayed as GIFT.
                                        ResultItem(
                                            name = it?.name.getSafe(),
                                            code = it?.code.getSafe(),
                                            url = it?.url,
                                            type = when (it?.type) {
                                                SearchResultType.PROMOTION -> ComponentSearchResultType.PROMOTION
                                                SearchResultType.BRAND -> ComponentSearchResultType.BRAND
                                                SearchResultType.CATEGORY -> ComponentSearchResultType.CATEGORY
                                                SearchResultType.MERCHANT -> ComponentSearchResultType.MERCHANT
                                                SearchResultType.GIFT -> ComponentSearchResultType.GIFT
                                                SearchResultType.NONE -> ComponentSearchResultType.NONE
                                                null -> ComponentSearchResultType.GIFT
                                                SearchResultType.FRIEND -> ComponentSearchResultType.FRIEND
                                            }
                                        )
                                    }.getSafe(),
                                    autoCompleteDescription, navigateToAutoCompleteListing = { resultItem ->
                                        val eventTypes =
                                            when (resultItem.type) {
                                                // Chooses the analytics channel by component type.
                                                // CATEGORY, GIFT and NONE share one channel, and
                                                // FRIEND falls to the else branch.
                                                ComponentSearchResultType.PROMOTION -> "Promosyon Tıklama"
                                                ComponentSearchResultType.BRAND -> "Marka Tıklama"
                                                ComponentSearchResultType.CATEGORY, ComponentSearchResultType.GIFT, ComponentSearchResultType.NONE ->
                                                    "Kategori Tıklama"

                                                ComponentSearchResultType.MERCHANT -> "Satıcı Tıklama"
                                                else -> "Sayfa Tıklama"
                                            }
                                        PrimeWidgetClickEvent(
                                            eventParams = PrimeWidgetClickEvent.Params(
                                                channel = eventTypes,
                                                name = resultItem.name
                                            )
                                        ).send()
                                        onAction(SearchScreenAction.OnSearchTerm(resultItem.name))
                                        if (resultItem.type == ComponentSearchResultType.FRIEND) {
                                            // FRIEND results always leave through the link handler
                                            // with their url, after the event and the OnSearchTerm
                                            // action above.
                                            navigationAndEffectService.handleLink(
                                                link = resultItem.url.getSafe()
                                            )
                                        } else {
                                            // Maps back to the domain type so the original item
                                            // can be found. FRIEND and any unmatched type become
                                            // NONE.
                                            val resultType = when (resultItem.type) {
                                                ComponentSearchResultType.PROMOTION -> SearchResultType.PROMOTION
                                                ComponentSearchResultType.BRAND -> SearchResultType.BRAND
                                                ComponentSearchResultType.CATEGORY -> SearchResultType.CATEGORY
                                                ComponentSearchResultType.MERCHANT -> SearchResultType.MERCHANT
                                                ComponentSearchResultType.GIFT -> SearchResultType.GIFT
                                                else -> SearchResultType.NONE
                                            }
                                            // Finds the original item by name, code and type
                                            // together; the first match wins, and no match leaves
                                            // resultListItem null.
                                            val resultListItem = uiState.searchResultList?.find {
                                                it?.name == resultItem.name &&
                                                    it.code == resultItem.code &&
                                                    it.type == resultType
                                            }
                                            // Prefers the domain item's url and falls back to the
                                            // one carried by the displayed item.
                                            val resultUrl = resultListItem?.url ?: resultItem.url
                                            val bffRoutingEnabled = RemoteConfigProvider.evmerelConfig.isPrimeWidgetBffRoutingEnabled
                                            // Only category results can take the url route, and
                                            // only with the flag on and a non-blank url. For
                                            // example, a BRAND result that has a url still goes
                                            // through navigateToListing.
                                            if (resultType == SearchResultType.CATEGORY && bffRoutingEnabled && !resultUrl.isNullOrBlank()) {
                                                navigationAndEffectService.handleLink(
                                                    link = resultUrl
                                                )
                                            } else {
                                                // Uses the original domain item when it was found;
                                                // otherwise it rebuilds one from the displayed name,
                                                // code, url and mapped type.
                                                navigateToListing(
                                                    resultListItem ?: SearchResultListItem(
                                                        name = resultItem.name,
                                                        code = resultItem.code,
                                                        url = resultItem.url,
                                                        type = resultType
                                                    )
                                                )
                                            }
                                        }
                                    },
                                    onClearClick = { onAction(SearchScreenAction.RemoveAllHistoryItemClicked) }
                                ) {
                                    // Searches for the whole current query from uiState. Unlike
                                    // the toolbar's search key, this path sends no
                                    // SearchButtonClickedEvent.
                                    onAction(SearchScreenAction.SearchButtonClicked(uiState.searchedQuery))
                                }
                            }
                            // Fixed gap between the autocomplete list and the recommendations,
                            // shown even when either list is empty.
                            Space(20.dp)
                            // Same preparation as the trending products: null entries are dropped
                            // and each item is copied with isFav taken from favList.
                            LocalComponents.search.RecommendedProducts(
                                uiState.recommendProductList
                                    ?.filterNotNull()
                                    ?.map {
                                        it.copy(
                                            isFav = uiState.favList.contains(
                                                it.productId
                                            )
                                        )
                                    }.getSafe()
                                , { productItemId ->
                                    val product =
                                        uiState.recommendProductList?.firstOrNull { it?.productId == productItemId }
                                            ?.productName

                                    // Uses the same channel as the trending products, so analytics
                                    // cannot tell the two lists apart by channel.
                                    PrimeWidgetClickEvent(
                                        eventParams = PrimeWidgetClickEvent.Params(
                                            channel = "Popüler Ürün Tıklama",
                                            name = product
                                        )
                                    ).send()
                                    navigateToProductDetail(productItemId)
                                },
                                {
                                    onAction(SearchScreenAction.FavoriteClicked(it))
                                }
                            )
                        }
                    }
                }
            }
        }

        // Declared after the Column so it draws on top of it, aligned to the bottom of the Box
        // through the modifier passed in.
        BarcodeSearchSection(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            navigateToBarcode()
        }
    }
}

/**
 * Declared on BoxScope, so it can only be called inside a Box; the alignment itself arrives
 * through modifier.
 */
@Composable
private fun BoxScope.BarcodeSearchSection(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its bottom alignment applies to the whole row. The
    // opaque background hides scrolled content beneath it. Because clickable precedes fillMaxWidth
    // and padding, the click area spans the full width, padding included.
    Row(
        modifier = modifier
            .automationTag("search-barcode-button")
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description; the texts beside it carry the
        // meaning.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_BARCODE_LIGHT.id),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        Space(12.dp)
        // Title above description, separated by a 4 dp gap, both in the primary foreground color.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.text_barcode_title),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )
            Space(4.dp)
            Text(
                text = stringResource(id = R.string.text_barcode_description),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12
            )
        }
    }
}
