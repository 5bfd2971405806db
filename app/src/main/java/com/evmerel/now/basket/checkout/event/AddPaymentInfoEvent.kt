/*
 * Builds a Firebase add-payment-info analytics event from the checkout basket and the user's
 * location, store and login context. The constructor takes a Params bundle, and its init block
 * turns that bundle into one flat key-value map, which it passes to setParams for the Firebase
 * target. The key strings come from the KEYS companion. Params also implements FirebaseParams, so
 * it carries the event type, the user id and an optional user property.
 */
package com.evmerel.now.basket.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.basket.checkout.event.ext.getProductList
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDoublePrice

/**
 * Firebase is the only listed target, which matches the single setParams call made in init.
 */
class AddPaymentInfoEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_ADD_PAYMENT_INFO,
    override val eventParams: Params,
) : EvmerelBaseEvent<AddPaymentInfoEvent.Params>(

    targets = listOf(AnalyticsTarget.FIREBASE)
) {

    /**
     * Screen name, section and screen type default to the Evmerel Now checkout payment screen, so
     * callers normally supply only basket, class, location, store, login and user data.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_NOW_CHECKOUT_PAYMENT_SCREEN.value,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val screenType: String = ScreenType.CHECKOUT.type,
        val basketData: BasketUIModel,
        val className: String,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeName: String,
        val loginStatus: Boolean,
        override val eventType: FireBaseEventType = FireBaseEventType.ADD_PAYMENT_INFO,
        override val userId: String?,
        override val userProperty: Pair<String, String>? = null
    ) : FirebaseParams

    init {
        // The map is built once, during construction, from the Params values as they are at that
        // moment. Login status is sent as the string "true" or "false", and the currency is always
        // TRY.
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                ITEMS to eventParams.basketData.groupedItemList.getProductList(eventParams.section),
                CURRENCY to "TRY",
                SCREEN_NAME_KEY to eventParams.screenName,
                VALUE to getSafe(
                    eventParams.basketData.campaignAppliedPrice?.getSafeDoublePrice()
                ),
                SCREEN_CLASS_KEY to eventParams.className,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_BNR_SECTION_KEY to eventParams.section,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus.toString(),
                USER_ID_KEY to getSafe(eventParams.userId),
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.storeName
            )
        )
    }

    /**
     * Each constant's string is the parameter name that gets reported, so changing a value renames
     * the field in the data sent.
     */
    companion object KEYS {
        const val ITEMS = "items"
        const val CURRENCY = "currency"
        const val SCREEN_NAME_KEY = "screen_name"
        const val VALUE = "value"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
        const val USER_ID_KEY = "cd_user_id_event"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
    }
}
