/*
 * A Firebase-only click event whose keys are all constants. Every instance therefore sends the
 * same section and signup method.
 */
package com.evmerel.authentication.presentation.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey

/** The register button of the sign-up form was tapped (sent before the e-mail check answers). */
class RegisterButtonClickEvent(
    override val eventTitle: Events = Events.EVMEREL_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<RegisterButtonClickEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    constructor(params: Params) : this(eventParams = params)

    /**
     * Carries no data; it exists only to fill the base class's type parameter.
     */
    class Params

    init {
        // Neither key depends on eventParams.
        setKeys(
            target = AnalyticsTarget.FIREBASE, keys = mapOf(
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.SIGNUP_METHOD to FirebaseKey.SIGNUP.value,
            )
        )
    }
}
