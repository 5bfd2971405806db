/*
 * Builds a Firebase-only analytics event recording that shipping info was added at checkout. The
 * constructor takes Params, and init turns them into a key-value map at once and registers it for
 * the FIREBASE target, so the keys are fixed when the object is created. The map holds item
 * entries from the basket, a summed quantity, fixed labels and currency, and the total to be paid.
 */
package com.evmerel.basket.presentation.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.presentation.checkout.event.ext.getFirebaseProductParams
import com.evmerel.core.ext.getDoublePriceTotalAmount

class AddShippingInfoEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_SHIPPING_INFO,
    override val eventParams: Params,
) : EvmerelBaseEvent<AddShippingInfoEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * eventParams is a constructor property, so it is already set when this block runs.
     */
    init {
        setKeys(AnalyticsTarget.FIREBASE, getFirebaseParams(eventParams))
    }

    data class Params(
        val screenName: String = ScreenName.CHECKOUT.value,

        val section: String = BnrSection.EVMEREL.section,

        val screenType: String = ScreenType.CHECKOUT.type,

        val basketData: BasketCheckoutUIModel,

        val className: String,

        val city: String,

        val district: String,

        val homeTown: String,

        val loginStatus: Boolean,

        val userId: String?

    )

    private fun getFirebaseParams(param: Params): Map<AnalyticsKey, Any> {
        val map = mutableMapOf<AnalyticsKey, Any>()
        /**
         * Item entries come from the whole basket model, not from the other Params fields.
         */
        map[FirebaseKey.ITEMS] = getFirebaseProductParams(param.basketData)
        /**
         * The same section value is written under both this key and AFFILIATION below, whatever
         * Params.section holds.
         */
        map[FirebaseKey.CD_BNR_SECTION] = BnrSection.EVMEREL.section
        map[FirebaseKey.DESIGN_VERSION] = FirebaseKey.NEW_DESIGN.value
        map[FirebaseKey.CD_USER_LOGIN_TYPE] = FirebaseKey.StandardLogin.value
        // Items without a quantity count as one
        map[FirebaseKey.QUANTITY] = param.basketData.groupedItemList?.sumOf {
            // Quantities 2, null and 3 total 6. A null groupedItemList counts as zero items.
            it.quantity ?: 1
        } ?: 0
        map[FirebaseKey.CURRENCY] = "TRY"
        map[FirebaseKey.AFFILIATION] = BnrSection.EVMEREL.section
        /**
         * The safe call passes a null total to getDoublePriceTotalAmount when basketUIModel is
         * null.
         */
        map[FirebaseKey.VALUE] = param.basketData.basketUIModel?.totalAmountToBePaid.getDoublePriceTotalAmount()
        return map
    }

}
