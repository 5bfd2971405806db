/*
 * Builds a Firebase-only gift wrap analytics event from location and login details. Params
 * supplies the event type and section by default. The init block maps its fields into setParams
 * under the KEYS names.
 */
package com.evmerel.now.basket.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams

class GiftWrapEvent(
    override val eventTitle: Events,
    override val eventParams: Params,
) : EvmerelBaseEvent<GiftWrapEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Callers usually pass only city, district, homeTown and loginStatus; userProperty and userId
     * stay null unless given.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_GIFT_WRAP_EVENT,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String? = null,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val city: String,
        val district: String,
        val homeTown: String,
        val loginStatus: Boolean,
    ) : FirebaseParams

    /**
     * Runs on construction; the Params fields are vals, so the mapped values match what was
     * passed.
     */
    init {
        setParams(
            target = AnalyticsTarget.FIREBASE,
            params = mapOf(
                CD_SECTION_KEY to eventParams.section,
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
            )
        )
    }

    /**
     * Each constant is the parameter name reported to Firebase, so changing one renames that
     * field.
     */
    companion object KEYS {
        const val CD_SECTION_KEY = "cd_bnr_section"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
    }
}
