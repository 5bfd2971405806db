/*
 * Builds the analytics event for the last product added to favorites, aimed only at the INSIDER
 * target. The init block first packs the product name, image and friendly URI into an EvmerelEvent
 * stored on Params. It then passes that event's string form to setParam.
 */
package com.evmerel.favorites.presentation.favorites.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe

class LastAddFavoriteEvent(
    override val eventTitle: Events = Events.LAST_WISHLIST_PRODUCT,
    override val eventParams: Params
) : EvmerelBaseEvent<LastAddFavoriteEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {
    init {
        // This writes into the caller's Params instance, so reusing one Params for another event
        // overwrites it, and its data-class equals and hashCode change as well.
        eventParams.insiderProcessType = EvmerelEvent(
            "last_wishlist_product",
            mapOf(
                InsiderKeys.LAST_WISHLIST_PRODUCT_NAME.value to getSafe(eventParams.name),
                InsiderKeys.LAST_WISHLIST_PRODUCT_IMG.value to getSafe(eventParams.productImg),
                InsiderKeys.LAST_WISHLIST_PRODUCT_URL.value to eventParams.friendlyURI
            )
        )
        // Must follow the assignment above, or toString would yield "null".
        setParam(AnalyticsTarget.INSIDER, "Last Wishlist Product", eventParams.insiderProcessType.toString())
    }

    data class Params(
        val productImg: String,
        val name: String?,
        val friendlyURI: String,
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
