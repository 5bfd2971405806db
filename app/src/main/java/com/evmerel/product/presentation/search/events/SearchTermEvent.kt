package com.evmerel.product.presentation.search.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey

/**
 * Firebase is the only target, so keys are set for it alone. The section key always carries
 * BnrSection.EVMEREL, and the search term goes under SEARCH_TERM.
 */
class SearchTermEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_SEARCH_RESULTS,
    override val eventParams: Params,
) : EvmerelBaseEvent<SearchTermEvent.Params>(targets = listOf(AnalyticsTarget.FIREBASE)) {
    init {
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.SEARCH_TERM to eventParams.term
            )
        )
    }

    data class Params(
        val term: String, val bnrSection: BnrSection
    )
}
