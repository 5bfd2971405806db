/*
 * Shows a full-height bottom sheet whose body is a WebView that renders the HTML held in the
 * checkout state's final3dHtml and reports its outcome back through onAction. Webview3dSheet
 * builds the sheet and its header; closing by the header icon or by dismissing the sheet both hide
 * the sheet first and then send OnCloseTDSWebview. Webview3d loads the HTML whenever it changes,
 * watches each navigation for a success or failure marker in the URL and sends OnTDS3dResult. A
 * spinner covers the WebView until the first page finishes loading.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.safeGet
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithHeader
import com.evmerel.ui.topBar.EvmerelTopBarTitleStart
import kotlinx.coroutines.launch

/**
 * Sheet wrapper; it holds no result logic of its own and passes state and onAction straight to
 * Webview3d.
 */
@Composable
fun Webview3dSheet(
    state: CheckoutScreenState,
    onAction: (CheckoutAction.CreditCardActions) -> Unit
) {
    // With partial expansion skipped, the sheet has no half-height stop and opens straight to full
    // size.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Needed because hide() suspends and the dismiss and icon callbacks are plain lambdas.
    val coroutineScope = rememberCoroutineScope()

    // The status-bar inset padding keeps the top of the sheet below the status bar even though the
    // sheet fills the screen.
    BaseSheetWithHeader(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .wrapContentSize()
            .automationTag("checkout-webview-3d-sheet"),
        shape = RectangleShape,
        state = sheetState,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        onDismiss = {
            coroutineScope.launch {
                // hide() is awaited before the action, so the close animation finishes before the
                // parent is told the WebView was closed.
                sheetState.hide()
                onAction(CheckoutAction.CreditCardActions.OnCloseTDSWebview)
            }
        },
        header = {
            EvmerelTopBarTitleStart(
                title = stringResource(R.string.checkout_title_3ds),
                icon = EvmerelIcons.BI_CLOSE_BOLD,
                onIconClick = {
                    coroutineScope.launch {
                        // Same sequence as onDismiss, so closing by the icon and dismissing the
                        // sheet have the same effect.
                        sheetState.hide()
                        onAction(CheckoutAction.CreditCardActions.OnCloseTDSWebview)
                    }
                }
            )
        },
        content = {
            Webview3d(state = state, onAction = onAction)
        }
    )
}



/**
 * Hosts the WebView and the loading overlay; all results leave through onAction, never through a
 * return value.
 */
@Composable
private fun Webview3d(
    state: CheckoutScreenState,
    onAction: (CheckoutAction.CreditCardActions) -> Unit
) {
    // Set to true only in onPageFinished and never reset here, so the spinner disappears after the
    // first finished page and does not return on later reloads.
    var isContentLoaded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The update block reads the payment state, so it runs again when that state changes, but
        // it reloads only when the HTML differs from the last load. Because the encoding argument
        // is "base64", final3dHtml must already be base64-encoded.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // MATCH_PARENT in both directions lets the WebView fill the Box it is placed
                    // in.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams
                            .MATCH_PARENT
                    )
                    // Created once in the factory; the callbacks below log page events and turn
                    // result URLs into actions.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)

                            // Writing this Compose state from the WebView callback triggers
                            // recomposition, which removes the overlay.
                            isContentLoaded = true
                            sendLog(
                                TimberLogs.Checkout,
                                "Webview3d",
                                "onPageFinished url: $url"
                            )
                        }


                        // Called for navigations the page makes, not for the loadData call itself,
                        // so the initial HTML never produces a result action.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {
                            sendLog(
                                TimberLogs.Checkout,
                                "Webview3d",
                                "shouldOverrideUrlLoading ${request?.url}"
                            )
                            // If request is null, url.toString() yields the text "null", which
                            // matches neither marker, so nothing is sent. Success is checked
                            // first, so a URL containing both markers counts as success; for
                            // example ".../General3DSuccess?order_id=42" sends isSuccess true with
                            // orderId "42", and a missing order_id gives null.
                            if (request?.url.toString()
                                    .contains("General3DSuccess")
                            ) {
                                onAction(
                                    CheckoutAction.CreditCardActions.OnTDS3dResult(
                                        isSuccess = true,
                                        orderId = request?.url?.getQueryParameter("order_id")
                                    )
                                )
                            } else if (request?.url.toString()
                                    .contains("General3DFail")
                            ) {
                                // Failure always sends orderId null and takes the message from the
                                // "error" query parameter, which is null when absent.
                                onAction(
                                    CheckoutAction.CreditCardActions.OnTDS3dResult(
                                        isSuccess = false,
                                        orderId = null,
                                        errorMessage = request?.url?.getQueryParameter("error")
                                    )
                                )
                            }

                            // Returning false lets the WebView load every URL itself, result URLs
                            // included; the actions above are side effects only.
                            return false
                        }

                        // Only logs; loading state is driven solely by onPageFinished.
                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?,
                        ) {
                            super.onPageStarted(
                                view,
                                url,
                                favicon
                            )
                            sendLog(
                                TimberLogs.Checkout,
                                "Webview3d",
                                "onPageStarted url: $url"
                            )
                        }

                        // Fires for every sub-resource (scripts, images, frames), so one page can
                        // produce many log lines.
                        override fun onLoadResource(view: WebView?, url: String?) {
                            super.onLoadResource(view, url)
                            sendLog(
                                TimberLogs.Checkout,
                                "Webview3d",
                                "onLoadResource url: $url"
                            )
                        }
                    }
                    settings.defaultTextEncodingName = ""
                    // Enabled so scripts in the loaded HTML can run.
                    settings.javaScriptEnabled = true
                }
            },
            modifier = Modifier
                .background(
                    EvmerelComponent.backgroundDefaultColors.primary
                )
                .fillMaxSize()
                .align(Alignment.TopCenter),
            update = {
                val html = state.payment.creditCard.final3dHtml.safeGet()
                if (it.tag != html) {
                    // The tag is set before loading, so the next update compares against this HTML
                    // and skips the reload when the string is unchanged.
                    it.tag = html
                    it.loadData(
                        html,
                        "text/html; charset=UTF-8",
                        "base64"
                    )
                }
            }
        )

        // Drawn after the AndroidView inside the Box, so it sits on top of the WebView and hides
        // it until loading ends.
        if (isContentLoaded.not()) {
            // The fixed 800.dp height with an opaque background covers the WebView area while the
            // spinner stays centred in it.
            Column(
                modifier = Modifier
                    .background(
                        EvmerelComponent.backgroundDefaultColors.primary
                    )
                    .height(
                        800.dp
                    )
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Colours are fixed values here rather than taken from EvmerelComponent like the
                // backgrounds above.
                CircularProgressIndicator(
                    color = Color(0xFF027859),
                    trackColor = Color(0xFF03A87C)
                )
            }
        }
    }
}
