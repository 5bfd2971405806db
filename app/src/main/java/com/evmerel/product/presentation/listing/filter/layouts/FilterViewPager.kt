/*
 * Drives a paged filter editor in which each FilterScreenType entry is one page of a horizontal
 * pager, and the parent page links out to the sub-filter, price and rate pages. Edits go into a
 * local copy of the filter model held in Compose state, which starts as uiState.filterModel. Each
 * edit replaces that copy with a modified one and reports the whole model through onAction as
 * LocalChange. Child pages write their result and then jump back to the parent page. The parent
 * picked on the parent page is kept in separate state so the sub-filter page knows which group it
 * edits.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.EvmerelComponent
import com.evmerel.product.domain.listing.filter.ChoiceFilter
import com.evmerel.product.domain.listing.filter.Filter
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.product.domain.listing.filter.RateFilter
import com.evmerel.product.domain.listing.filter.SubFilter
import com.evmerel.product.domain.listing.filter.clearAll
import com.evmerel.product.domain.listing.model.PriceFilter
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenAction
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenState
import com.evmerel.product.presentation.listing.filter.items.FilterScreenType
import com.evmerel.ui.ext.automationTag
import kotlinx.coroutines.launch

@Composable
fun FilterViewPager(
    onAction: (ListingFilterScreenAction) -> Unit,
    uiState: ListingFilterScreenState,
    onBackClick: () -> Unit,
    onApplyButtonClick: (ListingFilterUiModel) -> Unit
) {
    val scope = rememberCoroutineScope()
    // A page is chosen by comparing its index with each FilterScreenType's type value, so a type
    // whose value is not between zero and the entry count minus one is never shown.
    val pagerState = rememberPagerState(pageCount = { FilterScreenType.entries.size })
    val filterModel = uiState.filterModel
    // Keyed on filterModel, so when uiState delivers a different model, all local edits are
    // dropped and the copy restarts from it.
    val filterModelState = remember(filterModel) { mutableStateOf(filterModel) }
    // Placeholder parent until one is picked on the parent page
    val parentFilterState = remember { mutableStateOf(Filter(0, "", null, emptyList(), emptyList(), "")) }

    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxSize()
            .automationTag("filter-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(state = pagerState) { page ->
            if (page == FilterScreenType.PARENT_FILTER.type) {
                // The parent page stays empty while the local model is null.
                filterModelState.value?.let { filterUiModel ->
                    val productCount = uiState.productCount
                    // The parent is stored before scrolling, so the sub-filter page reads the new
                    // choice when it composes.
                    val onParentChange: (Filter) -> Unit = remember(scope, pagerState) {
                        { parent: Filter ->
                            parentFilterState.value = parent
                            scope.launch { pagerState.scrollToPage(FilterScreenType.SUB_FILTER.type) }
                        }
                    }
                    // Applies the local copy with all pending edits, not the model first received
                    // from uiState.
                    val onBack: () -> Unit = remember(filterModelState, onApplyButtonClick) {
                        {
                            filterModelState.value?.let { model ->
                                onApplyButtonClick(model)
                            }
                        }
                    }
                    val onSubFilterTap: () -> Unit = remember(scope, pagerState) {
                        { scope.launch { pagerState.scrollToPage(FilterScreenType.RATE_FILTER.type) } }
                    }
                    val onPriceTap: () -> Unit = remember(scope, pagerState) {
                        { scope.launch { pagerState.scrollToPage(FilterScreenType.PRICE_FILTER.type) } }
                    }
                    // Finds entries by runtime class and swaps in a copy carrying newValue. For
                    // example, setting FastDelivery to true rebuilds only the FastDelivery entry;
                    // FreeCargo and null entries pass through unchanged.
                    val onChoiceChange = remember(filterModelState, onAction) {
                        { choiceFilter: ChoiceFilter, newValue: Boolean ->
                            filterModelState.value = filterModelState.value?.copy(
                                choiceFilters = filterModelState.value?.choiceFilters?.map { filter ->
                                    if (filter?.javaClass == choiceFilter.javaClass) {
                                        // The when has one branch per ChoiceFilter subtype, each
                                        // passing newValue as the copy's first argument, so adding
                                        // a subtype needs a branch here.
                                        when (filter) {
                                            is ChoiceFilter.FreeCargo -> filter.copy(newValue)
                                            is ChoiceFilter.FastDelivery -> filter.copy(newValue)
                                            is ChoiceFilter.CommentPhotos -> filter.copy(newValue)
                                            is ChoiceFilter.HighRatedMerchants -> filter.copy(newValue)
                                        }
                                    } else filter
                                }
                            )
                            // The full updated model is reported, not just the toggled choice.
                            onAction(ListingFilterScreenAction.LocalChange(filterModelState.value!!))
                        }
                    }
                    val onClearAll = remember(filterModelState, onAction) {
                        {
                            // The domain clearAll extension produces the cleared model, which
                            // replaces the local copy before it is reported.
                            filterModelState.value = filterModelState.value?.clearAll()
                            onAction(ListingFilterScreenAction.LocalChange(filterModelState.value!!))
                        }
                    }
                    // Restores the model captured at this composition, discarding local edits, and
                    // then navigates back. If that model is null, the local copy is left as is.
                    val onReset = remember(filterModel, filterModelState, onBackClick) {
                        {
                            if (filterModel != null) {
                                filterModelState.value = filterModel
                            }
                            onBackClick()
                        }
                    }

                    ParentFilterLayout(
                        onAction,
                        filterUiModel,
                        onParentChange,
                        productCount,
                        onBack,
                        onSubFilterTap,
                        onPriceTap,
                        onChoiceChange,
                        onReset,
                        onClearAll
                    )
                }
            } else if (page == FilterScreenType.SUB_FILTER.type) {
                // Until a parent is picked, this is the placeholder with id 0 and empty lists.
                val parentFilter = parentFilterState.value
                // Replaces the selection on the filter whose id matches the parent and stores a
                // display string of the chosen titles. For example, titles "Red" and "Blue" give
                // "Red, Blue", and a null title adds an empty entry.
                val onChange: (Filter, List<SubFilter>) -> Unit = remember(filterModelState, onAction, scope, pagerState) {
                    { parent: Filter, newSelection: List<SubFilter> ->
                        val newFilters = filterModelState.value?.filters?.map { f ->
                            if (f?.id == parent.id) {
                                f?.copy(
                                    selectedFilters = newSelection,
                                    selectedSubFilters = newSelection.joinToString(", ") { it.title.orEmpty() }
                                )
                            } else f
                        }
                        // If no id matches, the filter list is rebuilt unchanged, but the model is
                        // still reported and the pager still returns to the parent page.
                        filterModelState.value = filterModelState.value?.copy(filters = newFilters)
                        onAction(ListingFilterScreenAction.LocalChange(filterModelState.value!!))
                        // scrollToPage jumps without animation, and it runs after the state write,
                        // so the parent page shows the new selection.
                        scope.launch { pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type) }
                    }
                }

                SubFilterLayout(
                    pagerState,
                    parentFilter,
                    onChange
                )
            } else if (page == FilterScreenType.PRICE_FILTER.type) {
                // Unlike the rate page, the price page is shown even when the model has no price
                // filter, and it receives null.
                val model: PriceFilter? = filterModelState.value?.priceFilter
                val onChange: (PriceFilter) -> Unit = remember(filterModelState, onAction, scope, pagerState) {
                    { newPriceFilter: PriceFilter ->
                        filterModelState.value = filterModelState.value?.copy(priceFilter = newPriceFilter)
                        // The price is saved and reported in the same way as the sub-filter
                        // selection, and then the pager returns to the parent page.
                        onAction(ListingFilterScreenAction.LocalChange(filterModelState.value!!))
                        scope.launch { pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type) }
                    }
                }

                PriceFilterScreen(
                    pagerState = pagerState,
                    filter = model,
                    onButtonClick = onChange
                )
            } else if (page == FilterScreenType.RATE_FILTER.type) {
                val model: RateFilter? = filterModelState.value?.reviewFilters
                // The rate page stays empty when the model carries no review filter.
                model?.let {
                    val onChange: (RateFilter) -> Unit = remember(filterModelState, onAction, scope, pagerState) {
                        { newRateFilter: RateFilter ->
                            filterModelState.value = filterModelState.value?.copy(reviewFilters = newRateFilter)
                            // Reports the model with its new reviewFilters before the pager leaves
                            // this page.
                            onAction(ListingFilterScreenAction.LocalChange(filterModelState.value!!))
                            scope.launch { pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type) }
                        }
                    }
                    RateFilterLayout(
                        pagerState = pagerState,
                        filter = model,
                        onButtonClick = onChange

                    )
                }
            }
        }
    }
}
