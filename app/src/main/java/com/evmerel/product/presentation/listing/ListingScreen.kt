/*
 * Renders a product listing screen whose top bar, empty states and extra controls change with the
 * listing type: search, did-you-mean, merchant, gift assistant or any other. Paged products drive
 * a choice between a loading skeleton, an empty screen and the product list. The filter drawer
 * opens through a boolean state flag and hides the bottom bar while open. The sort and colour
 * drawers pass their "show" functions back through trailing lambdas, which are stored in local
 * vars that the sort button and product list call later. A private preview draws the gift
 * assistant's edit button on its own.
 */
package com.evmerel.product.presentation.listing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.evmerel.analytics.performance.ScreenRenderMonitor
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.filter.filter.SortAndFilter
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenAction
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenState
import com.evmerel.product.presentation.listing.filter.drawer.ListingFilterDrawer
import com.evmerel.product.presentation.listing.layouts.DidYouMeanListingToolBar
import com.evmerel.product.presentation.listing.layouts.GenerativeAIResultMessage
import com.evmerel.product.presentation.listing.layouts.ListingToolBar
import com.evmerel.product.presentation.listing.layouts.ProductList
import com.evmerel.product.presentation.listing.layouts.ProductListSkeleton
import com.evmerel.product.presentation.listing.layouts.NoProductsScreen
import com.evmerel.product.presentation.listing.layouts.MerchantEmptyScreen
import com.evmerel.product.presentation.listing.layouts.SearchListingToolBar
import com.evmerel.product.presentation.listing.layouts.drawer.ProductOtherColorsDrawer
import com.evmerel.product.presentation.listing.layouts.drawer.SortBottomDrawer
import com.evmerel.product.presentation.listing.merchant.MerchantCollapsableSummary
import com.evmerel.product.presentation.listing.merchant.MerchantScreenAction
import com.evmerel.product.presentation.listing.merchant.MerchantScreenState
import com.evmerel.product.presentation.listing.merchant.MerchantSearchNotFoundScreen
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreenAction
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreenState
import com.evmerel.product.presentation.listing.merchant.layout.MerchantTopBar
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService
import com.evmerel.ui.topBar.FlexibleTopBar
import com.evmerel.components.uioptions.Dimensions.LARGE_X
import com.evmerel.components.uioptions.Dimensions.MEDIUM
import com.evmerel.components.uioptions.Dimensions.SMALL_X

/**
 * Reads all data from the passed states and sends every change out through the action and
 * navigation callbacks; the only local state is drawer wiring and the search first-load flag.
 */
@Composable
fun ListingScreen(
    giftListId: String? = null,
    giftListName: String? = null,
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit,
    merchantScreenState: MerchantScreenState,
    onMerchantAction: (MerchantScreenAction) -> Unit,
    merchantOpinionsScreenState: MerchantOpinionsScreenState,
    merchantOpinionsScreenAction: (MerchantOpinionsScreenAction) -> Unit,
    filterUiState: ListingFilterScreenState,
    onFilterAction: (ListingFilterScreenAction) -> Unit,
    productList: LazyPagingItems<ProductItemHolder>,
    navigateToOpinionPhotoListPopup: (List<MerchantOpinionAndImage>, Int) -> Unit,
    navigateToCouponList: (String) -> Unit,
    visibleItemIdListChanged: (List<ProductItemHolder>, Int) -> Unit,
    navigateToProductDetail: (ProductItemHolder, Int) -> Unit,
    navigateColorsToProductDetail: (ProductItemHolder,String,Int) -> Unit,
    onFilterOpened: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToMerchantCampaignList: (Int) -> Unit,
    navigateToMyCoupons:()->Unit,
    navigateToHome: () -> Unit,
    screenMonitor: ScreenRenderMonitor,
) {
    val localNavService = localNavEffectService.current
    // Starts as a remembered no-op and is reassigned when ProductOtherColorsDrawer is composed
    // below. The product list's colour callback reads this var when a tap happens, not when the
    // lambda is built, so it reaches the real opener.
    var openColorsDrawer: (ProductItemHolder) -> Unit = remember<(ProductItemHolder) -> Unit> { {} }
    // Replaced by SortBottomDrawer's show function. SortAndFilter gets a wrapper that reads this
    // var on each tap, so a tap after the first composition opens the real drawer and not the
    // initial no-op.
    var showSortDrawer: () -> Unit = remember<() -> Unit> { {} }
    // While true, ListingFilterDrawer is composed at the end of this function; its onDismiss sets
    // it back to false.
    var isFilterDrawerOpen by remember {
        mutableStateOf(false)
    }

    // Held as the MutableState itself, not delegated, because the state object is passed to
    // ProductOtherColorsDrawer and written by openColorsDrawer.
    var selectedColorHolder = remember {
        mutableStateOf<ProductItemHolder?>(null)
    }

    // Passed to the search and did-you-mean toolbars. Only the effect below clears it, and only
    // for SEARCH_LISTING.
    var isSearchFirstLoad by remember {
        mutableStateOf(true)
    }

    // The merchant listing uses exit-until-collapsed with canScroll always true and no snap or
    // fling specs. Every other type uses enter-always, so its bar comes back on any upward scroll.
    val behavior = if (uiState.listingType == ListingType.MERCHANT_LISTING)
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState(), remember { { true } }, null, null) else
            TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    // Keyed on uiModel, so it reruns on each new model. The first non-null model in a search
    // listing turns the flag off for good.
    LaunchedEffect(uiState.uiModel) {
        if (uiState.listingType == ListingType.SEARCH_LISTING && uiState.uiModel!=null) {
            isSearchFirstLoad = false
        }
    }

    // Runs on first composition and again whenever giftListName changes, sending the value through
    // getSafe.
    LaunchedEffect(giftListName) {
        onAction.invoke(ListingScreenAction.GiftListName(giftListName.getSafe()))
    }

    // Holds the header content only; topBarContent places it inside FlexibleTopBar so it moves
    // with the scroll behaviour.
    val listingTypeTopBar: @Composable () -> Unit = {
        when (uiState.listingType) {
            ListingType.SEARCH_LISTING -> {
                SearchListingToolBar(
                    uiState.title.getSafe(),
                    uiState.uiModel?.searchSourceType.getSafe(),
                    uiState.uiModel?.totalItemCount.getSafeZero(),
                    isSearchFirstLoad,
                    onBackPressed
                )
            }
            ListingType.DID_YOU_MEAN -> {
                DidYouMeanListingToolBar(
                    uiState.title.getSafe(),
                    uiState.uiModel?.totalItemCount.getSafeZero(),
                    uiState.didYouMeanList,
                    isSearchFirstLoad,
                    {
                        onAction(ListingScreenAction.DidYouMeanClicked(it))
                    },
                    onBackPressed,
                    uiState.uiModel?.searchSourceType.getSafe()
                )
            }
            ListingType.MERCHANT_LISTING -> {
                // Remembered inside the merchant branch, so the visit event goes out at most once
                // while this branch stays composed. A later name change restarts the effect, but
                // the flag stops a second SellerPageVisit.
                var isMerchantNameSent by remember {
                    mutableStateOf(false)
                }
                merchantScreenState.merchantSummaryUIModel?.name?.let { name ->
                    LaunchedEffect(name) {
                        if (!isMerchantNameSent) {
                            onMerchantAction(MerchantScreenAction.SellerPageVisit(name))

                            isMerchantNameSent = true
                        }
                    }
                }
                // Rebuilt when onAction or the merchant name changes. Each search dispatches
                // MerchantSearch with the typed key and the current merchant name.
                val onMerchantSearch: (String) -> Unit = remember(onAction, merchantScreenState.merchantSummaryUIModel?.name) {
                    { searchKey ->
                        onAction(
                            ListingScreenAction.MerchantSearch(
                                searchKey,
                                merchantScreenState.merchantSummaryUIModel?.name.getSafe()
                            )
                        )
                    }
                }
                // The visibility flag is false only for a store with no search query and no items.
                // For example, query "" with itemCount 0 gives false, while query "shoe" with
                // itemCount 0 gives true.
                MerchantCollapsableSummary(
                    merchantScreenState,
                    onMerchantAction,
                    merchantOpinionsScreenState,
                    merchantOpinionsScreenAction,
                    uiState.merchantSearchText.getSafe(),
                    !(merchantScreenState.currentSearchQuery.isBlank() && productList.itemCount == 0),
                    navigateToOpinionPhotoListPopup,
                    { id ->
                        navigateToCouponList(id)
                    },
                    onMerchantSearch,
                    navigateToMyCoupons,
                    navigateToMerchantCampaignList,
                    productList.itemCount
                )
            }
            else -> {
                // Covers GIFT_ASSISTANT and any other type not matched above, using the title from
                // uiModel rather than uiState.title.
                ListingToolBar(
                    uiState.uiModel?.title.getSafe(),
                    uiState.uiModel?.totalItemCount.getSafeZero(),
                    onBackPressed
                )
            }
        }
    }

    val topBarContent: @Composable () -> Unit = {
        if (merchantScreenState.currentSearchQuery.isNotBlank() && productList.itemCount == 0) {
            // Links the bar to the scroll behaviour whose nestedScrollConnection sits on the
            // Column below, so scrolling the list collapses or reveals it.
            FlexibleTopBar(
                modifier = Modifier.fillMaxWidth(),
                behavior = behavior,
            ) {
                listingTypeTopBar()
            }
        } else {
            FlexibleTopBar(
                modifier = Modifier.fillMaxWidth(),
                behavior = behavior,
            ) {
                listingTypeTopBar()
            }
        }
    }


    // A Box so the gift assistant button can overlay the list at the bottom centre.
    Box(
        modifier = Modifier
            .automationTag("listing-screen-container")
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // nestedScroll must sit on a parent of the scrolling list so that list scroll deltas reach
        // the top bar behaviour.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(behavior.nestedScrollConnection)
                .background(EvmerelComponent.backgroundDefaultColors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Stays fixed above the collapsible merchant summary. The rate goes through getSafe
            // before being turned into the string the bar receives.
            if (uiState.listingType == ListingType.MERCHANT_LISTING) {
                MerchantTopBar(
                    merchantScreenState.merchantSummaryUIModel?.name.getSafe(),
                    merchantScreenState.merchantSummaryUIModel?.rate.getSafe()
                        .toString(),
                    uiState.uiModel?.totalItemCount.getSafeZero(),
                    merchantScreenState.merchantSummaryUIModel?.friendlyUrl.getSafe(),
                    onBackPressed
                )
            }
            topBarContent()
            // Shown only for these two search source types and only once at least one item is
            // loaded. A null source type never matches.
            if (listOf("ExtendedSearch", "GenerativeAI").contains(uiState.uiModel?.searchSourceType) && productList.itemCount > 0) {
                GenerativeAIResultMessage(
                    uiState.title.getSafe(),
                    uiState.uiModel?.totalItemCount.getSafeZero()
                )
            }


            // Hidden only for a merchant listing with zero items. The badge adds the selected
            // filter count to selectedChoiceCount, so 2 filters and 1 choice show 3.
            if (uiState.listingType != ListingType.MERCHANT_LISTING || productList.itemCount != 0) {
                SortAndFilter(
                    uiState.selectedFilters?.size.getSafe() + uiState.selectedChoiceCount,
                    remember(localNavService) {
                        {
                            // The bottom bar is hidden while the filter drawer is open; the
                            // drawer's onDismiss shows it again.
                            isFilterDrawerOpen = true
                            localNavService.bottomBarVisibility(false)
                        }
                    },
                    { showSortDrawer.invoke() }
                )
            }
            // Branch order matters: a refresh in progress always shows the skeleton, even when
            // items are already loaded.
            val refreshLoadState = productList.loadState.refresh
            when {
                refreshLoadState is LoadState.Loading -> {
                    // The flag is true only when quick filters and selected filters are both
                    // non-empty; a null list counts as false.
                    ProductListSkeleton(uiState.quickFilters?.isNotEmpty() == true && uiState.selectedFilters?.isNotEmpty() == true)
                }
                // Any refresh state other than Loading with zero items lands here for non-merchant
                // listings, so an errored refresh with no items also shows this screen.
                uiState.listingType != ListingType.MERCHANT_LISTING && productList.itemCount == 0 -> {
                    NoProductsScreen(
                        uiState.selectedFilters?.toList(),
                        uiState.selectedPriceFilter,
                        {
                            // Each callback clears one kind of filter: all of them, the price
                            // filter, or one quick filter by its title.
                            onAction(
                                ListingScreenAction.RemoveAllFilters
                            )
                        },
                        {
                            onAction(
                                ListingScreenAction.RemovePriceFilter
                            )
                        }, {
                            onAction(
                                ListingScreenAction.RemoveQuickFilter(it.title)
                            )
                        })
                }
                else -> {
                    if (uiState.listingType == ListingType.MERCHANT_LISTING) {
                        if (merchantScreenState.currentSearchQuery.isNotBlank()) {
                            if (productList.itemCount == 0) {
                                // A merchant search with no results shows only this screen.
                                // return@Column skips the BackHandler and ProductList below.
                                MerchantSearchNotFoundScreen(merchantScreenState.currentSearchQuery,
                                    merchantScreenState.topMainCategories,
                                    merchantScreenState.merchantSummaryUIModel?.name.getSafe(),
                                    {
                                        onMerchantAction(MerchantScreenAction.OnCategoryClicked(it))
                                    })
                                return@Column
                            }
                        } else if (merchantScreenState.currentSearchQuery.isBlank() && productList.itemCount == 0) {
                            // Execution goes on after this, so the BackHandler and a ProductList
                            // with zero items are still composed below it.
                            MerchantEmptyScreen(onStartShoppingClick = navigateToHome)
                        }
                        // Only merchant listings that reach this point send system back to
                        // onBackPressed; other types get no BackHandler here.
                        BackHandler {
                            onBackPressed()
                        }
                    }

                    // The visibility callback drops null entries (unloaded paging slots) before
                    // reporting. The colour callback opens the drawer only for items whose
                    // colorList is non-null.
                    ProductList(
                        uiState.giftAIMessage,
                        uiState,
                        onAction,
                        productList,
                        navigateToProductDetail,
                        { list, position -> visibleItemIdListChanged(list.filterNotNull(), position) },

                        { productItemHolder, isFavorite ->
                            onAction.invoke(
                                ListingScreenAction.FavClick(
                                    productItemHolder,
                                    isFavorite
                                )
                            )
                        },
                        {
                            if (it.colorList != null)
                                openColorsDrawer.invoke(it)
                        }
                    )
                }
            }
        }
        // Composed only for gift assistant listings, over the product list.
        if(uiState.listingType == ListingType.GIFT_ASSISTANT) {
            // Keyed on Unit, so it asks for the gift AI message once each time this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                onAction.invoke(ListingScreenAction.GetGiftAIMessage)
            }
            // Aligned to the bottom centre of the Box so the button floats over the list.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .background(
                            brush = Brush.horizontalGradient(EvmerelColors.Gradient.veryPeri),
                            shape = RoundedCornerShape(LARGE_X),
                        )
                        .border(
                            width = Dp(0.5f),
                            color = EvmerelComponent.borderDefaultColors.primary,
                            shape = RoundedCornerShape(LARGE_X),
                        )
                        .automationTag("listing-gift-assistant-button")
                        .wrapContentSize()
                        .padding(
                            horizontal = Dimensions.LARGE_X,
                            vertical = Dimensions.MEDIUM
                        )
                        .clickable {
                            // Tapping goes through the nav service's deep-link handling, not a
                            // direct navigation callback.
                            localNavService.handleLink("evmerel://giftAssistant?source=listing_edit_button")
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                    Spacer(modifier = Modifier.width(SMALL_X))
                    Text(
                        text = "Cevapları Düzenle",
                        style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
                // Leaves a MEDIUM gap between the button and the bottom edge.
                Spacer(modifier = Modifier.height(MEDIUM))
            }
        }
    }
    // The drawer exists only while the flag is true, so each opening composes it fresh.
    if (isFilterDrawerOpen) {
        // Runs once per opening because closing removes it from composition. onFilterOpened fires
        // before the filter list refresh is requested.
        LaunchedEffect(isFilterDrawerOpen) {
            onFilterOpened()
            onFilterAction(ListingFilterScreenAction.RefreshFilterList)
        }
        // shopName and shopId come from the merchant summary and are null when no summary is
        // loaded.
        ListingFilterDrawer(
            uiState = filterUiState,
            shopName = merchantScreenState.merchantSummaryUIModel?.name,
            shopId = merchantScreenState.merchantSummaryUIModel?.merchantId,
            onAction = onFilterAction,
            onDismiss = {
                localNavService.bottomBarVisibility(true)
                isFilterDrawerOpen = false
            }
        ) { onShow ->
            // The sheet starts hidden: being composed means the filter was asked for, so it opens.
            LaunchedEffect(onShow) { onShow() }
        }
    }
    // Always composed. Its trailing lambda receives showDrawer and installs openColorsDrawer,
    // which records the tapped holder and opens the sheet only for more than one colour. A list of
    // 3 colours opens it; a list of 1 only stores the holder. Picking a colour navigates with
    // position -1.
    ProductOtherColorsDrawer(selectedColorHolder, { holder, colorProductId ->
        navigateColorsToProductDetail(holder, colorProductId, -1)
    }) { showDrawer ->
        openColorsDrawer = {
            selectedColorHolder.value = it
            if (it.colorList != null && it.colorList!!.size > 1) {
                showDrawer.invoke()
            }
        }
    }
    // The sort drawer's show function is stored in showSortDrawer, and a chosen sort goes out as a
    // SortFilter action.
    SortBottomDrawer(sortList = uiState.sortList, onSortSelected = {
        onAction.invoke(ListingScreenAction.SortFilter(it))
    }) { showDrawer ->
        showSortDrawer = showDrawer
    }
}

/**
 * Preview entry that draws only the edit button.
 */
@Composable
@Preview
private fun editBtnPrev() {
    EditBtn()
}

/**
 * Matches the gift assistant button's shape, gradient, border and spacing, but its click does
 * nothing.
 */
@Composable
private fun EditBtn() {
    // Runs before the EvmerelComponent colours below are read, so the preview renders with the
    // Evmerel colour set.
    ColorSet.setEvmerelColors()
    Row(
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(EvmerelColors.Gradient.veryPeri),
                shape = RoundedCornerShape(LARGE_X),
            )
            .border(
                width = Dp(0.5f),
                color = EvmerelComponent.borderDefaultColors.primary,
                shape = RoundedCornerShape(LARGE_X),
            )
            .automationTag("listing-gift-assistant-button")
            .wrapContentSize()
            .padding(
                horizontal = Dimensions.LARGE_X,
                vertical = Dimensions.MEDIUM
            )
            .clickable {

            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Uses a fixed black tint and the plain h6 style, unlike the screen version, which tints
        // both with the foreground primary colour.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = EvmerelColors.black
        )
        Spacer(modifier = Modifier.width(SMALL_X))
        Text(
            text = "Cevapları Düzenle",
            style = EvmerelTypography.h6
        )
    }
}
