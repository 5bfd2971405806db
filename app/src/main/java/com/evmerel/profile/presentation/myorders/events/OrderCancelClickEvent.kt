/*
 * Builds the order-cancel analytics event for the Insider target alone; init fills Params with an
 * Insider event description, then hands its string form to setParam.
 */
package com.evmerel.profile.presentation.myorders.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

/** Sent to Insider when the customer taps "Cancel order click" on an order. */
class OrderCancelClickEvent(
    override val eventTitle: Events = Events.EVMEREL_ORDER_CANCEL_CLICK,
    override val eventParams: Params = Params()
) : EvmerelBaseEvent<OrderCancelClickEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // Replaces any insiderProcessType in a caller-supplied Params, so every instance carries
        // this event name and app-source entry.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "order_cancel_click",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        // Must run after the assignment above, or toString() on the still-null field would pass
        // the text "null".
        setParam(
            AnalyticsTarget.INSIDER,
            "Cancel order click",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
