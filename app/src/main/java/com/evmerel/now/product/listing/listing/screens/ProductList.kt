/*
 * Renders a paged product listing in Compose, choosing what to show from the paging refresh state.
 * A failed first load shows an error text, a running load shows a fixed skeleton grid, and
 * otherwise the screen shows either an empty-result view or the two-column product grid. The grid
 * reports scroll-derived state upward through callbacks: the positions of visible cells and
 * whether the list is at its top. It also forwards card taps to the detail navigation callback.
 * The empty view lists the active filters as removable chips, with a clear-all button.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.product.listing.ProductListItemCardShadow
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.models.ProductItemHolder
import com.evmerel.now.product.listing.models.QuickFilterItem
import com.useinsider.insider.Insider

@Composable
fun ProductList(
    productItemList: LazyPagingItems<ProductItemHolder>,
    quickFilters: List<QuickFilterItem>?,
    selectedFilters: List<QuickFilterItem>?,
    onRemoveAllFiltersClicked: () -> Unit,
    onFilterItemRemoveClick: (QuickFilterItem) -> Unit,
    navigateToProductDetail: (ProductItemHolder, Int) -> Unit,
    visibleItemIdListChanged: (List<Int>) -> Unit,
    shouldHideQuickFilters: (Boolean) -> Unit,
    filterItems: List<QuickFilterItem>?,
) {

    androidx.activity.compose.BackHandler(false) {
        Insider.Instance.disableInAppMessages()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the refresh state is checked, so loading or failing while appending later pages
        // never switches away from the grid once it is shown.
        when (productItemList.loadState.refresh) {
            // First load.
            is LoadState.Error -> {
                // Reached only when the refresh itself fails; an append error leaves the already
                // loaded cards on screen.
                ShowErrorLayout()
            }

            LoadState.Loading -> {
                ShowSkeleton(quickFilters, filterItems)
            }

            else -> {

                // This runs during composition, so it repeats on each recomposition of this
                // branch. It sits before the empty check, so both an empty and a non-empty result
                // enable in-app messages.
                Insider.Instance.enableInAppMessages()

                if (productItemList.itemCount == 0) {
                    ShowNoFoundProduct(
                        selectedFilters,
                        onRemoveAllFiltersClicked,
                        onFilterItemRemoveClick
                    )
                    // Column is inline, so this return leaves ProductList itself and skips the
                    // grid below.
                    return
                }

                if (productItemList.itemCount > 0) {
                    ShowProductList(
                        productItemList,
                        filterItems,
                        navigateToProductDetail,
                        visibleItemIdListChanged,
                        shouldHideQuickFilters,
                        quickFilters
                    )
                }
            }
        }
    }
}


@Composable
private fun ShowErrorLayout() {
    Text(text = "Bir\u015feyler ters gitti")
}

@Composable
private fun ShowProductList(
    items: LazyPagingItems<ProductItemHolder>,
    filterItems: List<QuickFilterItem>?,
    navigateToProductDetail: (ProductItemHolder, Int) -> Unit,
    visibleItemIdListChanged: (List<Int>) -> Unit,
    shouldHideQuickFilters: (Boolean) -> Unit,
    quickFilters: List<QuickFilterItem>?,
) {

    // Position of the last card that triggered navigation. Since -1 matches no grid position, the
    // first tap always navigates. It is held with remember only, so it resets to -1 whenever this
    // composable leaves composition, for example when a refresh swaps in the skeleton and then the
    // grid again.
    var index by remember { mutableIntStateOf(-1) }
    BackHandler(false) {

    }

    val state = rememberLazyGridState()
    // Holds the grid positions of the cells currently laid out, not product ids. derivedStateOf
    // publishes a new value only when the list differs by equality, so scrolling that keeps the
    // same cells in view does not relaunch the effect below. Example: with cells 0 to 5 visible, a
    // small scroll still yields the same list and sends nothing; once cell 6 appears, the new list
    // is reported.
    val visibleItemIds by remember {
        derivedStateOf {
            when {
                state.layoutInfo.visibleItemsInfo.isEmpty() -> {
                    listOf()
                }

                else -> {
                    state.layoutInfo.visibleItemsInfo.map { it.index }
                }
            }
        }
    }

    // True while the first visible cell is position 0, meaning the top row is still at least
    // partly on screen. With two columns, the value jumps from 0 to 2 once that row scrolls out.
    val shouldHideBottomBar by remember(state) {
        derivedStateOf {
            state.firstVisibleItemIndex == 0
        }
    }

    // The effect also runs on first composition, so the callback receives true as soon as the grid
    // appears at its top. After that, it fires only on transitions.
    LaunchedEffect(shouldHideBottomBar) {
        shouldHideQuickFilters(shouldHideBottomBar)
    }

    LaunchedEffect(visibleItemIds) {
        visibleItemIdListChanged(visibleItemIds)
    }

    // Must match the rule in ShowSkeleton so placeholders and real cards start at the same height.
    // The padding is 90dp when both quickFilters and filterItems are non-empty, and 50dp if either
    // is null or empty.
    val paddingTop = if (!quickFilters.isNullOrEmpty() && !filterItems.isNullOrEmpty()) {
        90.dp
    } else {
        50.dp
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = paddingTop,
            end = 16.dp,
            bottom = 70.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(12.dp)

    ) {

        val count = items.itemCount
        // Reading LazyPagingItems with get reports the access to the pager, which is what loads
        // further pages as the user nears the end. A null entry is a not-yet-loaded placeholder
        // and renders nothing.
        items(count) { index1: Int ->
            val item = items[index1]
            // True only for position 0, the top-left cell.
            val isFirstIndex = index1 == 0
            item?.let { holder ->
                Box(modifier = Modifier.padding(bottom = 32.dp)) {
                    LocalComponents.cards.PortraitProductCard(
                        holder.productItem,
                        Modifier,
                        false,
                        true,
                        false,
                        isFirstIndex,
                        { item -> },
                        { item -> },
                        { item -> },
                        onItemClick = {
                            // Skip navigation when the same item was the last one opened.
                            if (index != index1) {
                                navigateToProductDetail(holder, index1)
                                // Recorded after navigating. Example: tap 3 navigates and sets
                                // index to 3; tapping 3 again does nothing; tapping 5 navigates
                                // and sets index to 5, after which 3 works again.
                                index = index1
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shown when the refresh succeeded with zero items. The list defaults to null, which renders no
 * chips.
 */
@Composable
private fun ShowNoFoundProduct(
    list: List<QuickFilterItem>? = null,
    onRemoveAllFiltersClicked: () -> Unit,
    onFilterItemRemoveClick: (QuickFilterItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        SelectedFilterList(list, onFilterItemRemoveClick)
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.text_no_found_product_message),
            style = EvmerelTypography.p16,
            color = EvmerelColors.darkest,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Modifier order matters here: the background is applied before the 14dp padding, so both
        // the dark fill and the click area include that padding. RoundedCornerShape(1f) is the
        // Float overload, which means a 1-pixel corner radius rather than a percentage.
        Row(
            modifier = Modifier
                .background(
                    EvmerelColors.darkest,
                    shape = RoundedCornerShape(1f)
                )
                .clickable { onRemoveAllFiltersClicked() }
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.text_clear_selected_filters),
                style = EvmerelTypography.h6,
                color = EvmerelColors.white,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                contentDescription = stringResource(id = R.string.text_clear_selected_filters),
                modifier = Modifier.size(16.dp),
                tint = Color.White,
            )
        }
    }
}

@Composable
fun SelectedFilterList(
    list: List<QuickFilterItem>?,
    onFilterItemRemoveClick: (QuickFilterItem) -> Unit
) {

    // A single modifier value is built here and reused for every chip. RoundedCornerShape(50) is
    // the Int overload, meaning 50 percent, which gives each chip fully rounded ends. The padding
    // calls come after the background, so the 24dp start, 16dp end and 8dp vertical padding lie
    // inside the filled area.
    val modifier = Modifier
        .background(color = com.evmerel.components.uioptions.EvmerelColors.lightest, shape = RoundedCornerShape(50))
        .padding(start = 24.dp, end = 16.dp)
        .padding(vertical = 8.dp)

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // A null list leaves the FlowRow empty. Each chip gets a 12dp spacer below it, inside its
        // Column, for row spacing. A 12dp spacer also follows each chip, including the last one,
        // for the gap to the next chip. FlowRow wraps any child that no longer fits on the current
        // line.
        list?.forEach {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SelectedFilterItemView(modifier, it, onFilterItemRemoveClick)
                Spacer(modifier = Modifier.height(12.dp))
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

@Composable
private fun ShowSkeleton(
    quickFilters: List<QuickFilterItem>?,
    filterItems: List<QuickFilterItem>?
) {


    // Same rule as the grid's top padding; change both together.
    val paddingTop = if (!quickFilters.isNullOrEmpty() && !filterItems.isNullOrEmpty()) {
        90.dp
    } else {
        50.dp
    }

    // Always shows three rows of two placeholders, whatever number of products later loads.
    // Example at 360dp width: the column content is 360 - 16 - 3 = 341dp, so each weighted Box
    // gets 170.5dp. Its 12dp end padding leaves a 158.5dp card, close to the grid's (360 - 32 -
    // 12) / 2 = 158dp cells.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = paddingTop, end = 3.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(0.5f) on both boxes splits each row evenly, and the end and bottom padding
            // provide the gaps between placeholders.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp, bottom = 12.dp),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                ProductListItemCardShadow()
            }
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp, bottom = 12.dp),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                ProductListItemCardShadow()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp, bottom = 12.dp),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                ProductListItemCardShadow()
            }
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp, bottom = 12.dp),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                ProductListItemCardShadow()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp, bottom = 12.dp),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                ProductListItemCardShadow()
            }
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp, bottom = 12.dp),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                ProductListItemCardShadow()
            }
        }
    }
}

@Preview
@Composable
fun PreviewShowSkeleton() {
    // Empty lists make paddingTop fall to the 50dp case.
    ShowSkeleton(quickFilters = listOf(), filterItems = listOf())
}
