package com.evmerel.local_components.cmswidget.widget7

import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

/**
 * Callbacks default to no-ops, so the data can omit handlers.
 */
data class SimpleProductWidgetData(
    val item: WidgetPortraitItem,
    val isLogin: Boolean = false,
    val onColorClick: (WidgetPortraitItem) -> Unit = {},
    val onFavClick: (WidgetPortraitItem) -> Unit = {},
) {
    val widgetPortraitItem: WidgetPortraitItem
        get() = item
}
