/*
 * Builds the Compose UI for the product listing: a paged two-column product grid topped by
 * quick-filter chips, an optional AI message and a BNPL banner, plus the no-products,
 * loading-skeleton and merchant-empty screens. ProductList hands everything to ProductGrid, which
 * reports visible products through the grid state and draws each loaded paging item as a card.
 * GridHeader keeps a local flag that opens the AI message drawer. User intent leaves through
 * callbacks or ListingScreenAction values sent to onAction, and favourite status is read from
 * uiState.favList. Selected-filter chips are rebuilt from the selected filter list and
 * PriceFilter, by FilterSection for the grid header and by SelectedFilterRow for the no-products
 * screen.
 */
package com.evmerel.product.presentation.listing.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.chips.filter.FilterChip
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.safeZero
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.bnpl.GradientBnpl
import com.evmerel.local_components.cards.product.listing.ProductListDimension
import com.evmerel.local_components.cards.product.listing.ProductListItemCard
import com.evmerel.local_components.cards.product.listing.ProductListItemCardShadow
import com.evmerel.local_components.filter.quickfilter.QuickFilterLayout
import com.evmerel.local_components.filter.quickfilter.items.SelectedQuickFilter
import com.evmerel.product.domain.listing.model.PriceFilter
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.extractPrice
import com.evmerel.product.presentation.listing.ListingScreenAction
import com.evmerel.product.presentation.listing.ListingScreenState
import com.evmerel.product.presentation.listing.ListingType
import com.evmerel.product.presentation.listing.model.QuickFilterItem
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.product.presentation.toProductItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.shared.WebViewUrl
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.atIndices
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.onVisibleItemsChanged
import com.evmerel.ui.ext.toPriceString
import com.evmerel.ui.service.items.WebViewType
import com.evmerel.ui.service.localNavEffectService

/**
 * Entry point for the populated listing; it passes every parameter unchanged to ProductGrid inside
 * a top-start Column, so the grid, header and callbacks all see the same uiState and paging items.
 */
@Composable
internal fun ProductList(
    aiMessage: String? = null,
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit,
    productItems: LazyPagingItems<ProductItemHolder>,
    onNavigateToDetail: (ProductItemHolder, index: Int) -> Unit,
    onVisibleItemsChanged: (visibleItems: List<ProductItemHolder?>, firstVisibleIndex: Int) -> Unit,
    onFavToggle: (ProductItemHolder, isFav: Boolean) -> Unit,
    onShowColorDrawer: (productItem: ProductItemHolder) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The refresh state is read but nothing is shown for it here.
        productItems.loadState.refresh

        ProductGrid(
            aiMessage = aiMessage,
            uiState = uiState,
            onAction = onAction,
            productItems = productItems,
            onNavigateToDetail = onNavigateToDetail,
            onVisibleItemsChanged = onVisibleItemsChanged,
            onFavToggle = onFavToggle,
            onShowColorDrawer = onShowColorDrawer
        )
    }
}

/**
 * Lays out the header and the products in one LazyVerticalGrid, so the filters and banners scroll
 * away with the products instead of staying pinned above them.
 */
@Composable
private fun ProductGrid(
    aiMessage: String? = null,
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit,
    productItems: LazyPagingItems<ProductItemHolder>,
    onNavigateToDetail: (ProductItemHolder, index: Int) -> Unit,
    onVisibleItemsChanged: (visibleItems: List<ProductItemHolder?>, firstVisibleIndex: Int) -> Unit,
    onFavToggle: (ProductItemHolder, isFav: Boolean) -> Unit,
    onShowColorDrawer: (productItem: ProductItemHolder) -> Unit,
) {
    // The remembered state keeps the scroll position across recompositions and is the same object
    // the visibility listener below observes.
    val gridState = rememberLazyGridState()

    // The reported indices are looked up in the paging snapshot's loaded items. Indices with no
    // item there are dropped by filterNotNull, so the callback receives only real products.
    gridState.onVisibleItemsChanged(extraItemCount = 2) { visibleIndices ->
        val visibleItems = productItems.itemSnapshotList.items.atIndices(visibleIndices.toSet()).filterNotNull()
        // firstOrNull is null when no index is reported, and safeZero is applied to it before it
        // is passed on as firstVisibleIndex.
        onVisibleItemsChanged(visibleItems, visibleIndices.firstOrNull().safeZero)
    }

    // Two fixed columns, and the header items below span both. Product index 0 therefore always
    // starts a fresh row in the left column, which the even/odd padding rule depends on.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState
    ) {
        // A span of 2 gives the header the full grid width. With span 1 the filters and banners
        // would be squeezed into the left column beside the first product.
        item(
            span = { GridItemSpan(2) }
        ) {
            GridHeader(
                aiMessage = aiMessage,
                uiState = uiState,
                onAction = onAction
            )
        }

        item(
            span = { GridItemSpan(2) }
        ) {

        }

        // Grid items
        items(count = productItems.itemCount) { index ->
            val item = productItems[index]
            // LazyPagingItems returns null for positions that are not loaded yet, and those render
            // nothing. The indexed read also tells Paging which position was accessed, which
            // drives further page loads.
            item?.let { productItem ->

                val padding = if (index % 2 == 0) {
                    // Even indices sit in the left column: 16dp on the outer start and 6dp on the
                    // inner end. For example, index 3 is odd, so it is a right-column card with
                    // start 6dp and end 16dp. The gap between neighbouring cards is 6 + 6 = 12dp.
                    16.dp to 6.dp
                } else {
                    6.dp to 16.dp
                }

                // When the best offer carries a non-empty discount description, firstCampaignBadge
                // is cleared on the held item before conversion, so the card for that product gets
                // no campaign badge.
                if (productItem.productItem.price.bestOffer?.discountDescription?.isNotEmpty() == true) {
                    productItem.productItem.firstCampaignBadge = null
                }

                // The 32dp bottom padding spaces the rows. The automation tag includes the product
                // index so each card can be targeted on its own.
                Box(
                    modifier = Modifier
                        .padding(
                            start = padding.first,
                            top = 0.dp,
                            end = padding.second,
                            bottom = 32.dp
                        )
                        .automationTag(EvmerelProductTestTags.Listing.productItem(index)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isFav is recomputed from favList on every composition, so toggling a
                    // favourite elsewhere redraws the heart without touching the paging data. Only
                    // the card at index 0 is flagged as the first item.
                    LocalComponents.cards.PortraitProductCard(
                        productItems = productItem.productItem.toProductItem().copy(
                            isFav = uiState.favList.contains(productItem.productItem.productId)
                        ),
                        isFomoActive = RemoteConfigProvider.evmerelConfig.isListingFomoActive,
                        showQuickAdd = true,
                        isFirstItem = index == 0,
                        onQuickAddClick = {
                            onShowColorDrawer(productItem)
                        },
                        onItemClick = {
                            onFavToggle(productItem, uiState.favList.contains(productItem.productItem.productId))
                        },
                        onDetailClick = {
                            onNavigateToDetail(productItem, index)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stacks the filter chips, the gift-assistant AI message (with its drawer) and the BNPL banner. It
 * is the first full-width item of the grid.
 */
@Composable
private fun GridHeader(
    aiMessage: String? = null,
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit,
) {
    // The strings and the navigation service are read here in composable scope because the click
    // lambdas below are not composable and cannot call stringResource or read the composition
    // local themselves.
    val bnplWebViewTitle = stringResource(R.string.evmerel_listing_bnpl_webview_title)
    val generatedByAi = stringResource(R.string.text_generated_by_ai)
    val eventService = localNavEffectService.current
    // The flag is set by tapping the message box and cleared when the drawer closes. Because it is
    // remembered inside a lazy grid item, it resets to false if the header scrolls out of
    // composition.
    var showAIMessage by remember {
        mutableStateOf(false)
    }

    Column {
        FilterSection(
            uiState.quickFilters,
            uiState.selectedFilters,
            uiState.selectedPriceFilter,
            onAction = onAction
        )
        // The AI block appears only for the gift assistant listing type with a non-empty message.
        // isNullOrEmpty also smart-casts aiMessage to a non-null String for the calls inside.
        if (uiState.listingType == ListingType.GIFT_ASSISTANT && !aiMessage.isNullOrEmpty()) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .automationTag("listing-ai-result-message")
                .background(EvmerelComponent.backgroundDefaultColors.secondary)
                .clickable {
                    showAIMessage = true
                }
                .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.LARGE_X)) {
                // The preview is cut to three lines with an ellipsis. Tapping the box opens the
                // drawer, which shows the full text.
                TextPrimary(
                    aiMessage, textStyle = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                    maxLines = 3, overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(Dimensions.SMALL))

                Row(
                    modifier = Modifier
                        .background(EvmerelComponent.backgroundDefaultColors.primary)
                        .padding(
                            horizontal = Dimensions.SMALL_X,
                            vertical = Dimensions.SMALL_2X
                        ),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        painter = painterResource(EvmerelIcons.BI_STARS_MEDIUM.id), contentDescription = "",
                        modifier = Modifier.size(Dimensions.SMALL), tint = EvmerelComponent.foregroundDefaultColors.primary
                    )

                    Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))

                    Text(
                        text = generatedByAi,
                        style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                    )
                }
            }
            // The drawer stays composed only while the flag is true, and its close callback sets
            // the flag back to false.
            if (showAIMessage) {
                ShowAIMessage(header = generatedByAi, aiMessage = aiMessage) {
                    showAIMessage = false
                }
            }
        }

        // bnplText comes through safe because uiModel may be null. BnplSection hides the banner
        // when the resulting text is blank. Tapping opens the BNPL web page with the title
        // resolved above, and closing sends closeBnplDialog so the state can hide the banner.
        BnplSection(
            bnplText = uiState.uiModel?.bnplText.safe,
            isBnplVisible = uiState.isBnplVisible,
            onClick = {
                eventService.showWebViewDrawer(
                    WebViewType.Toolbar(
                        url = WebViewUrl.HLLUrl.url,
                        title = bnplWebViewTitle
                    )
                )
            },
            onDismiss = {
                onAction(ListingScreenAction.closeBnplDialog)
            }
        )
    }

}

/**
 * Shows the full AI text in a small-header drawer with a separator and an empty footer. Dismissing
 * the drawer calls onClose, which GridHeader uses to clear its showAIMessage flag.
 */
@Composable
fun ShowAIMessage(header: String, aiMessage: String, onClose: () -> Unit = {}) {

    val headerType = DrawerHeaderType.Title(header)

    GlobalComponents.Drawer(
        headerType = headerType,
        headerSize = DrawerHeaderSize.SMALL,
        showSeparatorLine = true,
        footerContent = {},
        bodyContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelComponent.backgroundDefaultColors.primary),
            ) {
                Text(
                    text = aiMessage,
                    style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                )
            }
        },
        onDismissPressed = {
            onClose.invoke()
        }
    )
}

/**
 * Turns the listing's filter state into the chip layout and maps chip taps back to
 * ListingScreenAction values.
 */
@Composable
private fun FilterSection(
    quickFilters: List<QuickFilterItem>?,
    selectedFilters: List<QuickFilterItem>?,
    filter: PriceFilter?,
    onAction: (ListingScreenAction) -> Unit,
) {

    // Keyed on all three inputs, so the chip list is rebuilt only when one of them changes, not on
    // every recomposition.
    val uiSelectedFilters = remember(quickFilters, selectedFilters, filter) {
        buildList {
            // Each selected filter becomes a standard chip whose text is its title. A null list
            // adds no chips.
            selectedFilters?.forEach {
                add(SelectedQuickFilter.StandardFilterItemSelected(it.title))
            }
            // This chip shows when either bound is set, as SelectedFilterRow does.
            if (filter?.selectedMin != null || filter?.selectedMax != null) {
                // Each bound is formatted separately. With a min set and max null, the text is the
                // min's price string followed by " - " and nothing after it.
                add(
                    SelectedQuickFilter.PriceFilterItemSelected(
                        "${filter.selectedMin?.toPriceString().orEmpty()} - ${filter.selectedMax?.toPriceString().orEmpty()}"
                    )
                )
            }
        }
    }

    // Available quick filters are handed to the component by title only. A tap is matched back by
    // title to the first filter with that title. When none matches, or quickFilters is null,
    // AddQuickFilter receives null.
    QuickFilterLayout(
        quickFilters = quickFilters
            .orEmpty()
            .map { com.evmerel.local_components.filter.quickfilter.items.QuickFilterItem(it.title) }
            .toSet(),
        selectedFilters = uiSelectedFilters,
        onItemClick = {
            onAction(
                ListingScreenAction.AddQuickFilter(
                    quickFilters?.
                    firstOrNull { quickFilter ->
                        quickFilter.title == it.title
                    }
                )
            )
        },
        onRemoveAllFiltersClicked = {
            onAction(ListingScreenAction.RemoveAllFilters)
        },
        onFilterItemRemoveClick = {
            when (it) {
                is SelectedQuickFilter.StandardFilterItemSelected -> {
                    // Standard chips are removed by their text, which is the filter title set when
                    // the chip list was built.
                    onAction(ListingScreenAction.RemoveQuickFilter(it.text))
                }

                is SelectedQuickFilter.PriceFilterItemSelected -> {
                    // A price chip clears the whole price range, because the two bounds share one
                    // chip.
                    onAction(ListingScreenAction.RemovePriceFilter)
                }

                is SelectedQuickFilter.EvaluationFilterItemSelected -> {
                    // Evaluation chips map to the rate-filter removal, giving each chip kind its
                    // own action.
                    onAction(ListingScreenAction.RemoveRateFilter)
                }
            }
        }
    )
}

/**
 * Draws the buy-now-pay-later banner only when the state marks it visible and its text has
 * non-blank content.
 */
@Composable
private fun BnplSection(
    bnplText: String,
    isBnplVisible: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (isBnplVisible && bnplText.isNotBlank()) {

        // The price found in the text by extractPrice is passed as the highlight, so that part is
        // styled separately from the rest of the h7 text.
        GradientBnpl(
            text = fontToTextStyle(
                text = bnplText,
                highlight = bnplText.extractPrice(), fontStyle = EvmerelTypography.h7
            ),
            buttonText = stringResource(R.string.evmerel_listing_bnpl_button_text),
            onButtonClick = onClick,
            onCloseClick = onDismiss,
            testTag = "listing-bnpl-section"

        )
    }
}

/**
 * Card cell with the same even/odd column padding as ProductGrid. The favourite tap is passed
 * through as onItemClick, and the detail tap reports the index alongside the holder.
 */
@Composable
private fun ProductGridItem(
    index: Int,
    holder: ProductItemHolder,
    onNavigateToDetail: (ProductItemHolder, Int) -> Unit,
    onShowColorDrawer: (productItem: ProductItemHolder) -> Unit,
    onItemClick: (productItem: ProductItemHolder) -> Unit,
) {
    val padding = if (index % 2 == 0) {
        16.dp to 6.dp
    } else {
        6.dp to 16.dp
    }

    Box(
        modifier = Modifier
            .padding(start = padding.first, top = 0.dp, end = padding.second, bottom = 32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ProductListItemCard(
            productListItem = holder.productItem.toProductItem(),
            isFavorite = true,
            width = ProductListDimension.WrapContent,
            onFavClick = {
                onItemClick(holder)
            },
            onQuickAddClick = {
                onShowColorDrawer(holder)
            },
            onAddCartClick = { },
            onDetailClick = {
                onNavigateToDetail(holder, index)
            }
        )
    }
}

/**
 * Empty-result screen showing the active filters as removable chips, a not-found message and a
 * button that clears every filter. Each action is a separate callback rather than a
 * ListingScreenAction.
 */
@Composable
internal fun NoProductsScreen(
    selectedFilters: List<QuickFilterItem>?,
    filter: PriceFilter?,
    onClearFilters: () -> Unit,
    onRemovePriceFilter: () -> Unit,
    onRemoveFilter: (QuickFilterItem) -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Space(16.dp)

        // A null filter list is passed as empty, so only the price chip, if any, appears.
        SelectedFilterRow(
            selectedFilters = selectedFilters.orEmpty(),
            filter = filter,
            onRemoveFilter = onRemoveFilter,
            onRemovePriceFilter = onRemovePriceFilter
        )

        Space(20.dp)

        Text(
            text = stringResource(R.string.text_no_found_product_message),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p16,
        )

        Space(20.dp)

        EvmerelButton.PrimaryButton(
            text = "FİLTRELERİ TEMİZLE",
            icon = EvmerelIcons.BI_TRASH_BOLD,
            size = ButtonDimensions.MEDIUM,
            buttonWidth = EvmerelButtonWidth.WrapContent,
            fill = true,
            onClick = onClearFilters
        )
    }
}

/**
 * Lays out one removable chip per selected filter plus one for the price range. FlowRow wraps
 * chips onto new lines with 12dp gaps in both directions.
 */
@Composable
private fun SelectedFilterRow(
    selectedFilters: List<QuickFilterItem>,
    filter: PriceFilter?,
    onRemoveFilter: (QuickFilterItem) -> Unit,
    onRemovePriceFilter: () -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // return@forEach skips a filter with a blank title, acting like continue, so no empty chip
        // is drawn.
        selectedFilters.forEach { item ->
            val text = item.title.takeIf { it.isNotBlank() } ?: return@forEach

            FilterChip(
                text = text,
                onRemove = {
                    onRemoveFilter(item)
                }
            )
        }

        // Either bound is enough for this chip; a missing bound is left empty in the text.
        if (filter != null && (filter.selectedMin != null || filter.selectedMax != null)) {
            FilterChip(
                text = "${filter.selectedMin?.toPriceString().orEmpty()} - ${filter.selectedMax?.toPriceString().orEmpty()}",
                onRemove = {
                    onRemovePriceFilter()
                }
            )
        }
    }
}

/**
 * Loading placeholder of three rows with two shadow cards each. The top inset is 112dp when a
 * header will appear and 56dp otherwise, so the placeholders line up below it.
 */
@Composable
internal fun ProductListSkeleton(hasHeader: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = if (hasHeader) 112.dp else 56.dp,
                end = 3.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(3) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                repeat(2) {
                    // weight(1f) splits each row evenly between the two boxes. Each box keeps 12dp
                    // at its end and 32dp at its bottom, mirroring the card spacing of the real
                    // grid.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                end = 12.dp,
                                bottom = 32.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ProductListItemCardShadow()
                    }
                }
            }
        }
    }
}

@Composable
internal fun MerchantEmptyScreen(
    onStartShoppingClick: () -> Unit,
) {
    // Shown when a merchant's listing has no products. Content is centred horizontally and starts
    // 52dp from the top.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 52.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The background is applied before the padding and size, so the circle covers the padding
        // too. The 32dp icon plus 24dp padding on each side gives an 80dp circle.
        Icon(
            painter = painterResource(EvmerelIcons.BI_QUESTION_LIGHT.id),
            contentDescription = null,
            modifier = Modifier
                .background(EvmerelComponent.accentBrandColors.primaryFaded, CircleShape)
                .padding(24.dp)
                .size(32.dp),
            tint = EvmerelComponent.accentBrandColors.primary
        )

        Space(24.dp)

        Text(
            text = stringResource(R.string.text_no_found_product_for_merchant),
            modifier = Modifier
                .padding(
                    horizontal = 30.dp
                ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h3,
        )

        Space(12.dp)

        Text(
            text = stringResource(R.string.evmerel_text_listing_merchant_no_product_subtitle),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p20,
        )

        Space(24.dp)

        // The 4dp inset adds to the column's 16dp padding, so the full-width button ends 20dp from
        // each screen edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
        ) {
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.evmerel_text_button_merchant_no_product),
                size = ButtonDimensions.MEDIUM,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                fill = true,
                onClick = onStartShoppingClick
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun MerchantEmptyScreenPreview() {
    // The color set is applied before composing so the EvmerelComponent colors used in the screen
    // are set in the preview.
    ColorSet.setEvmerelColors()
    MerchantEmptyScreen(
        onStartShoppingClick = {}
    )
}

/**
 * Previews three standard chips followed by a price chip, letting the FlowRow wrapping be checked.
 */
@Preview(showSystemUi = true)
@Composable
private fun SelectedFilterRowPreview() {

    // As in the merchant preview, the color set is applied first so the colors used by the chips
    // are available.
    ColorSet.setEvmerelColors()

    val filters = listOf(
        QuickFilterItem(
            parentId = 1,
            id = "1",
            title = "Renk",
            filterName = "",
            item = null
        ),
        QuickFilterItem(
            parentId = 2,
            id = "2",
            title = "Beden",
            filterName = "",
            item = null
        ),
        QuickFilterItem(
            parentId = 3,
            id = "3",
            title = "Marka",
            filterName = "",
            item = null
        )
    )

   // Both bounds are set, so the price chip shows a full range from 100 to 500.
   val priceFilter = PriceFilter(
       selectedMin = 100,
       selectedMax = 500
   )

    SelectedFilterRow(
        selectedFilters = filters,
        onRemoveFilter = {},
        onRemovePriceFilter = {},
        filter = priceFilter
    )
}
