/*
 * Reports whether the cart holds any items, for the INSIDER target only. Construction wraps
 * hasItem in an EvmerelEvent custom attribute and registers that event's string form as the
 * parameter value.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class ItemsInCartEvent(
    override val eventTitle: Events = Events.BASKET_ITEMS_IN_CART,
    override val eventParams: Params
): EvmerelBaseEvent<ItemsInCartEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        val hasItem: Boolean,
        override var insiderProcessType: InsiderProcessType? = null
    ): InsiderParam

    init {
        // hasItem goes into the map as a Boolean, not a string, under InsiderKeys.ITEMS_INT_CART,
        // so an empty cart yields false. It is set before setParam so that toString does not see
        // null.
        eventParams.insiderProcessType = EvmerelEvent(
            processType = "items_in_cart",
            customAttr = mapOf(
                InsiderKeys.ITEMS_INT_CART.value to eventParams.hasItem
            )
        )

        setParam(
            target = AnalyticsTarget.INSIDER,
            event = "Items In Cart",
            value = eventParams.insiderProcessType.toString()
        )
    }
}
