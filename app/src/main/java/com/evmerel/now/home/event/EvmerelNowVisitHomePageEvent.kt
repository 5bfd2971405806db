/*
 * Defines an analytics event dispatched only to the INSIDER target, carrying a Params value that
 * holds a single src string.
 */
package com.evmerel.now.home.event

import androidx.compose.runtime.Stable
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent

/**
 *
 * evmerel now home sayfası görüldüğünde fırlanır
 *
 */
class EvmerelNowVisitHomePageEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VISIT_HOMEPAGE,
    override val eventParams: Params,
) : EvmerelBaseEvent<EvmerelNowVisitHomePageEvent.Params>(
    eventDispatchers = listOf(
        AnalyticsTarget.INSIDER,
    )
) {

    /**
     * An empty key map is registered for INSIDER, so no field of Params, src included, is mapped
     * to a key here.
     */
    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            emptyMap()
        )
    }

    @Stable
    data class Params(
        val src: String
    )
}
