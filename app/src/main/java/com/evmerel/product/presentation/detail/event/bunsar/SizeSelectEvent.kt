/*
 * Records a size choice as an Insider-only event. Init sets three keys: two fixed source markers
 * and the chosen size, so nothing goes to Firebase.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class SizeSelectEvent(
    override val eventTitle: Events = Events.SIZE_SELECT,
    override val eventParams: Params,
) : EvmerelBaseEvent<SizeSelectEvent.Params>(
    targets = listOf(AnalyticsTarget.INSIDER),
) {
    /**
     * size is passed through unchanged as the SIZE value.
     */
    data class Params(
        val size: String,
    )

    init {
        setKeys(
            target = AnalyticsTarget.INSIDER,
            map = mapOf(
                InsiderKeys.APP_SRC to "evmerel",
                InsiderKeys.EVENT_SOURCE to "app",
                InsiderKeys.SIZE to eventParams.size,
            ),
        )
    }
}
