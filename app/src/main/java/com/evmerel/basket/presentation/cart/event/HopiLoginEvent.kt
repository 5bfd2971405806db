/*
 * Builds a login analytics event aimed only at the FIREBASE target. Its init block copies birdId
 * into the key map under FirebaseKey.HOPI_ITEM_ID, so Params must be complete before the event is
 * constructed.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

/**
 * Hopi ile giriş-login event.
 */
class HopiLoginEvent(
    override val eventTitle: Events = Events.HOPI_LOGIN,
    override val eventParams: Params
): EvmerelBaseEvent<HopiLoginEvent.Params>(targets = listOf(AnalyticsTarget.FIREBASE)) {

    data class Params(
        val userId: String? = null,
        val birdId: String
    )

    init {
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.HOPI_ITEM_ID to eventParams.birdId
            )
        )
    }
}
