package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

/**
 * Sent on a tap on a popular search term of the search screen; only Insider receives it, with the app source key.
 */
class PopularProductClickedEvents(
    override val eventTitle: Events = Events.POPULAR_PRODUCT_CLICK,
    params: Params
) : EvmerelBaseEvent<Params>(
    target = listOf(AnalyticsTarget.INSIDER)
) {
    override val eventParams: Params = params

    init {
        setKeys(
            AnalyticsTarget.INSIDER, mapOf(Pair(InsiderKeys.APP_SRC, eventParams.appSrc))
        )
    }
}
