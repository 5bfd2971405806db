/*
 * Builds an analytics event for a product comment that is routed only to the Insider target. The
 * `init` block converts `Params` into a key map and registers it with `setKeys`, so the event is
 * fully populated as soon as it is constructed.
 */
package com.evmerel.now.profile.myopinions.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.Comment
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.InsiderKeys

class CommentEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_COMMENT_EVENT,
    override val eventParams: CommentEvent.Params
) : EvmerelBaseEvent<CommentEvent.Params>(listTo = listOf(AnalyticsTarget.INSIDER)) {

    init {
        setKeys(
            target = AnalyticsTarget.INSIDER,
            params = getInsiderParams(eventParams)
        )
    }

    /**
     * Only `eventSource` and `appSrc` have defaults, so callers must supply the product id, the
     * comment text and the score.
     */
    data class Params(
        val productId: Int,          // Required
        val eventSource: String = "app",
        val comment: String,          // Required
        val point: Double,            // Required
        val appSrc: String = "evmerel_now"
    )

    /**
     * Returns a one-entry map whose `INSIDER_CUSTOM` key holds a `Comment` object. The id becomes
     * a string and the score is truncated by `toInt`; for example, productId 123 and point 4.7
     * become "123" and 4.
     */
    private fun getInsiderParams(param: Params): Map<AnalyticsKey, Any?> {
        val eventParams = mutableMapOf<AnalyticsKey, Any?>()

        val comment =
            Comment(param.productId.toString(), param.eventSource, param.comment, param.point.toInt(), param.appSrc)
        eventParams[InsiderKeys.INSIDER_CUSTOM] = comment
        return eventParams
    }
}
