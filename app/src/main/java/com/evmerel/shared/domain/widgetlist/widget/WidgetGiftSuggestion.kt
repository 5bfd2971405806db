/*
 * Wraps the data-layer API descriptors for a gift suggestion widget, and shares widget type 60
 * with WidgetGiftProducts.
 */
package com.evmerel.shared.domain.widgetlist.widget

import com.evmerel.shared.data.widgetlist.model.DataApi
import com.evmerel.shared.data.widgetlist.model.ListingApi

data class WidgetGiftSuggestion(
    val dataApi: DataApi? = null,
    val listingApi: ListingApi?,
    ): Widget(WidgetTypes.WIDGET_TYPE_60.type)
