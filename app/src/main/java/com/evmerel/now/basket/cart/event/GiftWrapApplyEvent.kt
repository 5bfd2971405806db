/*
 * Builds the Firebase analytics event sent when the Evmerel Now gift wrap apply button is clicked.
 * The constructor takes a Params with non-null location, store, gift note, package count and login
 * values. The init block converts these into a map stored for the Firebase target, which is the
 * only target passed to the base class. The key names come from the KEYS constants.
 */
package com.evmerel.now.basket.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams

class GiftWrapApplyEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_GIFT_WRAP_APPLY_BUTTON_CLICK_EVENT,
    override val eventParams: Params
) : EvmerelBaseEvent<GiftWrapApplyEvent.Params>(eventTarget = listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Separate packaging is always reported as the text false, whatever Params holds. The gift
     * note flag and package count are sent as strings, so hasGiftNote true and giftPackageSize 2
     * become "true" and "2", while loginStatus stays a Boolean.
     */
    init {
        setParams(
            key = AnalyticsTarget.FIREBASE,
            value = mapOf(
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.magaza,
                CD_SEPARATE_PACKAGING_KEY to "false",
                CD_GIFT_NOTE_KEY to eventParams.hasGiftNote.toString(),
                CD_ORDER_GIFT_PACKAGE_KEY to eventParams.giftPackageSize.toString(),
                CD_BRN_SECTION_KEY to eventParams.section,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus
            )
        )
    }

    /**
     * Unlike the availability event's Params, every location field here is non-null and userId
     * defaults to null. Callers must therefore resolve all location values before they build the
     * event.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_GIFT_WRAP_APPLY_BUTTON_CLICK_EVENT,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String? = null,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val city: String,
        val district: String,
        val homeTown: String,
        val magaza: String,
        val hasGiftNote: Boolean,
        val giftPackageSize: Int,
        val loginStatus: Boolean
    ) : FirebaseParams

    /**
     * Keys shared with EvmerelNowAvailabilityEvent must keep the same strings so both events report
     * location and login under one name.
     */
    companion object KEYS {
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_SEPARATE_PACKAGING_KEY = "cd_ayri_paketleme"
        const val CD_GIFT_NOTE_KEY = "cd_hediye_notu"
        const val CD_ORDER_GIFT_PACKAGE_KEY = "cd_siparis_hediye_paketi"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
    }
}
