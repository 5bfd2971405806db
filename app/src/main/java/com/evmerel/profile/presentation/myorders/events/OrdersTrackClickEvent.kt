/*
 * Builds an analytics event that is dispatched only to Insider. Construction fills the params with
 * an Insider process type that carries the event name and an app source key, then registers that
 * value's string form for Insider under a label.
 */
package com.evmerel.profile.presentation.myorders.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

/** Sent to Insider when the customer taps "Track order click" on an order. */
class OrdersTrackClickEvent(
    override val eventTitle: Events = Events.EVMEREL_ORDERS_TRACK_CLICK,
    override val eventParams: Params = Params()
) : EvmerelBaseEvent<OrdersTrackClickEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // This overwrites any insiderProcessType a caller passed in through Params.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "orders_track_click",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        // This must follow the assignment above, because it reads insiderProcessType; called
        // earlier, the string would be "null".
        setParam(
            AnalyticsTarget.INSIDER,
            "Track order click",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
