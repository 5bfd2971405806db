/*
 * Shows a caller-supplied trigger view and a modal bottom sheet that opens straight to fully
 * expanded and can optionally fill the screen. The trigger and the sheet content each get a
 * callback that acts on one shared sheet state through one coroutine scope: the trigger's callback
 * expands the sheet, and the content's callback hides it and reports onDismiss.
 */
package com.sybelix.address.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun FullScreenModalSheet(
    shape: Shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
    fullScreen: Boolean = false,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    requesterView: @Composable (onClick: () -> Unit) -> Unit,
    onDismiss: () -> Unit,
    content: @Composable (onClick: () -> Unit) -> Unit,
) {

    // The sheet never settles in the half-expanded state
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { it != SheetValue.PartiallyExpanded })

    // expand and hide are suspend functions, so the plain click lambdas launch them in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    requesterView { coroutineScope.launch { sheetState.expand() } }

    if (sheetState.isVisible) {
        // Status bar padding keeps the sheet's top edge below the status bar, even when it fills
        // the screen.
        var sheetModifier = Modifier.statusBarsPadding()
        if (fullScreen)
            sheetModifier = sheetModifier.then(Modifier.fillMaxSize())

        // hide() is launched rather than awaited, so onDismiss runs while the hide animation is
        // still playing.
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch { sheetState.hide() }
                onDismiss()
            },
            modifier = sheetModifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            dragHandle = null
        ) {

            Scaffold { paddingValues ->
                Column(Modifier.padding(paddingValues)) {
                    // The content's close callback follows the same hide-then-notify path as a
                    // system dismiss.
                    content {
                        coroutineScope.launch { sheetState.hide() }
                        onDismiss()
                    }
                }
            }
        }
    }
}
