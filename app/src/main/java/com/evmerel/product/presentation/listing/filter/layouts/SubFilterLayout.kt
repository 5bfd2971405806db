/*
 * Shows the sub-options of one filter as a searchable list, with a toolbar action that toggles
 * between selecting and clearing everything, and an apply button that returns the chosen
 * sub-filters. Selection lives in a local snapshot list. It is seeded from filter.selectedFilters,
 * the toolbar label follows its size, and row taps change it. SearchLayout supplies the query text
 * and stores its clearing callback in clearAllButton. Back, clear-all and apply all call that
 * callback, and back also scrolls the pager to the parent filter page.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.product.domain.listing.filter.Filter
import com.evmerel.product.domain.listing.filter.SubFilter
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.listing.filter.items.ActionButtonState
import com.evmerel.product.presentation.listing.filter.items.FilterScreenType
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.launch

@Composable
internal fun SubFilterLayout(
    pagerState: PagerState,
    filter: Filter,
    onApplyButtonClick: (Filter, List<SubFilter>) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val textFieldValue  = remember { mutableStateOf("") }
    val selectedSubFilters = remember { mutableStateListOf<SubFilter>() }

    // Keyed on the incoming selectedFilters, so a new list from the caller resets the local
    // selection. Null entries are dropped and each copy is marked checked, and a null list gives
    // an empty selection.
    LaunchedEffect(filter.selectedFilters) {
        selectedSubFilters.clear()
        selectedSubFilters.addAll(
            filter.selectedFilters
                ?.filterNotNull()
                ?.map { it.copy(isChecked = true) }
                .orEmpty()
        )
    }
    // Replaced by the callback that SearchLayout hands back
    var clearAllButton: () -> Unit = {}

    var clearOrSelectAllEnum = remember {
        mutableStateOf(ActionButtonState.SELECT_ALL)
    }

    // Keyed on the list size, so the label re-derives whenever items are added or removed. For
    // example, zero selected shows select-all, and after one row is ticked the size becomes 1 and
    // the label flips to clear-all.
    LaunchedEffect(selectedSubFilters.size) {
        clearOrSelectAllEnum.value = when(selectedSubFilters.isEmpty()) {
            true -> ActionButtonState.SELECT_ALL
            else -> ActionButtonState.CLEAR_ALL
        }
    }

    BackHandler(enabled = false) {
        clearAllButton()
        coroutineScope.launch {
            pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type)
        }
    }

    Column {
        LocalComponents.Toolbar(
            title = Title.Text(filter.title.getSafe()),
            leadButton = ToolbarLeadButton.Back,
            trailButton = when(clearOrSelectAllEnum.value) {
                ActionButtonState.CLEAR_ALL -> ToolbarTrailButton.Text(
                    stringResource(R.string.text_sheet_clear_button)
                )
                ActionButtonState.SELECT_ALL -> ToolbarTrailButton.Text(
                    stringResource(R.string.text_sheet_all_select_button)
                )
                else -> ToolbarTrailButton.NONE
            },
            onLeadButtonClick = {
                clearAllButton()
                coroutineScope.launch {
                    // The pager's page index for the parent filter screen comes from the enum's
                    // type value.
                    pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type)
                }
            },
            onTrailButtonClick = {
                when(clearOrSelectAllEnum.value) {
                    // Clearing also calls the search callback, and the state is set directly so
                    // the label changes even if the size effect does not fire.
                    ActionButtonState.CLEAR_ALL -> {
                        selectedSubFilters.clear()
                        clearAllButton()
                        clearOrSelectAllEnum.value = ActionButtonState.SELECT_ALL
                    }
                    // Select-all takes every non-null sub-filter, not only the rows that match the
                    // current search text.
                    ActionButtonState.SELECT_ALL -> {
                        selectedSubFilters.clear()
                        selectedSubFilters.addAll(
                            filter.subFilters.orEmpty().filterNotNull().map { it.copy(isChecked = true) }
                        )
                        clearOrSelectAllEnum.value = ActionButtonState.CLEAR_ALL
                    }
                    else -> {}
                }
            }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .automationTag("filter-screen-container")
        ) {
            // Rows are narrowed by a case-insensitive title match on the search text, and
            // sub-filters with a null title never appear.
            val subFilters = filter.subFilters?.filterNotNull()?.filter {
                it.title?.contains(textFieldValue.value, ignoreCase = true) == true
            }.orEmpty()

            val lazyColumnState = rememberLazyListState()

            // Runs once when this Box enters composition, so the list opens at its first row.
            LaunchedEffect(Unit) {
                coroutineScope.launch {
                    lazyColumnState.scrollToItem(0)
                }
            }

            // SearchLayout is composed later in the same Box and draws over the top of the list.
            // The 70dp top padding keeps the first row visible below it.
            LazyColumn(
                state = lazyColumnState,
                contentPadding = PaddingValues(top = 70.dp)
            ) {
                // LazyColumn keys must be unique, so two sub-filters whose ids resolve to the same
                // key cannot both be shown.
                itemsIndexed(
                    items = subFilters,
                    key = { _, item ->
                        item.id.getSafe()
                    }
                ) { index, item ->
                    val isSelected = selectedSubFilters.any { it.id == item.id }

                    // Selection is matched by id, not by object equality. A checked tap appends
                    // the updated copy, and an unchecked tap removes every entry with that id.
                    SubFilterItemLayout(
                        item = item,
                        selected = isSelected,
                        index = index,
                        onItemClick = { updatedFilter ->
                                if (updatedFilter.isChecked == true) selectedSubFilters.add(updatedFilter)
                                else selectedSubFilters.removeAll { it.id == updatedFilter.id }
                        }
                    )

                    // The extra space after the last row lets it scroll clear of the apply button,
                    // which is pinned over the bottom of the list.
                    if (index == subFilters.lastIndex) { Spacer(modifier = Modifier.height(200.dp)) }
                }
            }

            SearchLayout(
                filter.title.getSafe(),

                { textFieldValue.value = it },
                { clearAllButton = it }
            )

            Box(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The search callback runs before the result is sent, and the selection is copied
                // with toList so later edits to the state list do not change what the caller
                // received.
                EvmerelButton.PrimaryButton(
                    headline = stringResource(R.string.text_sub_filter_category_ok_button),
                    size = ButtonDimensions.MEDIUM,
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        clearAllButton()
                        onApplyButtonClick(filter, selectedSubFilters.toList())
                    }
                )
            }
        }
    }
}
