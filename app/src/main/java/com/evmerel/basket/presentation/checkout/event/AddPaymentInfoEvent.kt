/*
 * Builds the Firebase add_payment_info event from the checkout basket. The constructor stores the
 * params, and init then computes the Firebase key map from them once, so later basket changes do
 * not reach the keys. Only basketData feeds the keys; the address, screen and user fields ride
 * along in Params.
 */
package com.evmerel.basket.presentation.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.presentation.checkout.event.ext.getFirebaseProductParams
import com.evmerel.core.ext.getDoublePriceTotalAmount

/**
 * Checkout payment-info event (Firebase add_payment_info), sent when the payment step opens with
 * the basket and the delivery address.
 */
class AddPaymentInfoEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_PAYMENT_INFO,
    params: Params,
) : EvmerelBaseEvent<AddPaymentInfoEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    override val eventParams: Params = params

    /**
     * eventParams is declared above this block, so it is already assigned when init reads it; this
     * order must be kept.
     */
    init {
        setKeys(AnalyticsTarget.FIREBASE, getFirebaseParams(eventParams))
    }

    data class Params(
        val basketData: BasketCheckoutUIModel,
        val prevScreenName: String,
        val city: String,
        val district: String,
        val town: String,
        val hasAddress: Boolean,
        val userId: String?
    )

    /**
     * Every key except ITEMS, QUANTITY and VALUE is fixed, with currency always TRY.
     */
    private fun getFirebaseParams(param: Params): Map<AnalyticsKey, Any> {
        val map = mutableMapOf<AnalyticsKey, Any>()
        map[FirebaseKey.ITEMS] = getFirebaseProductParams(param.basketData)
        map[FirebaseKey.CD_BNR_SECTION] = BnrSection.EVMEREL.section
        map[FirebaseKey.DESIGN_VERSION] = FirebaseKey.NEW_DESIGN.value
        map[FirebaseKey.CD_USER_LOGIN_TYPE] = FirebaseKey.StandardLogin.value
        /**
         * A null list counts as zero, and an item without a quantity counts as one, so quantities
         * 1 and null total 2.
         */
        map[FirebaseKey.QUANTITY] = param.basketData.groupedItemList.orEmpty().sumOf { it.quantity ?: 1 }
        map[FirebaseKey.CURRENCY] = "TRY"
        map[FirebaseKey.AFFILIATION] = BnrSection.EVMEREL.section
        /**
         * VALUE comes from totalAmountToBePaid, not from summing the item prices.
         */
        map[FirebaseKey.VALUE] = param.basketData.basketUIModel?.totalAmountToBePaid.getDoublePriceTotalAmount()
        return map
    }
}
