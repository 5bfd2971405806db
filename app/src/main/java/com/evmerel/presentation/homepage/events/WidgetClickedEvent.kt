/*
 * Builds a widget-click analytics event that goes only to Insider, and is constructed directly
 * rather than through injection. Its init block marks the params as a listing-page visit and
 * records that process type under the Insider parameter "Product List View". Creating the event
 * therefore changes the Params object it is given.
 */
package com.evmerel.presentation.homepage.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.VisitListingPage

class WidgetClickedEvent (
    override val eventTitle: Events = Events.EVMEREL_WIDGET_CLICKED,
    override val eventParams: Params,
) : EvmerelBaseEvent<WidgetClickedEvent.Params>(
    listOf(AnalyticsTarget.INSIDER)
) {
    init {
        with(eventParams) {
            // This replaces any insiderProcessType the caller passed, so the caller's Params
            // instance is changed too.
            eventParams.insiderProcessType = VisitListingPage()

            setParam(
                AnalyticsTarget.INSIDER,
                "Product List View",
                insiderProcessType.toString()
            )
        }
    }

    /**
     * insiderProcessType is a mutable override from InsiderParam and stays null until the event's
     * init assigns it; sortType and categoryName may be null.
     */
    data class Params(
        val sortType: String?,
        val categoryName: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_PRODUCT_LIST_SCREEN.value,
        val screenType: String = ScreenType.PRODUCT_LIST.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
