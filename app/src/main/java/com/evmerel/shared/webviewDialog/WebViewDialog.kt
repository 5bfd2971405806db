/*
 * Re-exports the Now web view dialog in this package: the aliases name the same types, and each
 * function forwards its arguments unchanged.
 */
package com.evmerel.shared.webviewDialog

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.evmerel.now.product.productdetail.webviewDialog.navigateToWebView as navigateToNowWebView
import com.evmerel.now.product.productdetail.webviewDialog.webViewScreen as nowWebViewScreen

/** The web view dialog of the Now part, under the names the shared callers use. */
typealias ToolBarType = com.evmerel.now.product.productdetail.webviewDialog.ToolBarType

typealias WebViewArgsHolder = com.evmerel.now.product.productdetail.webviewDialog.WebViewArgsHolder

typealias WebViewDialogViewModel = com.evmerel.now.product.productdetail.webviewDialog.WebViewDialogViewModel

fun NavController.navigateToWebView(webViewArgs: WebViewArgsHolder) {
    navigateToNowWebView(webViewArgs)
}

/**
 * The extension above compiles to the same JVM signature (NavController, WebViewArgsHolder), so
 * this function needs its own JVM name.
 */
@JvmName("navigateToWebViewWith")
fun navigateToWebView(navController: NavController, webViewArgs: WebViewArgsHolder) {
    navController.navigateToNowWebView(webViewArgs)
}

fun NavGraphBuilder.webViewScreen(onClose: () -> Unit) {
    nowWebViewScreen(onClose)
}
