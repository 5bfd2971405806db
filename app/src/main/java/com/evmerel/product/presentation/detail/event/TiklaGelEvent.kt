/*
 * Builds an Insider-only click event, titled TIKLA_GEL_CLICK unless overridden, whose single
 * APP_SRC key is taken from the params' appSrc.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class TiklaGelEvent(
    override val eventTitle: Events = Events.TIKLA_GEL_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        with(eventParams) {
            // Keys are registered in init, so they are already set by the time the constructor
            // returns.
            setKeys(
                AnalyticsTarget.INSIDER,
                mapOf(
                    InsiderKeys.APP_SRC to appSrc
                )
            )
        }
    }
}
