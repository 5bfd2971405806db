/*
 * Builds a search-button click event that goes only to the INSIDER target, with the app source as
 * its only key.
 */
package com.evmerel.product.presentation.search.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class SearchButtonClickedEvent(override val eventTitle: Events = Events.SEARCH_BUTTON_CLICKED, override val eventParams: Params) : EvmerelBaseEvent<SearchButtonClickedEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    data class Params(val appSrc: String)

    init {
        /**
         * The INSIDER keys are set at construction, so appSrc must be known before the event is
         * created.
         */
        setKeys(
            dispatcherTarget = AnalyticsTarget.INSIDER,
            params = mapOf(
                InsiderKeys.APP_SRC to eventParams.appSrc
            )
        )
    }
}
