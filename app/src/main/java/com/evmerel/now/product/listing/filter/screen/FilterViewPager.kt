/*
 * Runs the listing filter flow as a horizontal pager. Each page index is matched against
 * FilterScreenType values to show the parent filter list, the sub-filter list or the price range
 * page. Pages change only when pagerState is scrolled in the caller's coroutine scope, and every
 * selection or confirm action is handed to the caller's callbacks. The only state kept here is the
 * sub-filter search text, which is cleared whenever a parent filter is picked, so a query never
 * carries over from one filter to another.
 */
package com.evmerel.now.product.listing.filter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.now.product.domain.listing.filter.SubFilter
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.PriceFilterMinMaxModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FilterViewPager(
    priceFilter: PriceFilter?,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    model: ListingFilterUiModel?,
    parentPriceFilter: PriceFilter?,
    selectedFilter: Filter,
    isLoading: Boolean,
    selectedMinValueChanged: (PriceFilterMinMaxModel) -> Unit,
    selectedMaxValueChanged: (PriceFilterMinMaxModel) -> Unit,
    onParentButtonClicked: () -> Unit,
    onSubFilterButtonClicked: () -> Unit,
    onSubItemChanged: (SubFilter) -> Unit,
    onFilterSelected: (Filter) -> Unit
) {
    Column(
        modifier = Modifier.background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var selectedFilterState by remember {
            mutableStateOf(Filter(null, null, null, ""))
        }
        // Held with remember so the typed search text survives recomposition and paging between
        // pages; onItemClick resets it before opening the sub-filter page.
        var subFilterTextState = remember {
            mutableStateOf("")
        }

        HorizontalPager(
            state = pagerState
        ) { position ->
            when (position) {
                // The page index is compared with each FilterScreenType type; a position that
                // matches none of them renders an empty page.
                FilterScreenType.PARENT_FILTER.type -> {
                    // The parent list needs a non-null filterModel, so this page stays blank until
                    // the caller supplies a model.
                    if (model != null) {
                        ParentFilterLayout(
                            priceFilter = priceFilter,
                            filterModel = model,
                            rangeFilter = parentPriceFilter,
                            onButtonClick = {
                                onParentButtonClicked()
                            },
                            onItemClick = { filter ->
                                subFilterTextState.value = ""
                                onFilterSelected(filter)
                                selectedFilterState = filter
                                coroutineScope.launch {
                                    // The text is cleared and the caller notified before this
                                    // scroll, so the sub-filter page opens with an empty query.
                                    // scrollToPage suspends and jumps without animation, which is
                                    // why it is launched in coroutineScope.
                                    pagerState.scrollToPage(FilterScreenType.SUB_FILTER.type)
                                }
                            },
                            onPriceItemClick = {
                                coroutineScope.launch {
                                    pagerState.scrollToPage(FilterScreenType.PRICE_FILTER.type)
                                }
                            }
                        )
                    }
                }

                FilterScreenType.SUB_FILTER.type -> {
                    // Shows the caller's selectedFilter parameter rather than local state, so the
                    // list depends on the caller updating it after onFilterSelected; search is
                    // turned off while isLoading is true.
                    SubFilterLayout(
                        nameText = subFilterTextState.value,
                        selectedFilter = selectedFilter,
                        isSearchEnabled = !isLoading,
                        onNameChanged = { subFilterTextState.value = it },
                        onItemChanged = { subFilter ->
                            onSubItemChanged(subFilter)
                        },
                        onButtonClicked = {
                            onSubFilterButtonClicked()
                        }
                    )
                }

                FilterScreenType.PRICE_FILTER.type -> {
                    // The minimum input comes from priceFilter and the maximum from model's
                    // priceFilter, which is null when model is null. Confirming here calls the
                    // same onSubFilterButtonClicked callback as the sub-filter page.
                    PriceFilterScreen(
                        inputSelectedFilterMinPrice = priceFilter,
                        inputSelectedFilterMaxPrice = model?.priceFilter,
                        selectedMinValueChanged = selectedMinValueChanged,
                        selectedMaxValueChanged = selectedMaxValueChanged,
                        onButtonClick = {
                            onSubFilterButtonClicked()
                        }
                    )
                }
            }
        }
    }
}
