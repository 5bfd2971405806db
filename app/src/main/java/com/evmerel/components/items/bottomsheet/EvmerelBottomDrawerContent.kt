/*
 * Renders the inside of a bottom sheet: an optional Header, then a scrolling column that fills the
 * remaining height and hosts caller content. The header's onClick and the lambda given to content
 * close the sheet the same way: launch hideSheet in scope, then call onDismissRequest once that
 * job ends. Since invoke is a ColumnScope extension, it can only be called inside a Column, which
 * also makes weight available.
 */
package com.evmerel.components.items.bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.components.EvmerelComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EvmerelBottomDrawerContent(
    private val showHeader: Boolean,
    private val titleText: String,
    private val isBackButtonVisible: Boolean,
    private val isCloseButtonVisible: Boolean,
    private val closeButtonToEnd: Boolean,
    private val isTrashButtonVisible: Boolean,
    private val isPinVisible: Boolean,
    private val isTitleVisible: Boolean,
    private val titleSize: BottomSheetTitleSize,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
    private val scrollState: ScrollState,
    private val isFill: Boolean,
    private val content: @Composable (() -> Unit) -> Unit
) {
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    operator fun ColumnScope.invoke() {
        if (showHeader)
            Header(
                headerTitle = titleText,
                showBack = isBackButtonVisible,
                showClose = isCloseButtonVisible,
                closeAtEnd = closeButtonToEnd,
                showTrash = isTrashButtonVisible,
                showHandle = isPinVisible,
                headerShowTitle = isTitleVisible,
                headerTitleSize = titleSize,
                onClick = {
                    scope.launch { sheetState.hideSheet() }.invokeOnCompletion {
                        // invokeOnCompletion fires when the hide job ends, whether normally or by
                        // cancellation, so onDismissRequest runs even if the hide animation is
                        // interrupted.
                        onDismissRequest()
                        if (!sheetState.isVisible) scope.launch { sheetState.hideSheet() }
                    }
                }
            )
        // A weight of 1f gives this column the height left below the header; with isFill false it
        // may stay shorter, and verticalScroll lets longer content scroll within it.
        Column(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .verticalScroll(scrollState)
                .weight(
                    weight = 1f,
                    fill = isFill
                )
        ) {
           // Content gets a close callback that repeats the header's hide-then-dismiss sequence,
           // so controls inside the sheet can close it too.
           content {
               scope.launch {
                   sheetState.hideSheet()
               }.invokeOnCompletion {
                   onDismissRequest()
                   if (!sheetState.isVisible) scope.launch { sheetState.hideSheet() }
               }

           }
        }
    }
}
