/*
 * Builds a screen-view analytics event that goes only to Firebase. Dagger assisted injection
 * creates it, and the caller supplies the title and parameters. The init block copies the Params
 * fields onto Firebase keys through setKeys, so the key map is complete as soon as the object
 * exists.
 */
package com.evmerel.presentation.homepage.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ScreenViewEvent @AssistedInject constructor(
    @Assisted
    override val eventTitle: Events = Events.SCREEN_VIEW,
    @Assisted
    override val eventParams: Params
) : EvmerelBaseEvent<ScreenViewEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE)
) {
    init {
        // A 250-character screen name is sent as its first 199 characters (indices 0 to 198); a
        // name of 199 characters or fewer passes unchanged.
        setKeys(
            AnalyticsTarget.FIREBASE, mapOf(
                // Screen name is cut to at most 199 characters
                FirebaseKey.SCREEN_NAME to if (eventParams.screenName.length > 199) eventParams.screenName.substring(
                    0,
                    199
                ) else eventParams.screenName,
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
                FirebaseKey.CD_BNR_SECTION to "evmerel",
            )
        )
    }

    /**
     * Only screenClass and userId have no defaults, so every caller must pass them; the other
     * fields default to home-page values.
     */
    data class Params(
        val screenName: String = "EVMEREL_HOME_SCREEN",
        val screenType: String = "EVMEREL_HOME_PAGE",
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val userId: String
    )
}
