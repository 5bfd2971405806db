package com.evmerel.shared.domain.widgetlist.widget

/**
 * Where a widget or widget item leads when it is clicked.
 */
sealed class RedirectType {
    data class Url(val url: String) : RedirectType()
    data class ExternalBrowser(val url: String) : RedirectType()
    data class Brand(val brandId: String?) : RedirectType()
    data object SwitchToNow : RedirectType()
    data object None : RedirectType()
}
