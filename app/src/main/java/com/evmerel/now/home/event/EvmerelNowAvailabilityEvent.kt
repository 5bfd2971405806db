/*
 * Builds a Firebase-only analytics event that reports availability for a user's city, district,
 * neighbourhood and store, along with login status. The caller supplies a Params value. The init
 * block flattens it, once at construction, into a map keyed by the KEYS constants and hands that
 * map to setParams for the FIREBASE target. Nullable strings pass through getSafe and nullable
 * flags through getSafeFalse before they are stored.
 */
package com.evmerel.now.home.event

import androidx.compose.runtime.Stable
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
    override val eventParams: Params,
) : EvmerelBaseEvent<EvmerelNowAvailabilityEvent.Params>(
    eventDispatchers = listOf(
        AnalyticsTarget.FIREBASE
    )
) {

    /**
     * These constants are the parameter names placed in the Firebase map. Changing a value renames
     * the field the event reports under.
     */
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


    /**
     * Constructor properties are already assigned when this block runs, so eventParams can be read
     * here. The map is built and registered exactly once per instance.
     */
    init {
        setParams(
            AnalyticsTarget.FIREBASE,
            with(eventParams) {
                // Inside with(eventParams), bare names such as city and section refer to Params
                // fields. Login status is converted to text, while availability is stored as
                // getSafeFalse returns it.
                mapOf(
                    CD_CITY to getSafe(city),
                    CD_DISTRICT to getSafe(district),
                    CD_HOMETOWN to getSafe(homeTown),
                    CD_MAGAZA to getSafe(storeId),
                    CD_BRN_SECTION_KEY to getSafe(section),
                    DESIGN_VERSION to getSafe(designVersion),
                    CD_LOGIN_STATUS to getSafeFalse(loginStatus).toString(),
                    AVAILABILITY to getSafeFalse(availability)
                )
            }
        )
    }

    /**
     * Section and design version default to Evmerel Now and the new design, so callers need to
     * supply only location, store and the two flags.
     */
    @Stable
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
        override val userProperty: Pair<String, String>? = null,
    ) : FirebaseParams
}
