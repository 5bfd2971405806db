/*
 * Wraps Material 3 BottomSheetScaffold so that requesterView fills the screen behind a sheet
 * holding sheetContent. The sheet has rounded top corners, no drag handle, and a peek height taken
 * from the screen height. The caller-owned scaffoldState drives expansion.
 */
package com.evmerel.now.core.ui.sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    sheetSwipeEnabled: Boolean = true,
    compactPeek: Boolean = false,
    sheetContent: @Composable () -> Unit,
    requesterView: @Composable () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // Peek defaults to the full screen height. compactPeek lowers it by 118dp, so an 800dp-tall
    // screen peeks at 682dp.
    val peekHeight = if (compactPeek) screenHeight - 118.dp else screenHeight

    BottomSheetScaffold(
        sheetContent = {
            sheetContent()
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = peekHeight,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetDragHandle = { },
        sheetSwipeEnabled = sheetSwipeEnabled,
        content = {
            requesterView()
        }
    )
}
