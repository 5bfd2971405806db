/*
 * Builds the Insider analytics event for the last abandoned cart amount. When the object is built,
 * the init block stores an EvmerelEvent that carries the amount in the caller's Params. It then
 * registers that event's string form with setParam, under the Insider target only.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class LastAbandonedCartEvent constructor(
    override val eventTitle: Events = Events.BASKET_LAST_ABANDONED_CART,
    override val eventParams: Params
) : EvmerelBaseEvent<LastAbandonedCartEvent.Params>(
    providers = listOf(AnalyticsTarget.INSIDER)
) {

    /**
     * The Params instance passed in is changed here. Reusing one Params for another event
     * overwrites its insiderProcessType.
     */
    init {
        eventParams.insiderProcessType =
            EvmerelEvent(
                eventName = "last_abandoned_cart_amount",
                eventPropertyMap = mapOf(InsiderKeys.LAST_ABANDONED_CART_AMOUNT.value to eventParams.amount)
            )

        setParam(
            AnalyticsTarget.INSIDER,
            "Last Abandoned Cart Amount",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        val amount: String,
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
