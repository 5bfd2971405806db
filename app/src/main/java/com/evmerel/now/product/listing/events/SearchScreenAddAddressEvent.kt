/*
 * Builds an analytics event for the search screen's address flow that goes only to the Firebase
 * target. On construction, the init block copies values from Params into a key/value map and
 * registers it for Firebase, using the key constants from the companion object. Params holds the
 * address details and an action string, and AddressAction supplies preset action labels. Params
 * also carries section and designVersion, but they are not added to that map.
 */
package com.evmerel.now.product.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType

class SearchScreenAddAddressEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_ADD_ADDRESS,
    override val eventParams: SearchScreenAddAddressEvent.Params
) : EvmerelBaseEvent<SearchScreenAddAddressEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {
    init {
        // For example, a 250-character screen name is sent as its first 199 characters, while a
        // name of 199 characters or fewer is sent unchanged.
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                // Screen name is capped at 199 characters
                Pair(
                    SCREEN_NAME_KEY,
                    if (eventParams.screenName.length > 199) eventParams.screenName.substring(
                        0, 199
                    ) else eventParams.screenName
                ),
                Pair(SCREEN_TYPE_KEY, eventParams.screenType),
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.magaza,
                CD_ADDRESS_ACTION to eventParams.addressAction
            )
        )
    }

    /**
     * Params.addressAction is a plain String, so the label must be passed as an entry's type
     * value; nothing in this class enforces it.
     */
    enum class AddressAction(val type: String) {
        ADDED_ACTION("Adres Eklendi"),
        CLICK_ACTION("Adres Ekle Click")
    }

    /**
     * The event type, screen name, screen type, section and design version have defaults. userId,
     * city, district, homeTown, magaza and addressAction must be given.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_ADD_ADDRESS,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_SEARCH_SCREEN.value,
        val screenType: String = ScreenType.SEARCH.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val city: String,
        val district: String,
        val homeTown: String,
        val magaza: String,
        val addressAction: String
    ) : FirebaseParams

    /**
     * These strings become the parameter names sent to Firebase, so renaming one changes the
     * reported parameter.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_ADDRESS_ACTION = "cd_addres_action"
    }
}
