/*
 * Builds the analytics event for a bag click, sent only to Firebase as key-value pairs rather than
 * through an Insider process.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

class BagClickEvent(
    override val eventTitle: Events = Events.EVMEREL_BAG_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<BagClickEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE),
) {

    data class Params(
        val bagLabel: String?,
        val bnrSection: BnrSection,
    )

    init {
        /**
         * The event name key is fixed to bag_clicks; the label and the section of bnrSection come
         * from the params, read once at construction.
         */
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.BAG_LABEL to eventParams.bagLabel.getSafe(),
                FirebaseKey.CD_EVENT_NAME to "bag_clicks",
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section,
            )
        )
    }


}
