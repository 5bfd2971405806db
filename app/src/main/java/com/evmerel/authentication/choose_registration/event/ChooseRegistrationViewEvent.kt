/*
 * Builds the Firebase screen-view event for the login / register choice. The one-argument
 * constructor fixes the title to SCREEN_VIEW. init then maps each Params field to its Firebase
 * parameter name and adds the fixed banner-section value, all sent to the FIREBASE target only.
 */
package com.evmerel.authentication.choose_registration.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection

/** Screen view of the login / register choice, with the address the user is at (Firebase only). */
class ChooseRegistrationViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<ChooseRegistrationViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    constructor(params: Params) : this(eventParams = params)

    data class Params(
        val addressType: String,
        val screenName: String,
        val isMobileAppEnabled: Boolean,
        val appVersion: Int,
        val selectedCity: String,
        val selectedDistrict: String,
        val selectedDistrictLocality: String,
        val profession: String,
    )

    init {
        // screen_name keeps at most its first 199 characters: a 250-character name is cut to 199,
        // and shorter names pass unchanged. The Boolean and Int values keep their types in the
        // map.
        setParams(AnalyticsTarget.FIREBASE, mapOf(
            "screen_name" to eventParams.screenName.take(199),
            "cd_address_type" to eventParams.addressType,
            "cd_mobile_app_enabled" to eventParams.isMobileAppEnabled,
            "cd_app_version" to eventParams.appVersion,
            "cd_sehir" to eventParams.selectedCity,
            "cd_ilce" to eventParams.selectedDistrict,
            "cd_mahalle" to eventParams.selectedDistrictLocality,
            "cd_profession" to eventParams.profession,
            "cd_bnr_section" to BnrSection.EVMEREL_NOW.section,
        ))
    }
}
