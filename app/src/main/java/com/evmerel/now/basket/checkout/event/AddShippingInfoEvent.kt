/*
 * Builds the Firebase analytics event that is sent when shipping information is added during
 * checkout. Callers fill a Params value, and the init block turns it into a key-value map that is
 * passed to setParams for the Firebase target. The items entry comes from the basket's grouped
 * items through getProductList, and the value entry comes from the campaign-applied price. The
 * gift keys are added to the map only when the gift package count is above zero.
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
 * The event is built for the Firebase target only, and eventTitle falls back to the shipping-info
 * event when it is not given.
 */
class AddShippingInfoEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_ADD_SHIPPING_INFO,
    override val eventParams: Params
) : EvmerelBaseEvent<AddShippingInfoEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * The init block and the gift-note branch use these keys without a qualifier, so renaming one
     * changes the name that is sent.
     */
    companion object KEYS {
        const val USER_ID_KEY = "cd_user_id_event"
        const val ITEMS = "items"
        const val CURRENCY = "currency"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val VALUE = "value"
        const val SCREEN_TYPE_KEY = "cd_screen_type"

        //Specific Parameters
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        /**
         * These keys carry the location and store strings from Params exactly as the caller passes
         * them.
         */
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
        /**
         * These two keys are sent only from the giftPackageSize branch in init.
         */
        const val CD_GIFT_NOTE_KEY = "cd_hediye_notu"
        const val CD_ORDER_GIFT_PACKAGE_KEY = "cd_siparis_hediye_paketi"
    }

    init {
        val basketData = eventParams.basketData
        // The currency is always sent as TRY. Login status is sent as the string "true" or
        // "false".
        setParams(
            AnalyticsTarget.FIREBASE,
            mutableMapOf(
                ITEMS to basketData.groupedItemList.getProductList(eventParams.section),
                CURRENCY to "TRY",
                SCREEN_NAME_KEY to eventParams.screenName,
                VALUE to basketData.campaignAppliedPrice?.getSafeDoublePrice().getSafe(),
                SCREEN_CLASS_KEY to eventParams.className,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_BNR_SECTION_KEY to eventParams.section,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus.toString(),
                USER_ID_KEY to eventParams.userId.getSafe(),
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.storeName,
            ).apply {
                // Hediye notu alanları için param gönderme koşulları
                if (eventParams.giftPackageSize.getSafe() > 0) {
                    // With hasGiftNote "x" and giftPackageSize 2, the gift-note key gets "true"
                    // and the package key gets "2". With a null or empty note, the gift-note key
                    // gets "false".
                    this.putAll(
                        setOf(
                            CD_GIFT_NOTE_KEY to (!eventParams.hasGiftNote.isNullOrEmpty()).toString(),
                            CD_ORDER_GIFT_PACKAGE_KEY to "${eventParams.giftPackageSize}"
                        )
                    )
                }
            }
        )
    }

    /**
     * The defaults describe the Evmerel Now checkout payment screen. Other screens must pass their
     * own values.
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
        override val eventType: FireBaseEventType = FireBaseEventType.ADD_SHIPPING_INFO,
        override val userId: String?,
        override val userProperty: Pair<String, String>? = null,
        val hasGiftNote: String? = null,
        val giftPackageSize: Int? = null
    ) : FirebaseParams
}
