package com.evmerel.local_components.cmswidget.widget14

import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

/**
 * A named row of product cards (e.g. "Görünümünü Tamamla").
 */
data class CMSWidget14Item(
    val name: String,
    val items: List<WidgetPortraitItem>
)
