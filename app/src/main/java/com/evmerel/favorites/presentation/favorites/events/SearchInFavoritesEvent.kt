/*
 * Builds the INSIDER-only event for a search inside favorites. The init block sets a
 * search_in_favorites EvmerelEvent on Params and then registers its string form with setParam.
 */
package com.evmerel.favorites.presentation.favorites.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class SearchInFavoritesEvent(
    override val eventTitle: Events = Events.SEARCH_IN_FAVORITES,
    override val eventParams: Params
) : EvmerelBaseEvent<SearchInFavoritesEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {
    init {
        // The map has one constant app-source entry, so every instance carries the same payload.
        eventParams.insiderProcessType = EvmerelEvent(
            "search_in_favorites",
            mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Search In Favorites", eventParams.insiderProcessType.toString())
    }

    /**
     * Holds nothing but the slot that init fills.
     */
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
