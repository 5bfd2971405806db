/*
 * Defines the colour-selection analytics event. It goes only to the Insider target and is built
 * from a product id and the chosen colour.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class ColorSelectEvent(
    override val eventTitle: Events = Events.COLOR_SELECT,
    override val eventParams: Params,
) : EvmerelBaseEvent<ColorSelectEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        val productId: String,
        val color: String,
    )

    /**
     * Keys are set once, at construction. Two fixed source values are combined with the caller's
     * product id and colour.
     */
    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                InsiderKeys.APP_SRC to "evmerel",
                InsiderKeys.PRODUCT_ID to eventParams.productId,
                InsiderKeys.EVENT_SOURCE to "app",
                InsiderKeys.COLOR to eventParams.color,
            )
        )
    }
}
