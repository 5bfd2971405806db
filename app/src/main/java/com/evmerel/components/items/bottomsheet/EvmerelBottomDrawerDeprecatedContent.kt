/*
 * Lays out the body of a bottom sheet inside a column: an optional header, then a content column
 * that takes the height left below it. The header's close action and the onClose callback handed
 * to content run the same close sequence on the shared sheetState and scope. Both therefore hide
 * the sheet first and report the dismissal afterwards. Vertical scrolling is added only when the
 * content is not a web view.
 */
package com.evmerel.components.items.bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be called inside a Column, because the content area uses ColumnScope.weight; scrollState is
 * read only when isWebView is false.
 */
@Composable
@ExperimentalMaterial3Api
fun ColumnScope.EvmerelBottomDrawerDeprecatedContent(
    showHeader: Boolean,
    titleText: String,
    isBackButtonVisible: Boolean,
    isPinVisible: Boolean,
    isCloseButtonVisible: Boolean,
    titleAndIconSameLine: Boolean,
    isTitleVisible: Boolean,
    titleIcon: EvmerelIcons?,
    titleSize: BottomSheetTitleSize,
    layout: BottomSheetLayout,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    isWebView: Boolean,
    scrollState: ScrollState,
    isFill: Boolean,
    content: @Composable (onClose: () -> Unit) -> Unit
) {

        // Closing hides the sheet first, then dismisses; hides again if it is no longer visible
        if(showHeader) Header(
            headerTitle = titleText,
            showBack = isBackButtonVisible,
            showHandle = isPinVisible,
            showClose = isCloseButtonVisible,
            inLineComponents = titleAndIconSameLine,
            headerShowTitle = isTitleVisible,
            headerIcon = titleIcon,
            headerTitleSize = titleSize,
            layoutType = layout,
            onClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion runs whether the hide finishes normally or is cancelled,
                    // so onDismissRequest is called in both cases.
                    onDismissRequest()
                    if (!sheetState.isVisible) scope.launch { sheetState.hide() }
                }
            })
        // weight(1f, fill = isFill) gives this column the space left after the header. With isFill
        // false, it may end up shorter than that space.
        Column(
            modifier = Modifier.background(color = EvmerelComponent.backgroundDefaultColors.primary)
                .then(if (!isWebView) Modifier.verticalScroll(scrollState)
                else Modifier).weight(weight = 1f, fill = isFill),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { content { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest(); if (!sheetState.isVisible) scope.launch { sheetState.hide() } } } }
}
