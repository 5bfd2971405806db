/*
 * Shows a full-height bottom sheet whose body is a scrolling web view that renders inline HTML
 * when it is given and otherwise loads a URL. WebviewSheet owns the sheet state and a coroutine
 * scope, so the top bar's close button can hide the sheet asynchronously.
 */
package com.evmerel.shared.agreement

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

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.shared.webview.WebViewHtmlScreen
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar

import kotlinx.coroutines.launch

@Composable
fun WebviewSheet(
    html: String?,
    url: String?,
    title: String,
    onCloseClick: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full expansion, with no
    // half-height stop.
    val bottomState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, so the click handler needs a scope tied to this composition to
    // launch it.
    val scope = rememberCoroutineScope()

    BaseSheetWithoutPin(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = 54.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        shapeColor = EvmerelColors.white,
        bottomState = bottomState,
        onCloseClick = {
            onCloseClick()
        },
        topBar = {
            EvmerelTopBar(
                title = title,
                onClick = {
                    scope.launch {
                        // The caller's callback runs before the hide animation starts, because
                        // hide() suspends until the animation finishes.
                        onCloseClick()
                        bottomState.hide()
                    }
                }
            )
        },
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // html takes precedence: when both are non-null only the HTML is shown, and when both
            // are null the column stays empty.
            if (html != null) {
                WebViewHtmlScreen(
                    html = html
                )
            } else if (url != null) {
                WebViewScreen(
                    url = url
                )
            }
        }
    }
}
