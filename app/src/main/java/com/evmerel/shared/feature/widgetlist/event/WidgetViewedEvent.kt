/*
 * Builds a widget-viewed analytics event that goes only to the Insider target. The caller fills a
 * Params value, and the init block turns each field into an Insider key as soon as the event is
 * constructed, parsing widgetOrder from text to a number.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe

/**
 * eventTitle can be overridden, but the target list passed to the base class always holds just
 * INSIDER.
 */
class WidgetViewedEvent(
    override val eventTitle: Events = Events.EVMEREL_WIDGET_VIEWED,
    override val eventParams: Params
) : EvmerelBaseEvent<WidgetViewedEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER
    )
) {

    /**
     * Only widgetItemName, widgetSrc and widgetPageName have defaults, so callers must pass the
     * other four fields, even when they are null.
     */
    data class Params(
        val widgetItemName: String? = "",
        val widgetOrder: String?,
        val widgetSrc: String = "App",
        val widgetItemOrder: Int?,
        val widgetPageName: String = "Landing Page",
        val cmsWidgetName: String?,
        val widgetType: String?
    )

    init {
        /**
         * Keys are set only here, so they reflect the Params passed at construction.
         */
        with(eventParams) {
            // toInt() throws NumberFormatException unless a non-null widgetOrder is a plain integer
            // string, so a value such as "2a" makes constructing the event fail; null is sent as 0.
            setKeys(
                target = AnalyticsTarget.INSIDER,
                keys = mapOf<InsiderKeys, Any?>(
                    InsiderKeys.WIDGET_ITEM_NAME to widgetItemName.getSafe(),
                    InsiderKeys.WIDGET_ORDER to widgetOrder?.toInt().getSafe(),
                    InsiderKeys.SRC to widgetSrc.getSafe(),
                    InsiderKeys.WIDGET_ITEM_ORDER to widgetItemOrder.getSafe(),
                    InsiderKeys.PAGE_NAME to widgetPageName.getSafe(),
                    InsiderKeys.CMS_WIDGET_NAME to cmsWidgetName.getSafe(),
                    InsiderKeys.WIDGET_TYPE to widgetType.getSafe()
                )
            )
        }
    }
}
