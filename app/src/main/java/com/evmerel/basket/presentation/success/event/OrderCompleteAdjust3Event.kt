/*
 * Builds an order-complete analytics event that goes only to Adjust, and by default carries the
 * EUR marketplace event title. The init block fills the Adjust key map once, at construction, from
 * the session, order and optional customer type held in Params.
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.session.prefs.usecase.UserSession

class OrderCompleteAdjust3Event(
    override val eventTitle: Events = Events.EVMEREL_ORDER_COMPLETE_ADJUST_EUR_MP,
    override val eventParams: Params
) : EvmerelBaseEvent<OrderCompleteAdjust3Event.Params>(
    listOf(
        AnalyticsTarget.ADJUST
    )
) {

    init {
        setKeys(
            AnalyticsTarget.ADJUST, getAdjustParameters(
                userSession = eventParams.userSession,
                response = eventParams.orderReceivedUIModel,
                customerType = eventParams.customerType
            )
        )
    }

    /**
     * Because the session is non-null here, the call in init resolves to the public
     * getAdjustParameters, which skips merchant-1 items.
     */
    data class Params(
        val userSession: UserSession,
        val orderReceivedUIModel: OrderReceivedUIModel,
        val customerType: String? = null,
    ) : AdjustParams
}
