/*
 * Builds a screen-view analytics event for the checkout approve screen, addressed only to the
 * Firebase target. The caller supplies a Params instance: event type, screen name, screen type and
 * section have defaults, while screen class, login status, location, store and user id must be
 * given. During construction the init block maps each Params field to a key from the KEYS
 * companion and passes that map to setParams for Firebase.
 */
package com.evmerel.now.basket.checkout.approve.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.core.ext.getSafe

class ApproveScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<ApproveScreenViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {
    init {
        // Runs after the primary constructor has assigned eventParams, so every field read here is
        // set; a 250-character screen name becomes its first 199 characters, while one of 199 or
        // fewer passes unchanged.
        setParams(
            AnalyticsTarget.FIREBASE,
            params = mapOf(
                // screen name is capped at 199 characters
                SCREEN_NAME_KEY to if (eventParams.screenName.length > 199) eventParams.screenName.substring(
                    0,
                    199
                ) else eventParams.screenName,
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.storeId,
                CD_BNR_SECTION_KEY to eventParams.section,
                CD_USER_ID_EVENT to eventParams.userId.getSafe()
            )
        )
    }

    /**
     * Only screenName is shortened, and loginStatus goes into the map as a Boolean beside the
     * String fields.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_APPROVE_SCREEN.value,
        val screenType: String = ScreenType.CHECKOUT.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val screenClass: String,
        val loginStatus: Boolean,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String
    ) : FirebaseParams

    /**
     * These strings are the parameter names sent to Firebase, so renaming one changes the reported
     * key, not just a constant.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }
}
