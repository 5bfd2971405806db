/*
 * Builds the analytics event for starting checkout and sends it only to Firebase. The init block
 * runs on construction, reads the Params and registers one parameter map for the Firebase target
 * through setParams. That map holds the basket items, flattened by getProductList for the section,
 * and the campaign-applied price as the value. It also holds screen, location, login and user
 * fields, plus gift fields when the order has gift packages. All wire names come from the
 * companion object, so the map is complete once the constructor returns.
 */
package com.evmerel.now.basket.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.basket.checkout.event.ext.getProductList
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDoublePrice

/**
 * The targets list holds only FIREBASE, which matches the single target passed to setParams in
 * init.
 */
class BeginCheckoutEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_BEGIN_CHECKOUT,
    override val eventParams: BeginCheckoutEvent.Params
) : EvmerelBaseEvent<BeginCheckoutEvent.Params>(targets = listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Parameters are computed once here, during construction, from eventParams.
     */
    init {
        // run puts the Params fields in scope, so bare names such as section, city or basketData
        // below refer to eventParams.
        eventParams.run {

            // The map is mutable so the apply block can append the gift keys before the map is
            // handed over.
            setParams(
                target = AnalyticsTarget.FIREBASE,
                params = mutableMapOf(
                    ITEMS to basketData.groupedItemList.getProductList(section),
                    CD_BNR_SECTION_KEY to section,
                    DESIGN_VERSION_KEY to designVersion,
                    CURRENCY to "TRY",
                    VALUE to basketData.campaignAppliedPrice?.getSafeDoublePrice().getSafe(),
                    SCREEN_NAME_KEY to screenName,
                    SCREEN_CLASS_KEY to screenClass,
                    SCREEN_TYPE_KEY to screenType,
                    CD_LOGIN_STATUS_KEY to loginStatus.toString(),
                    USER_ID_KEY to userId.getSafe(),
                    CD_CITY_KEY to city,
                    CD_DISTRICT_KEY to district,
                    CD_HOMETOWN_KEY to homeTown,
                    CD_MAGAZA_KEY to storeName
                ).apply {
                    // Gift details are only sent when the order contains gift packages
                    if (giftPackageSize.getSafe() > 0) {
                        // The note flag is true for any non-empty hasGiftNote, even whitespace.
                        // For example, giftPackageSize 2 with note "x" adds cd_hediye_notu "true"
                        // and cd_siparis_hediye_paketi "2", while a null or empty note gives
                        // "false".
                        putAll(
                            setOf(
                                CD_GIFT_NOTE_KEY to (!hasGiftNote.isNullOrEmpty()).toString(),
                                CD_ORDER_GIFT_PACKAGE_KEY to giftPackageSize.toString()
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * The defaults describe the checkout payment screen in the Evmerel Now section with the new
     * design. Callers normally supply only the basket, location and user fields.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_NOW_CHECKOUT_PAYMENT_SCREEN.value,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenType: String = ScreenType.CHECKOUT.type,
        val basketData: BasketUIModel,
        val screenClass: String,
        val loginStatus: Boolean,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeName: String,
        override val eventType: FireBaseEventType = FireBaseEventType.BEGIN_CHECKOUT,
        override val userId: String?,
        override val userProperty: Pair<String, String>? = null,
        val hasGiftNote: String? = null,
        val giftPackageSize: Int? = null
    ) : FirebaseParams

    /**
     * These strings are the parameter names Firebase receives, so changing one renames the
     * reported parameter.
     */
    companion object KEYS {
        const val ITEMS = "items"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val CURRENCY = "currency"
        const val VALUE = "value"
        const val USER_ID_KEY = "cd_user_id_event"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_ORDER_GIFT_PACKAGE_KEY = "cd_siparis_hediye_paketi"
        const val CD_GIFT_NOTE_KEY = "cd_hediye_notu"
    }
}
