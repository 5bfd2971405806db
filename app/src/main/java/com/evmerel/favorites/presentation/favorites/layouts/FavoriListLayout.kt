/*
 * Renders the favorites screen as a category chip row, a lazy list of favorite products under an
 * in-stock checkbox, and bottom sheets for choosing a size, viewing a size table and asking for a
 * stock notification. Remembered local states link these parts: selectedItem, selectedSize and the
 * drawer flags go into the list item content and are read by the size drawer, which can hand off
 * to the notification drawer through communicationDrawer. Scroll position is observed with
 * snapshotFlow and fed to two collectors, and a page view event is sent once the list is
 * non-empty. User intents leave through onAction and the click callbacks.
 */
package com.evmerel.favorites.presentation.favorites.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.favorites.presentation.favorites.FavoritesScreenAction
import com.evmerel.favorites.presentation.favorites.FavoritesScreenState
import com.evmerel.favorites.presentation.favorites.events.WishlistPageViewEvent
import com.evmerel.favorites.presentation.testidentifiers.EvmerelFavoritesTestTags
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.StockType
import com.evmerel.shared.feature.product.detail.layouts.LetMeKnowBottomDrawer
import com.evmerel.shared.feature.product.detail.layouts.SizeBottomDrawer
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.items.WebViewType
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.AgreementSheetTopBar

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Stateless toward its caller: everything the screen does goes out through onAction or the four
 * click callbacks, and all drawer and selection state lives in remember slots below.
 */
@Composable
internal fun FavoriListLayout(
    onAction: (FavoritesScreenAction) -> Unit,
    uiState: FavoritesScreenState,
    favoriItemClicked: (productIDText: String, categoryNameText: String, criticStock: String) -> Unit,
    deleteFavoriClicked: (deleteFavoriData: DeleteFavoriData) -> Unit,
    addToBasketClicked: (addToCardData: AddToCardData) -> Unit,
    addLetMeKnow: (tagMap: HashMap<String, Any?>) -> Unit
) {
    // When true, only items whose isOutOfStock is exactly false are listed; it also keys the
    // LazyColumn, so toggling it rebuilds the list subtree.
    val availableItemVisibilityState = remember {
        mutableStateOf(false)
    }
    // Keyed on the tabChipData reference, so a new holder is made only when a different list
    // instance arrives; it holds that same list, so setting isSelected below changes the chip
    // objects in uiState too.
    val distinctMainCategoriesListTab =
        remember(key1 = uiState.tabChipData) {
            mutableStateOf(uiState.tabChipData)
        }

    // Opens the size drawer; the close button and the notification handoff set it back to false.
    val sizeDrawer = remember {
        mutableStateOf(false)
    }
    // Gates the notification drawer's content, which is always composed but only drawn while this
    // is true.
    val communicationDrawer = remember {
        mutableStateOf(false)
    }
    val navEffectService = LocalNavEffectService.current

    // Set once from the first favorite (or null) at first composition; with no remember key it
    // does not follow later list changes unless the item content writes to it.
    val selectedItem = remember {
        mutableStateOf(uiState.favoriList.getSafe().firstOrNull())
    }

    // Used only to open the company and privacy pages from the notification drawer.
    val service = LocalNavEffectService.current
    // Becomes true after a notification request is sent and false when the drawer is opened again;
    // the size list uses it to flag the chosen variant.
    val isLetMeKnowSubmitted = remember {
        mutableStateOf(false)
    }
    val viewCategoryName = remember {
        mutableStateOf("")
    }
    // The variant last picked in the size drawer, shared by the basket, notification and delivery
    // text paths.
    val selectedSize = remember {
        mutableStateOf<Size?>(null)
    }
    // Saved with LazyListState.Saver, so scroll position survives configuration changes and the
    // list rebuild triggered by the checkbox key.
    val listState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }

    // Start WishlistPageView event
    LaunchedEffect((uiState.favoriList?.isNotEmpty()).getSafeFalse()) {
        // Runs when the layout enters composition and again when the list turns empty or
        // non-empty, using the list held at that moment. If the list is empty then, no page view
        // event is sent.
        if ((uiState.favoriList?.isNotEmpty()).getSafeFalse()) {
            // Each field maps the whole list, keeps the first two entries and turns that List into
            // text, so two products with ids 12 and 34 give "[12, 34]" and images give a nested
            // form such as "[[a, b], [c]]".
            WishlistPageViewEvent(
                eventParams = WishlistPageViewEvent.Params(
                    productID = uiState.favoriList?.map {
                        it?.productId
                    }?.take(2).toString(),
                    productName = uiState.favoriList?.map {
                        it?.displayName
                    }?.take(2).toString(),
                    category = uiState.favoriList?.map {
                        it?.breadCrumb
                    }?.take(2).toString(),
                    image = uiState.favoriList?.map {
                        it?.images?.map { model ->
                            model.cdnPath
                        }
                    }?.take(2).toString(),
                    currency = uiState.favoriList?.map {
                        it?.actualPriceToShowOnScreenFormatted
                    }?.take(2)
                        .toString()
                )
            ).send()
        }
    }
    // End WishlistPageView event

    val backgroundModifier = Modifier.background(EvmerelColors.white)
        .then(if (uiState.isLoading) Modifier.fillMaxSize() else Modifier)

    // Keyed only on listState, so neither coroutine restarts on recomposition; the collectors keep
    // the uiState and onAction they were built with.
    LaunchedEffect(key1 = listState) {
        launch {
            // Emits the index of the last visible row, dropping nulls and repeats, so the
            // collector runs only when that index moves; row 0 is the checkbox, so favorite n sits
            // at index n + 1.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .filterNotNull()
                .distinctUntilChanged()
                .collect(
                    favoriListScrollCollector(
                        listState,
                        uiState,
                        onAction
                    )
                )
        }
        launch {
            // Emits the visible item info list whenever the layout changes, with no deduplication
            // beyond snapshotFlow's own equality check.
            snapshotFlow {
                listState.layoutInfo.visibleItemsInfo
            }.collect(
                favoriListItemsCollector(uiState)
            )
        }
    }

    Column(
        modifier = backgroundModifier
    ) {
        // Separate saved state for the chip row so its horizontal scroll is kept apart from the
        // vertical list.
        val listStateOfLazyRow = rememberSaveable(saver = LazyListState.Saver) {
            LazyListState()
        }
        // A change in totalCount or tabChipData starts this block as a new group, dropping state
        // remembered inside CategoriesLayout.
        key(uiState.totalCount, uiState.tabChipData) {
            // Select the first tab when none is selected
            if (distinctMainCategoriesListTab.value?.none { it.isSelected }.getSafeFalse()) {
                // Marks the first chip selected in place when none is; with an empty list
                // firstOrNull is null and nothing changes.
                distinctMainCategoriesListTab.value?.firstOrNull()?.isSelected = true
            }
            CategoriesLayout(
                listTabChipData = distinctMainCategoriesListTab.value,
                listStateOfLazyRow = listStateOfLazyRow,
                onChosenCategoryIndexChanged = remember(onAction) {
                    { chosenCategoryName: String ->
                        onAction(FavoritesScreenAction.ChosenCategoryChanged(chosenCategoryName))
                    }
                }
            )
        }

        key(availableItemVisibilityState.value) {
            LazyColumn(
                modifier = Modifier.automationTag(EvmerelFavoritesTestTags.Favorites.favoriteList())
                    .background(color = EvmerelColors.white)
                    .padding(
                        start = 16.dp
                    ),
                state = listState
            ) {
                // The checkbox is the first lazy item, so it scrolls away with the products
                // instead of staying pinned.
                item {
                    StockCheckBoxLayout(
                        isDefaultSelected = availableItemVisibilityState.value,
                        changeCheckBoxState = {
                            availableItemVisibilityState.value = it
                        }
                    )
                }
                // While loading, only the loading row follows the checkbox; an empty, non-loading
                // list shows the checkbox alone.
                if (uiState.isLoading) {
                    item {
                        favoriListLoadingItem()
                    }
                } else if ((uiState.favoriList?.isNotEmpty()).getSafeFalse()) {
                    // The filter keeps only false values, so with items flagged false, true and
                    // null just the first one stays.
                    val displayedList =
                        if (availableItemVisibilityState.value) uiState.favoriList.getSafe()
                            .filter { it?.isOutOfStock == false }
                        else uiState.favoriList.getSafe()

                    if (displayedList.isNotEmpty().getSafeFalse()) {
                        // No key is given, so rows are tracked by position and their remembered
                        // state follows the index when filtering shifts items.
                        items(
                            count = displayedList.size,
                            contentType = favoriListItemContentType(displayedList),
                            key = null,
                            itemContent = favoriListItemContent(
                                list = displayedList,
                                isLetMeKnowSubmitted = isLetMeKnowSubmitted,
                                viewCategoryName = viewCategoryName,
                                selectedItem = selectedItem,
                                sizeDrawer = sizeDrawer,
                                favoriItemClicked = favoriItemClicked,
                                addToBasketClicked = addToBasketClicked,
                                onAction = onAction,
                                selectedSize = selectedSize,
                                deleteFavoriClicked = deleteFavoriClicked,
                                communicationDrawer = communicationDrawer
                            )
                        )
                    }
                }
            }
        }
        val sizeTableBottomSheetIsExpand = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        if (sizeDrawer.value) {
            // Opened for selectedItem; picking a size stores it and requests details with its
            // productId and barcode, while the notify action stores the size, clears the submitted
            // flag and swaps this drawer for the notification drawer.
            SizeBottomDrawer(
                previouslySelectedSize = selectedSize.value,
                stockSize = uiState.uiModel.price,
                productImage = selectedItem.value?.images?.firstOrNull()?.cdnPath.safeGet(),
                productBrand = selectedItem.value?.brandName.safeGet(),
                productName = selectedItem.value?.displayName.safeGet(),
                sizeList = selectedItem.value?.let { selectedSizeOfPlpModel ->
                    selectedSizeOfPlpModel.selectionList?.find {
                        // Only the selection whose codeName is "size" supplies options; if it is
                        // absent the list is null and passed through getSafe.
                        it.codeName == "size"
                    }?.optionList?.map { optionListModel ->
                        Size(
                            optionListModel.variantID.getSafe(),
                            optionListModel.valueText.getSafe(),
                            if (optionListModel.criticalStock == 0 && optionListModel.noStock.getSafeFalse()) {
                                if (optionListModel.criticalStock in 1..9) {
                                    StockType.STOCK_DECREASE
                                } else {
                                    StockType.NO_STOCK
                                }
                            } else {
                                StockType.STOCK
                            },
                            null,
                            optionListModel.criticalStock.getSafe() in 1..9,
                            0,
                            selectedItem.value?.merchantId,
                            optionListModel.isFastDelivery,
                            optionListModel.deliveryDateInfoText,
                            null,
                            optionListModel.barcode.safeGet(),
                            selectedItem.value?.productId.toString().getSafe(),
                            if (optionListModel.letMeKnow.getSafeFalse()) optionListModel.letMeKnow.getSafeFalse() else (selectedSize.value?.variantID.getSafe() == optionListModel.variantID.getSafe() && isLetMeKnowSubmitted.value),
                            ""
                        )
                    }
                }.getSafe(),
                isFavorite = true,
                onAddToBasketClicked = {
                    addToBasketClicked(favoriListAddToBasket(uiState, selectedItem, selectedSize))
                },
                onSizeChartClicked = {
                    sizeTableBottomSheetIsExpand.value = true
                },
                onSizeClicked = {
                    selectedSize.value = it
                    onAction(
                        FavoritesScreenAction.GetDetails(
                            it?.productId.getSafe(),
                            null,
                            it?.barcode.getSafe()
                        )
                    )
                },
                onLetMeKnowClicked = {
                    selectedSize.value = it
                    isLetMeKnowSubmitted.value = false
                    sizeDrawer.value = false
                    communicationDrawer.value = true
                },
                onCloseButtonClicked = {
                    sizeDrawer.value = false
                },
                loadingContent = {
                    if (sizeDrawer.value) {
                        // The drawer's loading content is drawn only while the drawer is open.
                        it.invoke()
                    }
                },
                infoText = selectedSize.value?.deliveryText
            )
        }
        // The callback refuses any change whose target is Expanded and accepts the others, such as
        // Hidden.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true, confirmValueChange = { it != SheetValue.Expanded }
        )
        // Shown while the flag is true; the size chart button sets it and dismissing the sheet
        // clears it.
        if (sizeTableBottomSheetIsExpand.value) {
            BaseSheetWithoutPin(
                backgroundColor = EvmerelColors.white,
                modifier = Modifier.fillMaxSize().padding(top = 54.dp),
                shape = RectangleShape,
                onDismissRequest = {
                    sizeTableBottomSheetIsExpand.value = false
                },
                sheetState = sheetState,
                topBar = {
                    AgreementSheetTopBar(
                        toolbarTitle = "Beden Tablosu",
                        toolbarIconClick = {
                            coroutineScope.launch {
                                // Runs inside coroutineScope.launch from the click handler, in a
                                // scope tied to this composable's lifetime.
                                closeSizeTableSheet(sheetState, sizeTableBottomSheetIsExpand)
                            }
                        }
                    )
                },
                content = {
                    WebViewScreen(
                        url = WebViewUrl.SizeTable(
                            categoryId = selectedItem.value?.categoryId.getSafe()
                        ).url
                    )
                }
            )
        }
        // Always composed; its visible content is gated by communicationDrawer through
        // loadingContent, and a submit passes the tag map to addLetMeKnow, then sets the submitted
        // flag and closes.
        LetMeKnowBottomDrawer(
            onCloseClicked = {
                communicationDrawer.value = false
            },
            isLetMeKnowSubmitted = isLetMeKnowSubmitted.value,
            isFavorite = true,
            selectedSize = selectedSize.value,
            onLetMeKnowClicked = {
                addLetMeKnow(it)
                isLetMeKnowSubmitted.value = true
                communicationDrawer.value = false
            },
            onCompaniesClicked = {
                service.showWebViewDrawer(
                    WebViewType.Basic(
                        url = "https://www.shop.example/content/group-companies?webView=true"
                    )
                )
            },
            loadingContent = {
                if (communicationDrawer.value) {
                    // Same gate as the size drawer, keyed on communicationDrawer instead.
                    it.invoke()
                }
            },
            onPrivatePolicyClicked = {
                service.showWebViewDrawer(
                    WebViewType.Basic(
                        url = "https://www.shop.example/content/privacy-notice?webView=true"
                    )
                )
            }
        )
    }
}
