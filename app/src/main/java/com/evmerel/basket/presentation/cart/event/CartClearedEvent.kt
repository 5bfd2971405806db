/*
 * Builds an Insider-only cart-cleared event. init ignores any insiderProcessType the caller
 * passed, replaces it with CartCleared, and registers its string form under the "Cart Cleared"
 * param.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.CartCleared
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class CartClearedEvent(
    override val eventTitle: Events = Events.EVMEREL_CART_CLEARED,
    override val eventParams: Params,
) : EvmerelBaseEvent<CartClearedEvent.Params>(
    dispatchers = listOf(AnalyticsTarget.INSIDER)
) {
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        // This writes into the caller's Params instance, so that object holds CartCleared
        // afterwards even if it held another type or null. The assignment must come first because
        // setParam reads the field.
        eventParams.insiderProcessType = CartCleared
        setParam(
            AnalyticsTarget.INSIDER,
            "Cart Cleared",
            eventParams.insiderProcessType.toString()
        )
    }
}
