/*
 * Shows a modal sheet with a titled top bar that displays either raw HTML or a web page loaded
 * from a URL. The caller's onCloseClick is the only close handler. A close request from the sheet
 * calls it directly. The top bar's end icon calls it and then animates the sheet away.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.shared.webview.WebViewHtmlScreen
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar

import kotlinx.coroutines.launch

@Composable

fun WebviewSheet(
    htmlContent: String?,
    url: String?,
    title: String,
    onCloseClick: () -> Unit,
) {
    // Passing true skips the partially expanded state, so the sheet opens straight to full height,
    // which fits the fillMaxSize modifier.
    val state = rememberModalBottomSheetState(true)
    // hide() is a suspend function, so the end-icon handler launches it in this scope after
    // notifying the caller.
    val scope = rememberCoroutineScope()
    // Close requests that do not come from the top bar go straight to the caller without hiding
    // the sheet here.
    BaseSheetWithoutPin(
        onCloseRequest = { onCloseClick() },
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 54.dp)
            .automationTag("checkout-webview-sheet"),
        sheetState = state,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        topBar = {
            EvmerelTopBar(
                title = title,
                onEndIconClick = { scope.launch { onCloseClick();state.hide() } }
            )
        },

        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Raw HTML takes precedence; the URL is only loaded when no HTML is given.
                htmlContent?.let {
                    WebViewHtmlScreen(it)
                } ?: url?.let {
                    // Reached only when htmlContent is null; if url is also null, nothing is
                    // rendered and the column stays empty.
                    WebViewScreen(url = it)
                }


            }
        }
    )
}
