/*
 * Defines the comment-view click analytics event, which goes only to the Insider target and
 * carries one key.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class CommentViewClickedEvent(
    override val eventTitle: Events = Events.COMMENTS_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        // The app-source value is read from the package-level Params type's appSrc rather than
        // fixed here.
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(InsiderKeys.APP_SRC to eventParams.appSrc)
        )
    }
}
