/*
 * Puts the Click & Collect web page inside a drawer with a small title header. The drawer's close
 * action, its dismiss request and the web view's own dismiss all lead to the one onDismiss
 * callback.
 */
package com.evmerel.basket.presentation.cart.layouts.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag

/**
 * Click & Collect information sheet: the Click & Collect content page in a web view. Closing the
 * sheet or the page calls onDismiss.
 */
@Composable
fun ClickAndCollectSheet(
    onDismiss: () -> Unit,
) {
    // The empty contentPadding lets the web view fill the drawer. closeDrawer and onDismissRequest
    // both only wrap onDismiss, so the caller sees the same single callback however the drawer is
    // closed.
    GlobalComponents.Drawer(
        drawerHeaderType = DrawerHeaderType.Title(
            stringResource(R.string.button_text_cc_cart_key)
        ),
        drawerHeaderSize = DrawerHeaderSize.SMALL_SCALE,
        contentPadding = PaddingValues(),
        closeDrawer = { onDismiss() },
        drawerContent = {
            WebViewScreen(
                modifier = Modifier.automationTag("basket-click-and-collect-sheet"),
                url = WebViewUrl.ClickAndCollect.url,
                onDismiss = onDismiss
            )
        },
        onDismissRequest = { onDismiss() }
    )
}
