/*
 * Reports a click on the available-store entry to Insider only, with the event title defaulting to
 * the available-store click. It sends just the appSrc value from its params under the app source
 * key.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class AvailableStoreClickEvent(
    override val eventTitle: Events = Events.AVAILABLE_STORE_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        setKeys(
            AnalyticsTarget.INSIDER, mapOf(
                InsiderKeys.APP_SRC to eventParams.appSrc
            )
        )
    }
}
