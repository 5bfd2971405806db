/*
 * Two Firebase-only events map their constructor parameters onto FirebaseKey entries in init, so
 * the keys are set as soon as the event exists. Each Params field lands under exactly one key. The
 * event title defaults to a fixed Events entry but can be overridden.
 */
package com.evmerel.analytics.shared

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

/** A tap on a navigation element (bottom bar tab, menu): which area, under which event name. */
class ClickEvent(
    override val eventTitle: Events = Events.EVMEREL_BOTTOM_MENU_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<ClickEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /** The Firebase cd_event_name values of click events. */
    enum class FirebaseCDEventNames(val value: String) {
        /**
         * The value is what is sent under CD_EVENT_NAME, so Navigation sends navigation.
         */
        Navigation("navigation"),
    }

    data class Params(
        val clickedArea: String,
        val eventName: FirebaseCDEventNames,
    )

    /**
     * Example: Params("Home", Navigation) sets CD_EVENT_NAME to navigation and CD_NAVIGATION_LABEL
     * to Home.
     */
    init {
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_EVENT_NAME to eventParams.eventName.value,
                FirebaseKey.CD_NAVIGATION_LABEL to eventParams.clickedArea,
            )
        )
    }
}

/** A tap in the Now part, with the store location the user is in. */
class GeneralNowClickedEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<GeneralNowClickedEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    data class Params(
        val clickElement: String,
        val whichCityName: String,
        val whichDistrictName: String,
        val whichTownName: String,
        val whichStoreName: String,
        val userID: String,
    )

    /**
     * Each location field goes to its own key. whichTownName is sent under CD_HOMETOWN, and userID
     * is sent under CD_USER_ID_EVENT.
     */
    init {
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_EVMEREL_NOW_CLICK_ELEMENT to eventParams.clickElement,
                FirebaseKey.CD_CITY to eventParams.whichCityName,
                FirebaseKey.CD_DISTRICT to eventParams.whichDistrictName,
                FirebaseKey.CD_HOMETOWN to eventParams.whichTownName,
                FirebaseKey.CD_STORE_NAME to eventParams.whichStoreName,
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userID,
            )
        )
    }
}
