/*
 * Bundles a portrait widget item with a login flag and click callbacks that default to doing
 * nothing.
 */
package com.evmerel.local_components.cmswidget.widget7

import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

data class SimpleProductWidgetData(
    val widgetItem: WidgetPortraitItem,
    val isLogin: Boolean = false,
    val onColorClick: (WidgetPortraitItem) -> Unit = {},
    val onFavoriteClicked: (WidgetPortraitItem) -> Unit = {},
) {
    // Takes the favorite callback before the color one; isLogin stays false.
    constructor(
        widgetItem: WidgetPortraitItem,
        onFavoriteClick: (WidgetPortraitItem) -> Unit,
        onColorClick: (WidgetPortraitItem) -> Unit,
    ) : this(widgetItem = widgetItem, onColorClick = onColorClick, onFavoriteClicked = onFavoriteClick)

    // Same item as widgetItem, under another name.
    val widgetPortraitItem: WidgetPortraitItem
        get() = widgetItem
}
