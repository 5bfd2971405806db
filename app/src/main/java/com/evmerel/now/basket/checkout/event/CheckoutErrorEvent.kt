/*
 * Reports a checkout failure to Insider only. The init block passes the Params to getInsiderParams
 * and registers the resulting key map with setKeys for the INSIDER target. The map carries a
 * single CheckoutErrors object, holding reason and appSrc, under INSIDER_CUSTOM.
 */
package com.evmerel.now.basket.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.CheckoutErrors
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.InsiderKeys

class CheckoutErrorEvent(
    override val eventTitle: Events = Events.CHECKOUT_ERRORS,
    override val eventParams: CheckoutErrorEvent.Params
) : EvmerelBaseEvent<CheckoutErrorEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        eventParams.run {
            setKeys(
                target = AnalyticsTarget.INSIDER,
                keys = getInsiderParams(this)
            )
        }
    }

    /**
     * Always returns a one-entry map. For example, Params("payment_failed") yields INSIDER_CUSTOM
     * mapped to CheckoutErrors with reason "payment_failed" and appSrc "evmerel_now".
     */
    private fun getInsiderParams(param: Params): Map<AnalyticsKey, Any> {
        return mutableMapOf<AnalyticsKey, Any>().apply {
            val checkoutErrorEventParams = CheckoutErrors(
                reason = param.reason,
                appSrc = param.appSrc
                )
            put(key = InsiderKeys.INSIDER_CUSTOM, value = checkoutErrorEventParams)
        }
    }

    /**
     * appSrc defaults to "evmerel_now", so most callers pass only reason.
     */
    data class Params(
        val reason: String,
        val appSrc: String = "evmerel_now"
    )
}
