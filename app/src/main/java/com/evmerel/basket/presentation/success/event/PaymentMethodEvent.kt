/*
 * Builds an Insider-only event whose key map holds a single entry, the payment method string from
 * Params, set once in init.
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class PaymentMethodEvent(
    override val eventTitle: Events = Events.PAYMENT_METHOD,
    override val eventParams: Params
) : EvmerelBaseEvent<PaymentMethodEvent.Params>(
    listOf(AnalyticsTarget.INSIDER)
) {

    init {
        setKeys(
            AnalyticsTarget.INSIDER, mapOf(
                InsiderKeys.INSIDER_PAYMENT_METHOD to eventParams.paymentMethod
            )
        )
    }

    data class Params(
        val paymentMethod: String
    )
}
