/*
 * Shows the listing filter in a bottom sheet that starts hidden and opens only when the caller
 * triggers it. The caller's requesterView receives a callback that starts the sheet's expand
 * animation. Inside the sheet, FilterScreen's back action calls onDismiss and then hides the
 * sheet. Each time the sheet settles at Expanded, a counter goes up and rebuilds the filter
 * content, so state remembered inside it starts fresh on each opening.
 */
package com.evmerel.product.presentation.listing.filter.drawer

import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.evmerel.product.presentation.listing.filter.FilterScreen
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenAction
import com.evmerel.product.presentation.listing.filter.ListingFilterScreenState
import kotlinx.coroutines.launch

@Composable
fun ListingFilterDrawer(
    uiState: ListingFilterScreenState,
    shopName: String?,
    shopId: Int?,
    onAction: (ListingFilterScreenAction) -> Unit,
    onDismiss: () -> Unit,
    requesterView: @Composable (
        onShow: () -> Unit,
    ) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp.dp
    // Fixed chrome height of 35+36+32+2+2+11 = 118.dp is taken from the screen height, so on an
    // 800.dp screen the sheet peeks at 682.dp.
    val topHeight = 35.dp + 36.dp + 32.dp + 2.dp + 2.dp + 11.dp
    val height = screenHeightDp - topHeight

    // skipHiddenState must stay false so that Hidden is a valid initial value and hide() can move
    // the sheet back to it.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val scaffoldState = rememberBottomSheetScaffoldState(sheetState)

    var filterOpenCount by remember { mutableStateOf(0) }

    // Runs again on every change of the settled value, but only a change to Expanded raises the
    // counter.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
            filterOpenCount++
        }
    }

    // Remembered per scope and scaffold state, so the lambda keeps its identity across
    // recompositions; the animation runs in the composition's scope.
    val hideModalBottomSheet: () -> Unit = remember(
        scope,
        scaffoldState
    ) { { scope.launch { scaffoldState.bottomSheetState.hide() } } }

    val showModalBottomSheet: () -> Unit = remember(
        scope,
        scaffoldState
    ) { { scope.launch { scaffoldState.bottomSheetState.expand() } } }

    val handleShowBottomSheet: () -> Unit = remember(
        showModalBottomSheet
    ) { { showModalBottomSheet() } }

    requesterView(
        handleShowBottomSheet
    )

    // With swiping off and an empty drag handle, the sheet moves only through the show and hide
    // callbacks.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = height,
        sheetShape = RectangleShape,
        sheetDragHandle = {},
        sheetSwipeEnabled = false,
        sheetContent = {
            // Recreates the filter content each time the sheet is expanded.
            key(filterOpenCount) {
                val handleBack: () -> Unit = remember(
                    onDismiss,
                    hideModalBottomSheet
                ) {
                    {
                        onDismiss()
                        hideModalBottomSheet()
                    }
                }

                FilterScreen(
                    uiState = uiState,
                    merchantName = shopName,
                    merchantId = shopId,

                    onAction = onAction,
                    onBackClick = handleBack,
                )
            }
        },
        content = {}
    )
}
