/*
 * Widget item pairing an optional image and redirect with a list of pin entries.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Pin(
    val image: String?,
    val url: RedirectType?,
    val pins: List<PinItem>?
) : WidgetItem()
