/*
 * Describes a recommended-page view event that goes only to the Insider target. The caller fills
 * Params, and the init block turns them into the Insider key map through setKeys as soon as the
 * event is constructed.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class RecomendedPageEvent(
    override val eventTitle: Events = Events.HA_RECOMMENDED_PAGE_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<RecomendedPageEvent.Params>(
    listOf(AnalyticsTarget.INSIDER),
) {
    /**
     * appSrc falls back to "evmerel" when not given. insiderProcessType stays null here, because
     * no named Insider event is built for this page view.
     */
    data class Params(
        val forText: String,
        val gender: String,
        val occasion: String,
        val category: String,
        val appSrc: String = "evmerel",
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                InsiderKeys.FOR to eventParams.forText,
                InsiderKeys.GENDER to eventParams.gender,
                InsiderKeys.OCCASION to eventParams.occasion,
                InsiderKeys.CATEGORY to eventParams.category,
                InsiderKeys.APP_SRC to eventParams.appSrc,
            ),
        )
    }
}
