/*
 * Builds a Firebase-only analytics event for a category click. The caller supplies a Params value,
 * and the init block turns it into a flat map of custom-dimension keys from KEYS that is
 * registered for the Firebase target. Because this happens during construction, the parameters are
 * fixed from the moment the event exists.
 */
package com.evmerel.now.product.category.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.now.core.ext.getSafe

class CategoryClickedEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<CategoryClickedEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {
    init {
        // categoryTitle goes through toString() rather than getSafe, so a null title is sent as
        // the text "null". The other nullable fields go through getSafe. The design version is an
        // Int, so the map mixes String and Int values.
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                CD_EVMEREL_NOW_CLICK_ELEMENT to eventParams.categoryTitle.toString(),
                CD_BRN_SECTION_KEY to eventParams.section.getSafe(),
                CD_CITY to eventParams.city.getSafe(),
                CD_DISTRICT to eventParams.district.getSafe(),
                CD_HOMETOWN to eventParams.homeTown.getSafe(),
                CD_MAGAZA to eventParams.storeId.getSafe(),
                DESIGN_VERSION to 2
            )
        )
    }

    /**
     * Every field is optional, and section falls back to the Evmerel Now section.
     */
    data class Params(
        val categoryTitle: String? = null,
        val city: String? = null,
        val district: String? = null,
        val homeTown: String? = null,
        val storeId: String? = null,
        val section: String? = BnrSection.EVMEREL_NOW.section,

        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_CLICK,
        override val userId: String? = "",
        override val userProperty: Pair<String, String>? = null,
    ) : FirebaseParams

    /**
     * These are the Firebase parameter names used as keys in the init map, one key per value sent.
     */
    companion object KEYS {
        const val CD_EVMEREL_NOW_CLICK_ELEMENT = "cd_evmerel_now_click_element"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_MAGAZA = "cd_magaza"
        const val DESIGN_VERSION = "cd_design_version"
    }
}
