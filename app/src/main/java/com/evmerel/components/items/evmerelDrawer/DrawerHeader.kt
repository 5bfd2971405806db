package com.evmerel.components.items.evmerelDrawer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType

/**
 * The header row of EvmerelDrawer's sheets: the caller's own header when useHeaderContent is set
 * (it gets the close action), else the design-system header with its close button. The sheets
 * draw their own drag handle, so none is drawn here.
 */
@Composable
internal fun DrawerHeader(
    headerType: DrawerHeaderType,
    headerSize: DrawerHeaderSize,
    useHeaderContent: Boolean,
    headerContent: (@Composable (onClose: () -> Unit) -> Unit)? = null,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Box(modifier = modifier) {
        if (useHeaderContent && headerContent != null) {
            headerContent(onCloseClick)
        } else {
            com.evmerel.components.items.evmerelDrawer.layouts.DrawerHeader(
                header = headerType,
                size = headerSize,
                showBackButton = false,
                showCloseButton = true,
                showHandle = false,
                onCloseClick = onCloseClick,
            )
        }
    }
}
