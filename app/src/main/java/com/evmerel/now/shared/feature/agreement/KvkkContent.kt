package com.evmerel.now.shared.feature.agreement

import androidx.compose.runtime.Composable
import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.shared.feature.webview.WebViewScreen

/** The KVKK (personal data) text, shown from its web page. */
@Composable
fun KvkkContent() {
    WebViewScreen(url = WebViewUrl.Kvkk.url)
}
