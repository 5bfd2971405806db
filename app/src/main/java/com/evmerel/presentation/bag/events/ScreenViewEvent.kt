/*
 * Builds the Firebase-only screen-view analytics event for the bag screen. Params carries defaults
 * for screen name, type, section and design version. The init block trims the screen name and
 * registers the Firebase key map through setKeys, so the keys are fixed once the object is built.
 * Instances are created through Dagger assisted injection, with the title and params supplied by
 * the caller.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.keys.FirebaseKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

internal class ScreenViewEvent @AssistedInject constructor(
    @Assisted override val eventTitle: Events = Events.SCREEN_VIEW,
    @Assisted override val eventParams: Params,
) : EvmerelBaseEvent<ScreenViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * screenClass and userId have no default, so every caller must pass them.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_BAG_SCREEN.value,
        val screenType: String = ScreenType.BAG.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val userId: String
    )

    init {
        // Screen names longer than 199 characters are cut to 199
        val screenNameSanitized = if (eventParams.screenName.length > 199) {
            // substring's end index is exclusive, so a 250-character name keeps characters 0 to
            // 198 and a name of exactly 199 characters is left unchanged.
            eventParams.screenName.substring(0, 199)
        } else {
            eventParams.screenName
        }
        /**
         * Five keys are sent: the section key carries the literal "evmerel" instead of
         * params.section, and designVersion is not included.
         */
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            value = mapOf(
                FirebaseKey.SCREEN_NAME to screenNameSanitized,
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
                FirebaseKey.CD_BNR_SECTION to "evmerel"
            )
        )
    }
}
