package com.evmerel.authentication.presentation.guest.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen

/**
 * As a val on an object, the lambda is created once and shared by every caller.
 */
object ComposableSingletonsGuestAccountScreenKt {
    // Help page content shown inside the guest account bottom sheet
    internal val helpSheetContent: @Composable ColumnScope.() -> Unit = {
        WebViewScreen(url = WebViewUrl.SUPPORT_URL)
    }
}
