/*
 * Shows a filter panel in a bottom sheet that starts hidden and opens when the caller's requester
 * view is clicked. The requester gets a callback that expands the sheet, and the filter screen
 * gets one that hides it. Both run the sheet animation in a coroutine scope tied to this
 * composable. The sheet cannot be swiped and has no drag handle.
 */
package com.evmerel.now.product.listing.filter.screen

import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.evmerel.now.product.listing.filter.FilterScreen
import com.evmerel.now.product.listing.filter.ListingFilterScreenAction
import com.evmerel.now.product.listing.filter.ListingFilterScreenState

import kotlinx.coroutines.launch

@Composable
internal fun ListingFilterDrawer(
    uiState: ListingFilterScreenState,
    onAction: (ListingFilterScreenAction) -> Unit,
    requesterView: @Composable (onClick: () -> Unit) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The sheet leaves a 118dp gap at the top of the screen.
    val sheetHeight = LocalConfiguration.current.screenHeightDp.dp - 118.dp
    // skipHiddenState = false makes Hidden a valid resting state, so hide() can take the sheet
    // fully off screen.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
        )
    )
    // Remembering this keeps the same lambda across recompositions. The trailing Unit makes it
    // return Unit instead of the launched Job.
    val onHide =
        remember(coroutineScope, scaffoldState) {
            {
                coroutineScope.launch {
                    scaffoldState.bottomSheetState.hide()
                }
                Unit
            }
        }
    val onShow =
        remember(coroutineScope, scaffoldState) {
            {
                coroutineScope.launch {
                    scaffoldState.bottomSheetState.expand()
                }
                Unit
            }
        }
    requesterView { onShow() }
    // The peek height equals the sheet height, so the sheet rests either at full height or hidden.
    BottomSheetScaffold(
        sheetContent = {
            FilterScreen(uiState, onAction) { onHide() }
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetHeight,
        sheetShape = RectangleShape,
        sheetDragHandle = {},
        sheetSwipeEnabled = false,
        content = {},
    )
}
