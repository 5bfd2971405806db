/*
 * Holds one composable lambda, created once and reused, that shows the help page inside an in-app
 * web view within a column.
 */
package com.evmerel.profile.presentation.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evmerel.shared.webview.WebViewScreen

internal object ComposableSingletonsProfileScreen {
    val helpWebViewLambda: @Composable (ColumnScope.() -> Unit) = {
        WebViewScreen(url = "https://www.retailer.example/help?webview=true")
    }
}
