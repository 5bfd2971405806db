/*
 * Wraps an event title and Firebase parameters as an event sent only to the Firebase target,
 * registering those parameters as that target's keys on construction.
 */
package com.evmerel.analytics.shared.basicEvents

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FirebaseKey

class BasicFirebaseEvent(
    override val eventTitle: Events,
    override val eventParams: Params,
) : EvmerelBaseEvent<BasicFirebaseEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    init {
        // A null firebaseParams map registers an empty key map instead.
        @Suppress("UNCHECKED_CAST")
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = (eventParams.firebaseParams as Map<AnalyticsKey, Any>?) ?: emptyMap()
        )
    }

    /**
     * firebaseParams defaults to empty but may be passed as null.
     */
    data class Params(
        val firebaseParams: Map<FirebaseKey, Any>? = emptyMap()
    )
}
