/*
 * Describes one Firebase screen-view analytics event for the product detail screen, built through
 * Dagger assisted injection so callers pass the title and parameters when they create it. The
 * constructor hands the fixed Firebase target to the base class. The init block then registers the
 * key map for that target with setKeys, so the keys are in place as soon as the object exists.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ScreenViewEvent @AssistedInject constructor(
    @Assisted override val eventTitle: Events = Events.SCREEN_VIEW,
    @Assisted override val eventParams: Params
) : EvmerelBaseEvent<ScreenViewEvent.Params>(
    targets = listOf(AnalyticsTarget.FIREBASE)
) {

    /**
     * screenClass and userId have no defaults, so every caller must supply them.
     */
    data class Params(
        val screenName: String = "EVMEREL_PRODUCT_DETAIL_SCREEN",
        val screenType: String = "EVMEREL_PRODUCT_DETAIL",
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val userId: String
    )

    /**
     * For example, a 250-character screen name goes out as its first 199 characters, while shorter
     * names pass unchanged.
     */
    init {

        /**
         * The section key is always sent as "evmerel", whatever the section field holds.
         */
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                // Screen name is capped at 199 characters
                FirebaseKey.SCREEN_NAME to eventParams.screenName.take(199),
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
                FirebaseKey.CD_BNR_SECTION to "evmerel"
            )
        )
    }
}
