/*
 * Holds the web view dialog's title, URL and toolbar style, defaulting to a close button.
 */
package com.evmerel.now.product.productdetail.webviewDialog

import com.evmerel.now.core.ui.state.UIState

data class WebViewDialogScreenState(
    val title: String? = null,
    val url: String? = null,
    val type: ToolBarType = ToolBarType.CLOSE_BUTTON,
) : UIState
