package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

/**
 * The share button of the product detail was tapped: sent to Insider with the app source.
 */
class ProductShareClickedEvent(
    params: Params,
    override val eventTitle: Events = Events.PRODUCT_SHARE_CLICK,
) : EvmerelBaseEvent<Params>(listOf(AnalyticsTarget.INSIDER)) {

    override val eventParams: Params = params

    init {
        setKeys(
            AnalyticsTarget.INSIDER, mapOf(
                InsiderKeys.APP_SRC to eventParams.appSrc
            )
        )
    }
}
