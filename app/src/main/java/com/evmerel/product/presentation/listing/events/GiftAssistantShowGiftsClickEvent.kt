package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent

class GiftAssistantShowGiftsClickEvent(
    override val eventTitle: Events = Events.EVMEREL_GIFT_ASSISTANT_SHOW_GIFTS_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<GiftAssistantShowGiftsClickEvent.Params>(
    dispatcherTarget = listOf(AnalyticsTarget.FIREBASE)
) {
    init {
        // Firebase receives this event with no keys. A field added to Params is sent only if it is
        // also added to this map.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf()
        )
    }

    data class Params(
        val param: String? = null // There is no need to define any paramter when initialising. Just define the empty params variable.
    )
}
