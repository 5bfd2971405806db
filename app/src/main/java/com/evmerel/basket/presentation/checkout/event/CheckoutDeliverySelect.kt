/*
 * Records which delivery method the user picked at checkout, sending that method's string value
 * and a version string to Firebase only.
 */
package com.evmerel.basket.presentation.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

class CheckoutDeliverySelect(
    override val eventTitle: Events = Events.CHECKOUT_DELIVERY_TYPE_SELECT,
    override val eventParams: Params,
) : EvmerelBaseEvent<CheckoutDeliverySelect.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    data class Params(
        val methodType: DeliveryMethods,
        val version: String,
    )

    init {
        setKeys(
            AnalyticsTarget.FIREBASE, map = mapOf(
                Pair(FirebaseKey.DELIVERY_METHOD_TYPE, eventParams.methodType.value),
                Pair(FirebaseKey.DELIVERY_METHOD_VERSION, eventParams.version)
            )
        )
    }

    /**
     * The value string, not the constant name, is what init sends as the delivery method type, so
     * changing it changes what analytics reports.
     */
    enum class DeliveryMethods(val value: String) {
        CC("TiklaGelsin"),
        DELIVERY_HOME("AdreseGelsin")
    }
}
