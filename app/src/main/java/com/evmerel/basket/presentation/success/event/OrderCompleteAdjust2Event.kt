/*
 * Defines an order-complete event sent only to Adjust. Its init turns the Params it was built with
 * into the Adjust key map through getAdjustParameters and registers that map for the ADJUST target
 * with setKeys, so the keys exist as soon as the object is constructed.
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.session.prefs.usecase.UserSession

class OrderCompleteAdjust2Event(
	override val eventTitle: Events = Events.EVMEREL_ORDER_COMPLETE_ADJUST_EUR,
	override val eventParams: Params,
) : EvmerelBaseEvent<OrderCompleteAdjust2Event.Params>(listOf(AnalyticsTarget.ADJUST)) {

	init {
		setKeys(
			AnalyticsTarget.ADJUST,
			getAdjustParameters(
				eventParams.userSession,
				eventParams.orderReceivedUIModel,
				eventParams.customerType
			)
		)
	}

	data class Params(
		val userSession: UserSession,
		val orderReceivedUIModel: OrderReceivedUIModel,
		val customerType: String? = null,
	) : AdjustParams
}
