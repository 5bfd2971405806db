/*
 * Builds the Firebase analytics event that reports Evmerel Now availability. The constructor takes
 * a Params holding location, store, login and availability values, and the init block turns them
 * into a key-to-value map stored for the Firebase target through setParams. Firebase is also the
 * only target handed to the base class. The KEYS constants fix the parameter names used in that
 * map.
 */
package com.evmerel.now.basket.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse

class EvmerelNowAvailabilityEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_AVAILABILITY,
    override val eventParams: Params
) : EvmerelBaseEvent<EvmerelNowAvailabilityEvent.Params>(eventTarget = listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * This block runs once per construction, after the constructor properties are assigned, so
     * eventParams is already set here. Because eventParams is a val of an immutable data class,
     * reporting different values needs a new event instance.
     */
    init {
        // Every value passes through getSafe or getSafeFalse before it enters the map. loginStatus
        // is then turned into text with toString, while availability goes in as returned, so the
        // map's value type is inferred to cover both.
        setParams(
            key = AnalyticsTarget.FIREBASE,
            value = mapOf(
                CD_CITY to eventParams.city.getSafe(),
                CD_DISTRICT to eventParams.district.getSafe(),
                CD_HOMETOWN to eventParams.homeTown.getSafe(),
                CD_MAGAZA to eventParams.storeId.getSafe(),
                CD_BRN_SECTION_KEY to eventParams.section.getSafe(),
                DESIGN_VERSION to eventParams.designVersion.getSafe(),
                CD_LOGIN_STATUS to eventParams.loginStatus.getSafeFalse().toString(),
                AVAILABILITY to eventParams.availability.getSafeFalse()
            )
        )
    }

    /**
     * Callers supply only location, store, login and availability; section, design version and
     * event type default to the Evmerel Now values.
     */
    data class Params(
        val city: String?,
        val district: String?,
        val homeTown: String?,
        val storeId: String?,
        val loginStatus: Boolean?,
        val availability: Boolean?,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_AVAILABILITY,
        override val userId: String? = "",
        override val userProperty: Pair<String, String>? = null
    ) : FirebaseParams

    companion object KEYS {

        const val CD_CITY = "cd_sehir"

        const val CD_DISTRICT = "cd_ilce"

        const val CD_HOMETOWN = "cd_mahalle"

        const val CD_MAGAZA = "cd_magaza"

        const val CD_BRN_SECTION_KEY = "cd_bnr_section"

        const val DESIGN_VERSION = "cd_design_version"

        const val CD_LOGIN_STATUS = "cd_login_status"

        const val AVAILABILITY = "availability"
    }
}
