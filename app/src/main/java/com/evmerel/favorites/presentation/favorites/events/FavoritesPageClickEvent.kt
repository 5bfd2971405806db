/*
 * Reports a click on the favorites page to Insider only. The init block builds an event tagged
 * with app source "Evmerel" and stores it on the Params. It then registers the event's string form
 * under "Favorites Page Click", so the assignment must stay ahead of setParam.
 */
package com.evmerel.favorites.presentation.favorites.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class FavoritesPageClickEvent(
    override val eventTitle: Events = Events.FAVORITES_PAGE_CLICK,
    override val eventParams: FavoritesPageClickEvent.Params
) : EvmerelBaseEvent<FavoritesPageClickEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        eventParams.insiderProcessType = EvmerelEvent(
            "favorites_page_click", mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel",
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Favorites Page Click",
            "${eventParams.insiderProcessType}"
        )
    }


    /**
     * Params holds only the Insider slot that the init block fills, and its null default lets
     * callers construct it with no arguments.
     */
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
