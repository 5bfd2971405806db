/*
 * Describes a category tap as an analytics event sent only to Firebase. The init block turns the
 * constructor's Params into a map keyed by the KEYS names and registers it with setParams for the
 * Firebase target, so the map is fixed once the object is built.
 */
package com.evmerel.now.home.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.now.core.ext.getSafe

class CategoryClickedEvent(
    override val eventTitle: Events,
    override val eventParams: Params,
) : EvmerelBaseEvent<CategoryClickedEvent.Params>(
    initialDispatchers = listOf(AnalyticsTarget.FIREBASE)
) {
    /**
     * Runs after the base constructor has taken the dispatcher list, so the params are attached
     * before any caller holds the event.
     */
    init {
        setParams(
            analyticTarget = AnalyticsTarget.FIREBASE,
            params = with(eventParams) {
                // A mutable map is needed because apply may add the gift entry afterwards; the
                // design version is stored as the Int 2.
                mutableMapOf<String, Any>(
                    CD_EVMEREL_NOW_CLICK_ELEMENT to categoryTitle.toString(),
                    CD_BRN_SECTION_KEY to section.getSafe(),
                    CD_CITY to city.getSafe(),
                    CD_DISTRICT to district.getSafe(),
                    CD_HOMETOWN to homeTown.getSafe(),
                    CD_MAGAZA to storeId.getSafe(),
                    DESIGN_VERSION to 2
                ).apply {
                    // Events without a gift category carry no gift key at all.
                    if (giftCategory != null) {
                        putAll(setOf(CD_GIFT_CATEGORY to giftCategory))
                    }
                }
            }
        )
    }

    /**
     * Section defaults to the EVMEREL_NOW banner section and eventType to EVMEREL_NOW_CLICK; the
     * Adjust and Insider interfaces are implemented, but only the Firebase target is set here.
     */
    data class Params(
        val categoryTitle: String? = null,
        val city: String? = null,
        val district: String? = null,
        val homeTown: String? = null,
        val storeId: String? = null,
        val section: String? = BnrSection.EVMEREL_NOW.section,
        val loginType: String? = "Standard Login",
        val isAfterReg: Boolean = false,
        val giftCategory: String? = null,
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_CLICK,
        override val userId: String? = "",
        override val userProperty: Pair<String, String>? = null,
        override var insiderProcessType: InsiderProcessType? = null
    ) : FirebaseParams, AdjustParams, InsiderParam

    /**
     * Each constant names one entry of the map built in init, the gift key only conditionally.
     */
    companion object KEYS {
        const val CD_EVMEREL_NOW_CLICK_ELEMENT = "cd_evmerel_now_click_element"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_MAGAZA = "cd_magaza"
        const val DESIGN_VERSION = "cd_design_version"
        const val CD_GIFT_CATEGORY = "cd_gift_category"
    }
}
