/*
 * Declares the web view route and its page. navigateToWebView encodes a WebViewArgsHolder into the
 * route's path argument. The destination gets a WebViewDialogViewModel and draws
 * WebViewDialogScreen from its state, choosing the top bar from the toolbar type and loading the
 * address below it.
 */
package com.evmerel.now.product.productdetail.webviewDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.ext.putObjectToArgs
import com.evmerel.now.shared.feature.webview.WebViewScreen

/**
 * Key of the route's path argument. WebViewArgs reads the same key from SavedStateHandle and fails
 * through checkNotNull when it is absent.
 */
const val WEB_VIEW_ARGS = "WEB_VIEW_ARGS"
const val WEB_VIEW_ROUTE = "WEB_VIEW_ROUTE/{$WEB_VIEW_ARGS}"

fun NavController.navigateToWebView(webViewArgs: WebViewArgsHolder) {
    navigate(WEB_VIEW_ROUTE.replace("{$WEB_VIEW_ARGS}", putObjectToArgs(webViewArgs)))
}

fun NavGraphBuilder.webViewScreen(onClose: () -> Unit) {
    composable(route = WEB_VIEW_ROUTE) {
        val viewModel = hiltViewModel<WebViewDialogViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        WebViewDialogScreen(viewState = viewState, onClose = onClose)
    }
}

/** The page of the state's address under a top bar with its title; the bar's button closes it. */
@Composable
fun WebViewDialogScreen(viewState: WebViewDialogScreenState, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize().background(EvmerelColors.white)) {
        // Only BACK_BUTTON wires onClose to the bar's left side. Every other type, CLOSE_BUTTON
        // included, removes the left icon and closes from a close icon on the right instead.
        if (viewState.type == ToolBarType.BACK_BUTTON) {
            EvmerelTopBar(title = viewState.title.orEmpty(), onLeftClick = onClose)
        } else {
            EvmerelTopBar(
                leftIcon = null,
                title = viewState.title.orEmpty(),
                rightIcon = EvmerelIcons.BI_CLOSE_BOLD,
                onRightClick = onClose
            )
        }
        // With a null url only the top bar shows.
        viewState.url?.let { WebViewScreen(url = it) }
    }
}
