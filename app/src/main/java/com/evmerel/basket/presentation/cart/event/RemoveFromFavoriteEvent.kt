/*
 * Records a wishlist removal for Insider only. The init block fills the mutable insiderProcessType
 * on Params with a custom event carrying the product name and id, then passes its string form to
 * setParam under a fixed label.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class RemoveFromFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FROM_FAVORITE,
    override val eventParams: Params
) : EvmerelBaseEvent<RemoveFromFavoriteEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
        val productId: String,
        val productName: String,
        ) : InsiderParam

    init {
        // This must run before setParam below, which reads insiderProcessType. It replaces the
        // null default and so changes the Params instance the caller passed in.
        eventParams.insiderProcessType = EvmerelEvent(
            "item_removed_from_wishlist",
            mapOf(
                "product_name" to eventParams.productName,
                "pid" to eventParams.productId
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Remove from favorite",
            insiderProcessType = eventParams.insiderProcessType.toString()
        )
    }
}
