package com.evmerel.shared.webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows an HTML text (an agreement's body, for example) in a web view; a new text replaces the old one.
 * Callers hand the text as [html] or as [text].
 */
@Composable
fun WebViewHtmlScreen(html: String? = null, modifier: Modifier = Modifier, text: String? = html) {
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { ctx ->
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        },
        update = { it.loadDataWithBaseURL(null, text.orEmpty(), "text/html", "utf-8", null) }
    )
}
