/*
 * Shows a web page inside Compose through a WebView hosted in an AndroidView, with a white spinner
 * overlay until the first page finishes. The WebViewClient feeds Compose state back into layout:
 * after each resource load it measures the document height with JavaScript, stores it in
 * contentHeightPx and may call onPageRefresh, while any .png request switches the view to
 * full-parent height. The update block loads a URL only when the caller passes a new one. Links to
 * three listed hosts are opened through an external intent instead, and then onDismiss is called.
 */
package com.evmerel.shared.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    url: String? = "",
    checkDimBackground: Boolean = false,
    fullScreen: Boolean = false,
    delayInMillis: Long = 0,
    onDismiss: (() -> Unit)? = null,
    onPageRefresh: (() -> Unit)? = null,
) {
    // True from first composition until onPageFinished, and set back to true whenever update
    // starts a new load; while true, the spinner column is drawn over the WebView.
    var isLoading by remember { mutableStateOf(true) }

    // Last measured document height in physical pixels. A value of 0 means nothing has been
    // measured since the last page start or bridge callback, so the view's height falls back to
    // containerMaxHeight.
    var contentHeightPx by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Counts the refreshes triggered by small height changes since the last reset; onLoadResource
    // caps it at 7.
    var allowRefresh by remember { mutableIntStateOf(0) }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp

    val statusBarHeight = if (fullScreen) 0.dp else with(density) {
        WindowInsets.statusBars.getTop(this).toDp()
    }

    val navigationBarHeight = if (fullScreen) 0.dp else with(density) {
        WindowInsets.navigationBars.getBottom(this).toDp()
    }

    // Example: an 800dp screen with a 24dp status bar and a 48dp navigation bar gives 728dp. With
    // fullScreen, both insets are 0 and the full 800dp is used.
    val containerMaxHeight = screenHeight - statusBarHeight - navigationBarHeight

    // Set once any .png request is seen and never cleared here. After that, update gives the
    // WebView MATCH_PARENT height instead of WRAP_CONTENT.
    var matchParent by remember { mutableStateOf(false) }

    var currentUrl by remember { mutableStateOf("") }
    Box(modifier = modifier.fillMaxWidth()) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        loadsImagesAutomatically = true
                    }
                    // The bridge is registered as "Bridge" only in dim-background mode. Its
                    // callback resets the same height and refresh counters that onPageStarted
                    // resets.
                    if (checkDimBackground) {
                        addJavascriptInterface(JsBridge {
                            contentHeightPx = 0
                            allowRefresh = 0
                        }, "Bridge")
                    }
                    webViewClient = object : WebViewClient() {

                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                            // A new page starts with no measured height and a fresh refresh
                            // budget, so the first measurement after it always calls
                            // onPageRefresh.
                            contentHeightPx = 0
                            allowRefresh = 0
                            if (checkDimBackground) {
                                view?.checkVirtualLoading()
                                view?.dimBackground()
                            }
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            isLoading = false
                            super.onPageFinished(view, url)
                        }

                        override fun onLoadResource(view: WebView?, url: String?) {
                            super.onLoadResource(view, url)
                            // Each loaded resource schedules its own measurement delayInMillis
                            // later, so a page with many resources triggers many height checks.
                            view?.postDelayed({
                                view.evaluateJavascript("(function() { return document.body.scrollHeight; })();") { result ->
                                    result?.trim('\"')?.toFloatOrNull()?.let { height ->
                                        val heightPx = (height * view.resources.displayMetrics.density).toInt()
                                        // Large height changes always refresh; small ones refresh at most 7 times
                                        if (heightPx > contentHeightPx + 2000 || contentHeightPx - 2000 > heightPx) {
                                            onPageRefresh?.invoke()
                                            // Storing the new height resizes the AndroidView,
                                            // because its height modifier reads this state.
                                            contentHeightPx = heightPx
                                        } else {
                                            // Example at density 2.75: a scrollHeight of 1500
                                            // gives 4125px, which is more than 2000 away from 0
                                            // and so refreshes unconditionally. A later 1530 gives
                                            // 4207px, which is within 2000, so it refreshes only
                                            // while fewer than 7 small refreshes have happened.
                                            // After that, small changes leave contentHeightPx
                                            // untouched until a reset.
                                            if (allowRefresh < 7) {
                                                allowRefresh++
                                                onPageRefresh?.invoke()
                                                contentHeightPx = heightPx
                                            }
                                        }
                                    }
                                }
                            }, delayInMillis)
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // A null request gives the text "null", which matches none of the
                            // hosts and falls through to default handling.
                            val requestUrl = request?.url.toString()
                            if (requestUrl.contains("nykd.adj.st") ||
                                requestUrl.contains("hopi.link") ||
                                requestUrl.contains("hps.bz")
                            ) {
                                // Returning true after launching the intent stops the WebView from
                                // loading the link itself. The screen is then dismissed through
                                // onDismiss when one is given.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
                                onDismiss?.invoke()
                                return true
                            }
                            return super.shouldOverrideUrlLoading(view, request)
                        }

                        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                            // Any .png resource, including one loaded after the first page,
                            // switches the layout to full-parent height. The request itself is
                            // still handled by the default implementation.
                            if (request?.url?.toString()?.endsWith(".png", ignoreCase = true) == true) {
                                matchParent = true
                            }
                            return super.shouldInterceptRequest(view, request)
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    maxOf(
                        with(density) { contentHeightPx.toDp() },
                        containerMaxHeight
                    )
                ),
            update = { webView ->
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if(matchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                if (url != null && webView.url != url && currentUrl != url) {
                    // currentUrl keeps the last URL requested, so each new value passed by the
                    // caller is loaded once.
                    currentUrl = url
                    // Checking currentUrl as well as webView.url means a URL the WebView has since
                    // redirected away from is not reloaded on each recomposition.
                    isLoading = true
                    webView.loadUrl(url)
                }
            }
        )
        // This is drawn after the AndroidView inside the Box, so it covers the WebView at
        // containerMaxHeight until loading ends.
        if (isLoading) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(containerMaxHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    color = Color(0xFF027859),
                    trackColor = Color(0xFF03A87C)
                )
            }
        }
    }
}
