/*
 * Defines the find-my-size click analytics event. It targets both Firebase and Insider and builds
 * a separate key map for each target from the same Params instance.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.session.prefs.usecase.UserSession

class FindMySizeEvent(
    override val eventTitle: Events = Events.EVMEREL_FIND_MY_SIZE_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<FindMySizeEvent.Params>(listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)) {

    /**
     * Callers must supply the product id, session, user id and screen class. Screen name, banner
     * section and design version fall back to their defaults.
     */
    data class Params(
        val productId: String,
        val userSession: UserSession,
        val userId: String?,
        val screenName: String = "Product Detail",
        val screenClass: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
    )

    init {
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.CD_ITEM_ID to eventParams.productId,
            )
        )

        /**
         * Insider gets only the banner section and not the product id, although both targets share
         * the same section value.
         */
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
            )
        )
    }
}
