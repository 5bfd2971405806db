/*
 * Shows a web page inside Compose by hosting an Android WebView, with a progress spinner on top
 * until the first page finishes loading. Once a page finishes, a coroutine polls the page's HTML
 * every second and switches a flag that changes the container between a fixed 800dp height and the
 * full available size. Two Compose state values carry these results from the WebView callbacks
 * back into the layout, and a remembered coroutine scope runs the polling.
 */
package com.evmerel.now.shared.feature.webview

import android.view.ViewGroup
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WebViewScreen(url: String? = "") {
    // Set to true in onPageFinished and never reset, so the spinner is removed after the first
    // finished page and stays hidden.
    var isContentLoaded by remember { mutableStateOf(false) }
    // Written only by the polling coroutine; any change recomposes the Box with the other height
    // modifier.
    var shouldLimitHeight by remember { mutableStateOf(false) }
    // Coroutines launched here are cancelled when this composable leaves the composition, which is
    // what ends the otherwise endless polling loop.
    val coroutineScope = rememberCoroutineScope()
    
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (shouldLimitHeight) Modifier.height(800.dp) else Modifier.fillMaxSize())
    ) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    
                    // Stops parent containers from taking over the gesture so scrolling stays
                    // inside the WebView; returning false lets the WebView handle the touch
                    // itself.
                    setOnTouchListener { v, event ->
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Writing Compose state from this callback triggers a recomposition
                            // that drops the loading overlay.
                            isContentLoaded = true
                            
                            // Ensure the page starts at top
                            view?.evaluateJavascript("window.scrollTo(0,0);", null)
                            
                            // Periodically check for the address search dropdowns
                            coroutineScope.launch {
                                // Each pass waits one second, then reads the current DOM, so the
                                // height reacts to search fields that appear or disappear without
                                // a new page load.
                                while (true) {
                                    delay(1000) // Check every second
                                    view?.let { webView ->
                                        // Limit the height while any of the search fields is on the page
                                        webView.evaluateJavascript(
                                            "document.documentElement.outerHTML"
                                        ) { html ->
                                            if (html?.contains("İl Ara", ignoreCase = true) == true ||
                                                html?.contains("İlçe Ara", ignoreCase = true) == true ||
                                                html?.contains("Mahalle Ara", ignoreCase = true) == true) {
                                                // The HTML arrives as the JavaScript result string,
                                                // and a match on any of the three labels, ignoring
                                                // case, limits the height.
                                                shouldLimitHeight = true
                                            } else {
                                                shouldLimitHeight = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        
                        override fun onLoadResource(view: WebView?, url: String?) {
                            super.onLoadResource(view, url)
                        }
                    }
                    
                    isVerticalScrollBarEnabled = true
                    isHorizontalScrollBarEnabled = false
                    overScrollMode = android.view.View.OVER_SCROLL_NEVER
                    settings.loadWithOverviewMode = false
                    settings.useWideViewPort = true
                    // Needed for the scroll-to-top and outerHTML evaluateJavascript calls made in
                    // onPageFinished.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.setSupportZoom(true)
                    isNestedScrollingEnabled = true
                    // Starts the page at 100 percent scale, with zoom still allowed by
                    // setSupportZoom.
                    setInitialScale(100)
                }
            },
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .align(Alignment.TopCenter),
            update = { webView ->
                url?.let {
                    // Loading happens in update, after the factory has built the view; a null url
                    // leaves the WebView without a page.
                    webView.loadUrl(it)
                }
            }
        )

        // Drawn after the AndroidView inside the Box, so this white block covers the top of the
        // WebView until loading finishes.
        if (!isContentLoaded) {
            Column(
                modifier = Modifier
                .background(Color.White)
                    .height(800.dp)
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both colors are opaque ARGB values, with 0xFF as the alpha byte.
                CircularProgressIndicator(
                    color = Color(0xFF027859),
                    trackColor = Color(0xFF03A87C)
                )
            }
        }
    }
}
