/*
 * Describes a category visit as an analytics event aimed only at Insider. When the event is
 * constructed, the app source value and the category name are mapped to Insider keys.
 */
package com.evmerel.product.presentation.category.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class CategoryVisitedEvent(
    override val eventTitle: Events = Events.EVMEREL_CATEGORY_VISITED,
    override val eventParams: Params,
) : EvmerelBaseEvent<CategoryVisitedEvent.Params>(
    listOf(
        // Events add here if needed
        AnalyticsTarget.INSIDER,
    ),
) {

    data class Params(
        val appArc: String,
        val categoryName: String,
    )

    init {
        /**
         * The appArc parameter is written under the APP_SRC key.
         */
        setKeys(key = AnalyticsTarget.INSIDER,
            keys = mapOf(
                InsiderKeys.APP_SRC to eventParams.appArc,
                InsiderKeys.CATEGORY_NAME to eventParams.categoryName,
            ))
    }
}
