/*
 * Shows a full-height bottom sheet with a web page whenever the caller's requester view asks for
 * one. The requester gets a callback that stores the toolbar's url and title in remembered state
 * and sets showSheet. While showSheet is true, the sheet shows a top bar with that title over a
 * WebViewScreen for that url.
 */
package com.evmerel.main.layouts.webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.items.WebViewType
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.AgreementSheetTopBar

import kotlinx.coroutines.launch

@Composable
fun ToolbarWebViewDrawer(
    requesterView: @Composable (onOpen: (WebViewType.Toolbar) -> Unit) -> Unit,
) {
    var url by remember { mutableStateOf("") }
    var title by remember { mutableStateOf("") }
    var showSheet by remember { mutableStateOf(false) }

    // Any change whose target is Expanded is refused by confirmValueChange.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Expanded },
    )
    val coroutineScope = rememberCoroutineScope()

    // The callback is handed over again on each recomposition; each call overwrites url and title,
    // so a second request replaces the first.
    requesterView.invoke { toolbar ->
        url = toolbar.url
        title = toolbar.title
        showSheet = true
    }

    if (showSheet) {
        // onDismiss clears url, title and showSheet; the top bar's start click only clears
        // showSheet before hiding, leaving url and title until the next request.
        BaseSheetWithoutPin(
            modifier = Modifier
                .automationTag("main-webview-drawer")
                .fillMaxSize()
                .padding(top = 54.dp),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            sheetState = sheetState,
            containerColor = EvmerelColors.white,
            onDismiss = { showSheet = false
                url = ""
                title = "" },
            header = {
                AgreementSheetTopBar(
                    title = title,
                    onStartClick = { coroutineScope.launch { showSheet = false; sheetState.hide() } }
                )
            },
        ) {
            WebViewScreen(url = url)
        }
    }
}
