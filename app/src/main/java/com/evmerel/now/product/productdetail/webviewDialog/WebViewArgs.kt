package com.evmerel.now.product.productdetail.webviewDialog

import androidx.lifecycle.SavedStateHandle

/** How the web view page closes: a close button or a back arrow in its top bar. */
enum class ToolBarType {
    CLOSE_BUTTON,
    BACK_BUTTON,
}

/** The page a web view dialog shows: its title, address and top bar. */
data class WebViewArgsHolder(
    val title: String?,
    val url: String?,
    val toolBarType: ToolBarType = ToolBarType.CLOSE_BUTTON,
)

/** The web view route's argument: a WebViewArgsHolder as URL-encoded JSON. */
data class WebViewArgs(val webViewArgs: String) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(WEB_VIEW_ARGS))
    )
}
