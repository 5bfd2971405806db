package com.evmerel.now.shared.feature.webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Shows an HTML text (an agreement's body, for example) in a web view; a new text replaces the old one. */
@Composable
fun WebViewHtmlScreen(htmlText: String?, modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { ctx ->
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        },
        update = { it.loadDataWithBaseURL(null, htmlText.orEmpty(), "text/html", "utf-8", null) }
    )
}
