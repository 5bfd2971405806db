package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.session.prefs.usecase.UserSession

/**
 * One purchase event fanned out to six targets, each getting its own key map built in init.
 */
class OrderCompleteEvent(
    override val eventTitle: Events = Events.EVMEREL_ORDER_COMPLETE,
    override val eventParams: Params
) : EvmerelBaseEvent<OrderCompleteEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.META,
        AnalyticsTarget.FACEBOOK,
        AnalyticsTarget.RELATED,
    )
) {
    /**
     * Each target in the constructor list gets its map here. Keep the list and these setKeys calls
     * in step when adding or removing a target.
     */
    init {
        setKeys(
            AnalyticsTarget.FIREBASE, getFirebasePurchaseParams(
                userSession = eventParams.userSession,
                orderReceivedUIModel = eventParams.orderReceivedUIModel,
                pickupDeliveryType = eventParams.pickupDeliveryType
            )
        )
        setKeys(
            AnalyticsTarget.ADJUST, getAdjustParameters(
                userSession = eventParams.userSession,
                orderReceivedUIModel = eventParams.orderReceivedUIModel,
                customerType = eventParams.customerType
            )
        )
        setKeys(
            AnalyticsTarget.FACEBOOK, getFacebookParameters(
                orderReceivedUIModel = eventParams.orderReceivedUIModel
            )
        )
        setKeys(
            AnalyticsTarget.META, getMetaParameters(
                params = eventParams
            )
        )
        setKeys(
            AnalyticsTarget.INSIDER, getInsiderParams(
                eventParams.orderReceivedUIModel
            )
        )
        setKeys(
            AnalyticsTarget.RELATED, getRelatedPurchaseParams(
                userSession = eventParams.userSession,
                orderReceivedUIModel = eventParams.orderReceivedUIModel
            )
        )
    }

    /**
     * Here userSession is nullable, unlike in OrderCompleteAdjust3Event, and revenue is a String.
     * The Meta builder receives the whole Params.
     */
    data class Params(
        val userSession: UserSession?,
        val orderReceivedUIModel: OrderReceivedUIModel,
        val customerType: String? = null,
        val screenWith: Int,
        val screenHeight: Int,
        val appId: String,
        val revenue: String,
        val pickupDeliveryType: String?,
    )
}
