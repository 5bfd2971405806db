/*
 * Draws a drawer sheet's header and body inside a column and sends every way of closing through
 * closeSheet. The header is either the caller's customHeader or a DrawerHeader, and each is handed
 * close lambdas tagged with a DrawerCloseReason. The body gets a background, a height rule picked
 * from DrawerHeightType and optional vertical scrolling, and its content also receives a close
 * lambda. Every close path clears the shared hasOpened flag before onClose runs, when it runs at
 * all.
 */
package com.evmerel.components.items.evmerelDrawer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.evmerelDrawer.layouts.DrawerHeader

/**
 * Çekmecenin başlığını ve içeriğini çizen yardımcı kompozabl.
 */
@Composable
internal fun ColumnScope.DrawerSheetContent(
    customHeader: (@Composable (close: () -> Unit) -> Unit)?,
    onClose: () -> Unit,
    header: DrawerHeaderType,
    size: DrawerHeaderSize,
    showBack: Boolean,
    showClose: Boolean,
    showPin: Boolean,
    testTagSuffix: String,
    onBack: (() -> Unit)?,
    drawerHeight: DrawerHeightType,
    scrollable: Boolean,
    scrollState: ScrollState,
    innerPadding: PaddingValues,
    hasOpened: MutableState<Boolean>,
    content: @Composable (onAction: () -> Unit) -> Unit
) {
    /* --- Header --- */
    if (customHeader != null) {
        // When a custom header is given, DrawerHeader is not drawn at all, so the back, close and
        // handle flags are ignored.
        customHeader { closeSheet(onClose, hasOpened, EvmerelDrawer.DrawerCloseReason.CustomHeaderAction) }
    } else {
        // Back runs onBack first, then closes with triggerCallback false, so hasOpened is cleared
        // but onClose is not called; with a null onBack only the flag changes.
        DrawerHeader(
            header = header,
            size = size,
            showBackButton = showBack,
            showCloseButton = showClose,
            showHandle = showPin,
            identifier = testTagSuffix,
            onBackClick = {
                onBack?.invoke()
                closeSheet(onClose, hasOpened, EvmerelDrawer.DrawerCloseReason.BackButton, false)
            },
            onCloseClick = {
                closeSheet(onClose, hasOpened, EvmerelDrawer.DrawerCloseReason.CloseButton)
            }
        )
    }

    val baseModifier = Modifier.background(EvmerelComponent.backgroundDefaultColors.primary)

    // Weight comes from the ColumnScope receiver, which is why this function is an extension on
    // it.
    val heightModifier = when (drawerHeight) {
        DrawerHeightType.FULL -> Modifier.fillMaxSize()
        // FIX takes at most the remaining column space but may shrink to its content because fill
        // is false, while any other value fills the remaining space.
        DrawerHeightType.FIX -> Modifier.weight(1f, fill = false)
        else -> Modifier.weight(1f)
    }

    // The background is applied before the height rule, so it covers the full sized area.
    val sheetModifier = baseModifier.then(heightModifier)

    if (scrollable) {
        // Scroll is applied before padding, so the padding sits inside the scrolled content and
        // moves with it.
        Column(
            modifier = sheetModifier
                .verticalScroll(scrollState)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content { closeSheet(onClose, hasOpened, EvmerelDrawer.DrawerCloseReason.ContentAction) }
        }
    } else {
        Column(
            modifier = sheetModifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content { closeSheet(onClose, hasOpened, EvmerelDrawer.DrawerCloseReason.ContentAction) }
        }
    }
}

/**
 * Closes the sheet for the given reason: marks it no longer open and, unless triggerCallback is
 * false, tells onClose.
 */
internal fun closeSheet(
    onClose: () -> Unit,
    hasOpened: MutableState<Boolean>,
    reason: EvmerelDrawer.DrawerCloseReason,
    triggerCallback: Boolean = true,
) {
    // The flag is cleared before onClose, so the callback already sees the sheet as not open.
    hasOpened.value = false
    if (triggerCallback) onClose()
}
