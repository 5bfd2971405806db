/*
 * Holds a column-scoped composable slot that loads the web page at WebViewUrl.Kvkk into a
 * WebViewScreen, ready to pass as sheet content.
 */
package com.evmerel.now.shared.feature.agreement

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.shared.feature.webview.WebViewScreen

@Suppress("ObjectPropertyName", "ObjectLiteralToLambda", "KotlinRedundantDiagnosticSuppress")
internal val kvkkSheetContent: @Composable ColumnScope.() -> Unit = { WebViewScreen(url = WebViewUrl.Kvkk.url) }
