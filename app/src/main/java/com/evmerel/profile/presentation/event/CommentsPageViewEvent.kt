/*
 * Builds the comments page view analytics event for the Insider target alone. Construction writes
 * a comments_page_view Insider event with the app source into the caller's Params, then forwards
 * its string form to setParam.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class CommentsPageViewEvent constructor(
    override val eventTitle: Events = Events.COMMENTS_PAGE_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<CommentsPageViewEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        eventParams.insiderProcessType = EvmerelEvent(
            eventTitle = "comments_page_view",
            eventData = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Comments Page View", eventParams.insiderProcessType.toString())
    }

    /**
     * Any insiderProcessType passed in is replaced by init, so the default null is enough when
     * constructing.
     */
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
