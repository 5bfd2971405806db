/*
 * Builds the Insider analytics event for a most-bought view. It carries no caller data, only a
 * fixed app source value. When the object is built, an EvmerelEvent is attached to the Params, and
 * its string form is handed to setParam for the Insider target.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class MostBoughtViewEvent(
    override val eventTitle: Events = Events.MOST_BOUGHT_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<MostBoughtViewEvent.Params>(
    providers = listOf(AnalyticsTarget.INSIDER)
) {
    init {
        eventParams.insiderProcessType =
            EvmerelEvent(
                eventName = "most_viewed_view",
                eventPropertyMap = mapOf(InsiderKeys.APP_SRC.value to "evmerel")
            )

        // This runs after the assignment above. Called earlier, the nullable property's toString
        // would give the text "null".
        setParam(
            AnalyticsTarget.INSIDER,
            "Most bought viewed",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
