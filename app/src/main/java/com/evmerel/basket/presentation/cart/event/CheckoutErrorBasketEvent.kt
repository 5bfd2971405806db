/*
 * Builds the Firebase-only analytics event for a basket checkout error. The caller supplies a
 * label in Params. The init block combines that label with fixed action, name and section values
 * into one Firebase key map and passes it to setKeys.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey

class CheckoutErrorBasketEvent(
    override val eventTitle: Events = Events.CHECKOUT_ERRORS,
    override val eventParams: Params
) : EvmerelBaseEvent<CheckoutErrorBasketEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
    )
) {

    /**
     * Only label is required; designVersion falls back to the NEW_DESIGN version string when the
     * caller leaves it out.
     */
    data class Params(
        val label: String,
        val designVersion: String = DesignVersion.NEW_DESIGN.version
    )

    init {
        eventParams.run {
            // The action and event name are fixed strings, so two instances differ only in label
            // and designVersion.
            setKeys(
                AnalyticsTarget.FIREBASE, mapOf(
                    FirebaseKey.CD_EVENT_ACTION_KEY to "Checkout Cart",
                    FirebaseKey.CD_EVENT_LABEL to this.label,
                    FirebaseKey.DESIGN_VERSION to this.designVersion,
                    FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                    FirebaseKey.CD_EVENT_NAME to "Checkout Errors"
                )
            )


        }

    }
}
