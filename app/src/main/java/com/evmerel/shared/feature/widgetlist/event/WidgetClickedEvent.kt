package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe

/**
 * WidgetClickedEvent is used for the event we use when any
 * WidgetItem is clicked.
 *
 * @property eventTitle  The title of the event, which is [Events.EVMEREL_WIDGET_CLICKED] by default.
 * @property eventParams The parameters of the event.
 * @constructor Creates a new [WidgetClickedEvent] with the given parameters.
 */
class WidgetClickedEvent(
    override val eventTitle: Events = Events.EVMEREL_WIDGET_CLICKED,
    override val eventParams: Params,
) : EvmerelBaseEvent<WidgetClickedEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {
    /**
     * INSIDER is the only target passed to the base class, so it is the only one keyed. The values
     * are fixed when the event is built.
     */
    init {
        eventParams.run {
            // WIDGET_ORDER is parsed with toInt, so a non-null widgetOrder must hold a plain decimal
            // integer such as "3"; a null one is sent as 0. Any other text throws
            // NumberFormatException while the event is being constructed. WIDGET_ITEM_ORDER keeps
            // its numeric type, while every other value is sent as a string.
            setKeys(
                target = AnalyticsTarget.INSIDER,
                keys = mapOf(
                    InsiderKeys.WIDGET_ITEM_NAME to widgetItemName?.getSafe().toString(),
                    InsiderKeys.WIDGET_ORDER to widgetOrder?.toInt().getSafe(),
                    InsiderKeys.SRC to widgetSrc.getSafe().toString(),
                    InsiderKeys.WIDGET_ITEM_ORDER to widgetItemOrder.getSafe(),
                    InsiderKeys.PAGE_NAME to widgetPageName.getSafe().toString(),
                    InsiderKeys.CMS_WIDGET_NAME to cmsWidgetName?.getSafe().toString(),
                    InsiderKeys.WIDGET_TYPE to widgetType?.getSafe().toString()
                )
            )
        }
    }

    /**
     * Event property class for triggering [WidgetClickedEvent].
     *
     * @property widgetSrc Source of the clicked widget, "App" by default.
     * @property widgetTitle Clicked widget's title.
     * @property widgetId Clicked widget's ID.
     * @property widgetItemName Clicked widget's name.
     * @property widgetPageName Page name where the widget is clicked.
     * @property widgetItemOrder The order of the clicked widget item.
     * @property widgetType Clicked widget type.
     * @property widgetOrder The order of the clicked widget.
     * @property cmsWidgetName CMS widget name.
     */
    data class Params(
        val widgetSrc: String = "App",
        val widgetTitle: String?,
        val widgetId: String?,
        val widgetItemName: String?,
        val widgetPageName: String,
        val widgetItemOrder: Int?,
        val widgetType: String?,
        val widgetOrder: String?,
        val cmsWidgetName: String?,
    )
}
