/*
 * Describes a web view to open: either a bare URL, or a URL shown under a titled toolbar, closable
 * and scrollable by default.
 */
package com.evmerel.ui.service.items

import com.evmerel.local_components.toolbar.items.ToolbarLeadButton

sealed class WebViewType(open val url: String) {
    data class Basic(
        override val url: String
    ) : WebViewType(url = url)

    data class Toolbar(
        override val url: String,
        val title: String,
        val leadButton: ToolbarLeadButton = ToolbarLeadButton.Close,
        val scrollable: Boolean = true
    ) : WebViewType(url = url)
}
