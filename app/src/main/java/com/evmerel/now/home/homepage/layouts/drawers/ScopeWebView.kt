package com.evmerel.now.home.homepage.layouts.drawers

import androidx.compose.runtime.Composable
import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.shared.feature.webview.WebViewScreen

/** The delivery areas page, shown in the scope drawer when the address is out of the Now area. */
@Composable
fun ScopeWebView() {
    WebViewScreen(url = WebViewUrl.DeliveryInfo.url)
}
