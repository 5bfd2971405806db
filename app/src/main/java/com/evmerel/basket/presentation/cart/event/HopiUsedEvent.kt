/*
 * Records a successful use for both the FIREBASE and the INSIDER targets. Construction runs two
 * steps in order: first the four Params fields are written as Firebase keys, then the Insider
 * process type is rebuilt and its string form is registered as the parameter value. Params
 * implements InsiderParam, which is why it carries the mutable process type next to the fields the
 * Firebase keys use.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys

/**
 * Hopi kullan
 */

class HopiUsedEvent(
    override val eventTitle: Events = Events.HOPI_USED,
    override val eventParams: Params
): EvmerelBaseEvent<HopiUsedEvent.Params>(targets = listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)) {

    /**
     * section and designVersion default to the Evmerel section and the new design, so callers
     * normally supply only birdID and campaignInfo.
     */
    data class Params(
        val birdID: String,
        val campaignInfo: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override var insiderProcessType: InsiderProcessType? = null
    ): InsiderParam

    init {
        // For example, Params("42", "promo") sends item id "42" and campaign info "promo", with
        // the section and design version taken from their defaults.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.HOPI_ITEM_ID to eventParams.birdID,
                FirebaseKey.HOPI_CAMPAIGN_INFO to eventParams.campaignInfo
            )
        )

        // Replaces any process type passed in; APP_SRC is fixed to "evmerel" even when another
        // section was given.
        eventParams.insiderProcessType = EvmerelEvent(
            processType = "hopi_use_success",
            customAttr = mapOf(InsiderKeys.APP_SRC.value to "evmerel"))

        // This reads the process type set just above, so moving the call earlier would register
        // "null".
        setParam(
            target = AnalyticsTarget.INSIDER,
            event = "Hopi use success",
            value = eventParams.insiderProcessType.toString()
        )
    }
}
