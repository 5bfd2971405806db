/*
 * Builds a click event that goes only to Firebase, with its parameters fixed once in init from
 * Params. It sends the user's city, district, home town, store name and device id, and each
 * nullable value passes through getSafe first. The banner section is sent as given and defaults to
 * the product detail's banner section. userId and userProperty come from the FirebaseParams
 * contract, but init does not put them in this map.
 */
package com.evmerel.now.product.productdetail.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.now.core.ext.getSafe

/**
 * Sent to Firebase when a size is added from the "try another size" banner of the product detail,
 * with the user's location and store.
 */
class TryAnotherSizeClickedEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_TRY_ANOTHER_SIZE_CLICKED,
    override val eventParams: Params
) : EvmerelBaseEvent<TryAnotherSizeClickedEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * These are the Firebase parameter names, and the location names match the ones AddToCartEvent
     * uses.
     */
    companion object KEYS {
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        /**
         * Here cd_magaza carries storeName, while AddToCartEvent fills the same key from storeId.
         */
        const val CD_MAGAZA = "cd_magaza"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val DEVICE_ID = "device_id"
    }

    /**
     * userId defaults to an empty string rather than null, and eventType labels this as a generic
     * click.
     */
    data class Params(
        val cityName: String?,
        val homeTownName: String?,
        val storeName: String?,
        val district: String?,
        val deviceId: String?,
        val section: String = BnrSection.EVMEREL_NOW.section,
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_CLICK,
        override val userId: String? = "",
        override val userProperty: Pair<String, String>? = null
    ) : FirebaseParams

    init {
        // Keys are listed in a different order from the Params fields, so homeTownName goes to
        // cd_mahalle and storeName to cd_magaza.
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                CD_CITY to eventParams.cityName.getSafe(),
                CD_DISTRICT to eventParams.district.getSafe(),
                CD_HOMETOWN to eventParams.homeTownName.getSafe(),
                CD_MAGAZA to eventParams.storeName.getSafe(),
                CD_BRN_SECTION_KEY to eventParams.section,
                DEVICE_ID to eventParams.deviceId.getSafe()
            )
        )
    }
}
