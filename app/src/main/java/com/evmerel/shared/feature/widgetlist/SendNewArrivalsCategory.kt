/*
 * Turns a new-arrivals widget's category id into a NewArrivalsCategory action, passing the id as a
 * string.
 */
package com.evmerel.shared.feature.widgetlist

import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewArrivals

suspend fun sendNewArrivalsCategory(widget: Widget, onAction: (WidgetLayoutAction) -> Unit) {
    (widget as WidgetNewArrivals).categoryId?.toString()?.let {
        onAction(WidgetLayoutAction.NewArrivalsCategory(it))
    }
}
