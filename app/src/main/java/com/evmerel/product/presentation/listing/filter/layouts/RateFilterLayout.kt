/*
 * Shows a full-screen rating filter in which the user picks at most one star rating, then confirms
 * it. RateFilterLayout keeps an editable draft of the incoming RateFilter, and every radio tap or
 * clear action replaces that draft with a new copy. The draft drives the list, the toolbar's clear
 * button and the confirm button's enabled state. Only the confirm button hands the draft to the
 * caller; the back button and the toolbar's back button just scroll the pager to the parent filter
 * page. RateFilterItemLayout draws one row and reports the toggled selection back to the parent.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioButtonSize
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.bottomBorder
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.product.domain.listing.filter.RateFilter
import com.evmerel.product.domain.listing.filter.SubRateFilter
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.listing.filter.items.ActionButtonState
import com.evmerel.product.presentation.listing.filter.items.FilterScreenType
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.launch

@Composable
fun RateFilterLayout(pagerState: PagerState, filter: RateFilter, onButtonClick: (RateFilter) -> Unit) {
    val scope = rememberCoroutineScope()
    // Edits go to this draft while the passed filter stays as given, and because filter is the
    // remember key, a different incoming filter discards the draft and starts a new one.
    val filterState = remember(filter) { mutableStateOf(filter.copy()) }
    val actionButtonState: MutableState<ActionButtonState> =
        remember { mutableStateOf(ActionButtonState.HIDED) }

    // Keyed on the draft and the incoming filter, so it is re-read after each edit; e.g. selecting
    // rating 4 when none was selected enables the button, and deselecting it makes the lists equal
    // again and disables it.
    val hasChanges = remember(filterState.value, filter) {
        derivedStateOf { filterState.value.subFilters != filter.subFilters }
    }.value
    // The clear button is shown only while at least one rating is selected
    LaunchedEffect(filterState.value) {
        // Runs on the first composition and after every edit of the draft, so the clear button
        // follows the current selection. If the incoming filter already has a selection, this
        // shows the clear button at once; clearing hides it.
        actionButtonState.value =
            if (filterState.value.subFilters?.any { it?.isSelected.getSafeFalse() } == true)
                ActionButtonState.CLEAR_ALL
            else
                ActionButtonState.HIDED
    }

    // Leaves without calling onButtonClick, so draft edits are not applied.
    BackHandler {
        scope.launch { pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type) }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LocalComponents.Toolbar(
            title = Title.Text("Değerlendirme Puanı"),
            leadButton = ToolbarLeadButton.Back,
            trailButton = when (actionButtonState.value) {
                // The clear action appears only in the CLEAR_ALL state set by the effect above.
                ActionButtonState.CLEAR_ALL -> ToolbarTrailButton.Text(stringResource(id = R.string.text_sheet_clear_button))
                else -> ToolbarTrailButton.NONE
            },
            onLeadButtonClick = {
                scope.launch { pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type) }
            },

            onTrailButtonClick = {
                if (actionButtonState.value == ActionButtonState.CLEAR_ALL) {
                    // Clears only the draft; the caller still has to press the confirm button to
                    // apply it, and the effect then hides the clear button.
                    filterState.value =
                        filterState.value.copy(subFilters = filterState.value.subFilters?.map {
                            it.copy(isSelected = false)
                        })
                }
            })

        Box(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .fillMaxSize()
                .automationTag("filter-screen-container")
        ) {
            val lazyListState: LazyListState = rememberLazyListState()
            LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
                // Null entries are skipped; each rating is used as the item key, so ratings must
                // be distinct because LazyColumn rejects duplicate keys.
                filterState.value.subFilters?.filterNotNull()?.forEachIndexed { _, subFilter ->
                    item(key = subFilter.rating) {
                        // A null isSelected counts as not selected.
                        val selected = subFilter.isSelected == true
                        RateFilterItemLayout(subFilter, selected) { newItem, isSelected ->
                            // Only one rating can be selected at a time
                            filterState.value = filterState.value.copy(subFilters = filterState.value.subFilters?.map {
                                // With ratings 5, 4, 3 and 4 selected, tapping 3 sends true,
                                // giving 3 selected and 5 and 4 cleared; tapping 4 again sends
                                // false and leaves nothing selected.
                                it.copy(isSelected = if (it.rating == newItem.rating) isSelected else false)

                            })
                        }
                    }
                }
            }
            // Placed after the list in the same Box, so it is drawn over the list's bottom edge,
            // with the screen background behind the button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    )
                    .align(alignment = Alignment.BottomCenter)
            ) {
                // Enabled only while the draft differs from the incoming filter, so confirming
                // with no change is not possible.
                EvmerelButton.PrimaryButton(
                    text = stringResource(id = R.string.text_sub_filter_category_ok_button),
                    enabled = hasChanges,
                    size = ButtonDimensions.MEDIUM,
                    width= EvmerelButtonWidth.MatchParent
                ) {
                    // Passes the whole draft, including unselected entries, rather than only the
                    // chosen rating.
                    onButtonClick.invoke(filterState.value)
                }
            }
        }
    }


}

/**
 * Draws one rating row and never changes state itself; the tap is reported through onItemClick
 * with the selection it should take next.
 */
@Composable
private fun RateFilterItemLayout(
    item: SubRateFilter,
    isSelected: Boolean,
    onItemClick: (SubRateFilter, Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .bottomBorder(
                thickness = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.divider,
                startIndent = 16.dp,
                endIndent = 0.dp
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The callback sends the inverse of the current selection, so tapping a selected row asks
        // the parent to deselect it; the radio id is derived from the label text's hash.
        Radio.RadioButton(
            size = RadioButtonSize.LARGE,
            selectedIconType = SelectedIconType.ICON_OK,
            isSelected = isSelected,
            error = false,
            radioItem = RadioItem(
                id = item.text.hashCode(),
                label = item.text.getSafe()
            )
        ) { onItemClick(item, !isSelected) }

        Spacer(modifier = Modifier.width(16.dp))

        // A fixed star icon whose content description reuses the rating text.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_RATE_START_FULL.id),
            contentDescription = item.text.getSafe(),
            modifier = Modifier.size(16.dp),
            tint = EvmerelColors.veryPeri,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // A selected row shows its label in the h5 style, and an unselected row uses p16.
        Text(
            text = item.text.getSafe(),
            style = if (isSelected) EvmerelTypography.h5 else EvmerelTypography.p16,
            color = EvmerelComponent.foregroundDefaultColors.primary,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The count of matching results is shown in parentheses, read through getSafe.
        Text(
            text = "(${item.docCount.getSafe()})",
            style = EvmerelTypography.p16,
            color = EvmerelComponent.foregroundDefaultColors.tertiary,
        )
    }
}
