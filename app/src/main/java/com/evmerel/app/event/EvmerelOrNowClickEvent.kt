/*
 * Builds an analytics event that carries caller-supplied Firebase keys and a Related map pairing
 * the selected section with the page. Params holds the inputs, and the init block copies them into
 * per-target key maps through setKeys as soon as the event is constructed.
 */
package com.evmerel.app.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.related.RelatedSwitchPage
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.RelatedKeys

class EvmerelOrNowClickEvent(
    override val eventTitle: Events,
    override val eventParams: Params
) : EvmerelBaseEvent<EvmerelOrNowClickEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    init {
        // A null firebaseParams is passed on as an empty map, so setKeys always receives a map.
        setKeys(AnalyticsTarget.FIREBASE, eventParams.firebaseParams ?: emptyMap())
        setKeys(
            AnalyticsTarget.RELATED, mapOf(
                RelatedKeys.SWITCH_BRAND to eventParams.selectedSection.section,
                RelatedKeys.SWITCH_PAGE to eventParams.page.page
            )
        )
    }

    data class Params(
        val firebaseParams: Map<FirebaseKey, Any>? = emptyMap(),
        val selectedSection: BnrSection,
        val page: RelatedSwitchPage
    )
}
