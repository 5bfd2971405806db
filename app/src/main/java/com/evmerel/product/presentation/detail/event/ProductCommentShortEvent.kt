package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

/** Sent when the product's opinions are sorted; like the seller filter event it carries the app source. */
class ProductCommentShortEvent(
    override val eventTitle: Events = Events.PRODUCT_COMMENTS_SORT,
    override val eventParams: Params,
) : EvmerelBaseEvent<Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(InsiderKeys.APP_SRC to eventParams.appSrc)
        )
    }
}
