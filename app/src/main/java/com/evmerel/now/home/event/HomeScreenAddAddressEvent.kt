/*
 * Builds a Firebase-only analytics event for an address action on the Evmerel Now home screen.
 * Callers fill Params with location fields and an action string, while screen, type, section and
 * design defaults come from shared enums. On construction, init trims the screen name and passes a
 * flat key/value map to setParams for the FIREBASE target, using the keys held in KEYS.
 */
package com.evmerel.now.home.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType

/**
 * Only FIREBASE is listed in targets, so init registers its map for that single target.
 */
class HomeScreenAddAddressEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_ADD_ADDRESS,
    override val eventParams: Params,
) : EvmerelBaseEvent<HomeScreenAddAddressEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE
    )
) {
    /**
     * userId has no default and must be passed, even as null; designVersion, eventType and
     * userProperty are not copied into the map built in init.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_ADD_ADDRESS,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_HOME_SCREEN.value,
        val screenType: String = ScreenType.HOME.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val city: String,
        val district: String,
        val homeTown: String,
        val magaza: String,
        val addressAction: String
    ) : FirebaseParams

    /**
     * Runs once, when the event is built, so the map reflects eventParams as given to the
     * constructor.
     */
    init {
        // Screen name is limited to 199 characters
        val screenName = if (eventParams.screenName.length> 199) eventParams.screenName.substring(0,199) else eventParams.screenName
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                "screen_name" to screenName,
                "cd_screen_type" to eventParams.screenType,
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.magaza,
                CD_ADDRESS_ACTION_KEY to eventParams.addressAction,
                CD_BNR_SECTION_KEY to eventParams.section
            )
        )
    }

    /**
     * Params.addressAction is a plain String, so one of these values is passed through its type
     * property.
     */
    enum class AddressAction(val type: String) {
        ADDED_ACTION("Adres Eklendi"),
        CLICK_ACTION("Adres Ekle Click")
    }

    /**
     * The section key text matches the one used by HomeScreenSelectPromotionEvent.
     */
    companion object KEYS {
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_ADDRESS_ACTION_KEY = "cd_adres_action"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
    }
}
