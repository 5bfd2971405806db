/*
 * Defines one analytics event that goes only to the Firebase target. Callers supply a Params
 * holding the location fields and an address action, and the init block copies those into a string
 * map that it registers through setParams. The event title, event type, screen name, screen type,
 * section and design version all have defaults, so only userId and five strings must be given.
 */
package com.evmerel.now.basket.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType

class BasketScreenAddAddressEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_ADD_ADDRESS,
    override val eventParams: Params
) : EvmerelBaseEvent<BasketScreenAddAddressEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * These are the keys under which init stores each value in the Firebase parameter map.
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

    /**
     * Init does not copy section, designVersion, eventType, userProperty or userId into the map.
     * It copies only screenName, screenType and the five location and action fields.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_ADD_ADDRESS,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName:String = ScreenName.EVMEREL_NOW_BASKET_SCREEN.value,
        val screenType:String = ScreenType.BASKET.type,
        val section:String = BnrSection.EVMEREL_NOW.section,
        val designVersion:String = DesignVersion.NEW_DESIGN.version,
        val city: String,
        val district: String,
        val homeTown: String,
        val magaza: String,
        val addressAction : String
    ):FirebaseParams

    /**
     * Each constant carries a type string, but Params.addressAction is a plain String, so nothing
     * here ties it to these values.
     */
    enum class AddressAction (val type: String) {
        ADDED_ACTION("Adres Eklendi"),
        CLICK_ACTION("Adres Ekle Click")
    }

    init {
        // A screen name longer than 199 characters is cut to its first 199. For example, a
        // 250-character name keeps characters 0 to 198, and a name of 199 characters or fewer
        // passes through unchanged.
        val screenNameLimit = 199
        val screenNamePrmValue = if(eventParams.screenName.length > screenNameLimit){
            eventParams.screenName.substring(0, screenNameLimit)
        }else{
            eventParams.screenName
        }
        setParams(AnalyticsTarget.FIREBASE, mapOf(
            KEYS.SCREEN_NAME_KEY to screenNamePrmValue,
            KEYS.SCREEN_TYPE_KEY to eventParams.screenType,
            KEYS.CD_CITY_KEY to eventParams.city,
            KEYS.CD_DISTRICT_KEY to eventParams.district,
            KEYS.CD_HOMETOWN_KEY to eventParams.homeTown,
            KEYS.CD_MAGAZA_KEY to eventParams.magaza,
            KEYS.CD_ADDRESS_ACTION to eventParams.addressAction
        ))
    }
}
