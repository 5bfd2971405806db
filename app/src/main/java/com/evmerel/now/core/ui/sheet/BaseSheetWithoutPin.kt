/*
 * Shows a Material 3 modal bottom sheet whose content scrolls vertically in a column offset from
 * the top by peekHeight. An optional header is layered on top of that column. Dismissal requests
 * are forwarded to onDismiss, and the default drag handle is replaced by an empty slot.
 */
package com.evmerel.now.core.ui.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseSheetWithoutPin(
    peekHeight: Dp = 80.dp,
    modifier: Modifier = Modifier,
    shape: Shape,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = EvmerelColors.lightest,
    onDismiss: () -> Unit,
    header: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = {  },
        content = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(top = peekHeight),
                ) {
                    content()
                }
                // Header is drawn over the scrolling content
                header?.invoke()
            }
        }
    )
}
