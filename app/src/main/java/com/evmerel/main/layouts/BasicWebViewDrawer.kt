/*
 * Wraps a WebView in a full-height drawer that has no padding. The caller's requesterView reports
 * a chosen WebViewType.Basic, and its url is stored before the drawer opens. Dismissing the drawer
 * clears the stored url.
 */
package com.evmerel.main.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp

import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.service.items.WebViewType

@Composable
fun BasicWebViewDrawer(
    requesterView: @Composable (onSelected: (WebViewType.Basic) -> Unit) -> Unit
) {
    // Holds the url to load. It is empty before any selection and is set back to empty on dismiss.
    val uri = remember { mutableStateOf("") }
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FULL,
        contentPadding = PaddingValues(0.dp),
        requesterView = { showDrawer ->
            requesterView { basic ->
                uri.value = basic.url
                // The url is written before showDrawer, so the content reads the chosen address
                // when the drawer opens.
                showDrawer()
            }
        },
        onDismiss = {
            uri.value = ""
        },
        content = { _ ->
            WebViewScreen(url = uri.value)
        },
    )
}
