/*
 * Shows a price range editor inside a filter pager and returns the chosen range through
 * onButtonClick. The screen keeps a local copy of the filter. The price component reports each
 * selected bound through callbacks that write into that copy. The component also passes back two
 * callbacks, one for clearing focus and one for submitting, which the toolbar and the confirm
 * button call. A trailing clear action appears only while a bound is selected, and the back button
 * returns the pager to the parent filter page.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.pricefilter.PriceFilter as PriceFilterComponent
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.product.domain.listing.model.PriceFilter
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.listing.filter.items.ActionButtonState
import com.evmerel.product.presentation.listing.filter.items.FilterScreenType
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PriceFilterScreen(
    pagerState: PagerState,
    filter: PriceFilter?,
    onButtonClick: (result: PriceFilter) -> Unit
) {
    // This one scope runs both the suspending pager scroll and the delayed submit logic.
    val scope = rememberCoroutineScope()
    // Because the state is keyed on filter, a new filter object from the caller resets the local
    // edits. A null filter starts from a default PriceFilter().
    val localFilter = remember(filter) { mutableStateOf(filter ?: PriceFilter()) }
    // Recomputed on every recomposition. It is true as soon as either bound is selected.
    val hasChanged = localFilter.value.selectedMin != null || localFilter.value.selectedMax != null
    // Stays an empty lambda until the component hands one over through onClearFocus.
    var toolbarCallback: () -> Unit = remember { { } }
    // Starts hidden, so no trailing toolbar button shows until the effect below runs.
    var actionState by remember { mutableStateOf(ActionButtonState.HIDED) }
    // Filled in through the component's onSubmit. Both the clear action and the confirm button
    // invoke it.
    var submitCallback: () -> Unit = remember { { } }

    // Runs again only when hasChanged flips, which switches the trailing button between clear and
    // hidden.
    LaunchedEffect(key1 = hasChanged) {
        actionState = if(hasChanged) {
            ActionButtonState.CLEAR_ALL
        } else {
            ActionButtonState.HIDED
        }
    }

   BackHandler(enabled = false) {
       scope.launch {
           pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type)
       }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title is a fixed literal, while the clear label comes from string resources.
        LocalComponents.Toolbar(
            title = Title.Text("Fiyat"),
            leadButton = ToolbarLeadButton.Back,
            trailButton = when(actionState) {
                ActionButtonState.CLEAR_ALL -> ToolbarTrailButton.Text(
                    text = stringResource(id = R.string.text_sheet_clear_button)
                )
                else -> ToolbarTrailButton.NONE
            },
            onLeadButtonPressed = {

                toolbarCallback.invoke()
                scope.launch {
                    // scrollToPage is a suspend call, so it is launched in the scope after the
                    // focus callback runs.
                    pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type)
                }
            },
            onTrailButtonPressed = {
                when(actionState) {
                    ActionButtonState.CLEAR_ALL -> {
                        // The component's reset runs before the selection is nulled here. Only
                        // the selected bounds are cleared, and minPrice and maxPrice stay.
                        submitCallback.invoke()
                        localFilter.value = localFilter.value.copy(
                            selectedMin = null,
                            selectedMax = null
                        )
                    }
                    else -> {}
                }
            }
        )

        // The price component and the confirm button share this full-size box, with the button
        // pinned to the bottom.
        Box(modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxSize()
            .padding(top = 16.dp)
            .automationTag("filter-screen-container"), contentAlignment = Alignment.TopStart) {
            // Price Filter Item
            PriceFilterComponent(
                minValue = filter?.minPrice?.toInt().getSafe(),
                maxValue = filter?.maxPrice?.toInt().getSafe(),
                selectedMinValue = filter?.selectedMin,
                selectedMaxValue = filter?.selectedMax,
                onSelectedMinValue = { value ->
                    if (value == filter?.minPrice?.toLong()) {
                        // A value equal to the full-range minimum means no lower bound. For
                        // example, with minPrice 100, a selection of 100 stores selectedMin as
                        // null.
                        localFilter.value = localFilter.value.copy(
                            selectedMin = null
                        )
                    }
                    else if (value > filter?.minPrice.getSafe()) {
                        // Values above the minimum are stored as Int. Any other value leaves the
                        // previous selectedMin unchanged.
                        localFilter.value = localFilter.value.copy(
                            selectedMin = value.toInt()
                        )
                    }
                },
                onSelectedMaxValue = { value ->
                    if (value == filter?.maxPrice?.toLong()) {
                        // A value equal to the full-range maximum clears the upper bound. For
                        // example, with maxPrice 500, a selection of 500 stores null.
                        localFilter.value = localFilter.value.copy(
                            selectedMax = null
                        )
                    }
                    else if (value  < filter?.maxPrice.getSafe()) {
                        // Only values below the maximum are stored. Any other value keeps the
                        // earlier selectedMax.
                        localFilter.value =  localFilter.value.copy(
                            selectedMax = value.toInt()
                        )
                    }
                },
                onSelectedInvalidValueMessage = { value ->

                },
                onClearFocus = { callback -> toolbarCallback = callback },
                onSubmit = { callback -> submitCallback = callback }
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // submitCallback runs first so the component can push its values before the result
                // is built.
                EvmerelButton.PrimaryButton(
                    text = stringResource(id = R.string.text_sub_filter_category_ok_button),
                    dimensions = ButtonDimensions.MEDIUM,
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        submitCallback.invoke()
                        scope.launch {
                            // localFilter is read only after 300 ms, so updates made by the
                            // component's callbacks during that time are included.
                            delay(300)
                            // If the selection spans the whole range, it is treated as no filter.
                            // For example, with minPrice 100 and maxPrice 500, a selection of
                            // 100–500 becomes null/null.
                            if(localFilter.value.selectedMin == filter?.minPrice?.toInt()
                                && localFilter.value.selectedMax == filter?.maxPrice?.toInt()) {
                                localFilter.value = localFilter.value.copy(
                                    selectedMin = null,
                                    selectedMax = null
                                )
                                // The cleared copy is sent, and its minPrice and maxPrice are
                                // unchanged.
                                onButtonClick.invoke(localFilter.value)
                                // Returning here skips the filling of a missing bound below.
                                return@launch
                            }

                            // A selection with only a lower bound is closed with the full maximum.
                            // For example, 200/null with maxPrice 500 is sent as 200–500.
                            if(localFilter.value.selectedMin != null && localFilter.value.selectedMax == null) {
                                localFilter.value = localFilter.value.copy(
                                    selectedMax = filter?.maxPrice?.toInt()
                                )
                            }
                            else if(localFilter.value.selectedMin == null && localFilter.value.selectedMax != null) {
                                // A selection with only an upper bound gets the full minimum. For
                                // example, null/300 with minPrice 100 becomes 100–300.
                                localFilter.value = localFilter.value.copy(
                                    selectedMin = filter?.minPrice?.toInt()
                                )
                            }
                            // The result is sent with both bounds set, or with both null if none
                            // were chosen.
                            onButtonClick.invoke(localFilter.value)
                        }
                    }
                )
            }
        }
    }
}
