/*
 * Keeps a single composable lambda, created once, that shows a web view of the Kvkk URL inside a
 * column.
 */
package com.evmerel.shared.agreement

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen

internal object ComposableSingletonsKvkkSheetKt {
  internal val kvkkWebViewContent: @Composable ColumnScope.() -> Unit = {
      WebViewScreen(url = WebViewUrl.Kvkk.url)
  }
}
