/*
 * The event fans out to three analytics targets, each with its own key map. Params accepts the
 * login screen's and the OTP screen's argument names and merges each pair with the elvis operator,
 * so either caller yields the same three values. The init block then builds every target's keys
 * from those merged values and the user session.
 */
package com.evmerel.authentication.presentation.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

/**
 * A member logged in (with or without the one-time-code step): Firebase gets the login mode
 * (standard or checkout), Adjust the hashed contact data, Insider the member's profile.
 */
class LoginEvent(
    override val eventTitle: Events = Events.EVMEREL_LOGIN,
    override val eventParams: Params
) : EvmerelBaseEvent<LoginEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER
    )
) {
    /** The login screen names the values eventAction/externalId/insiderProcessType, the OTP screen firebaseLoginMode/userToken/insiderProcess. */
    constructor(params: Params) : this(eventParams = params)

    class Params(
        val userSession: UserSession,
        eventAction: String? = null,
        externalId: String? = null,
        insiderProcessType: InsiderProcessType? = null,
        firebaseLoginMode: String? = null,
        userToken: String? = null,
        insiderProcess: InsiderProcessType? = null,
    ) : InsiderParam, AdjustParams {
        // eventAction wins when both are given; with both null, Firebase receives a null login
        // type.
        val loginMode: String? = eventAction ?: firebaseLoginMode
        // Same precedence: externalId "a" with userToken "b" gives "a". This one value feeds both
        // Firebase user-id keys and the Insider GUID.
        val token: String? = externalId ?: userToken
        // A var because it overrides the InsiderParam property. It falls back to insiderProcess
        // only when insiderProcessType is null.
        override var insiderProcessType: InsiderProcessType? = insiderProcessType ?: insiderProcess
    }

    /**
     * eventParams is a constructor property, so it is already set when this block reads it.
     */
    init {
        // The same token goes in as both the event-level and the user-level id.
        setKeys(
            target = AnalyticsTarget.FIREBASE, keys = mapOf(
                FirebaseKey.CD_USER_ID_EVENT to eventParams.token,
                FirebaseKey.CD_USER_ID_USER to eventParams.token,
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.CD_USER_LOGIN_TYPE to eventParams.loginMode,
                FirebaseKey.DESIGN_VERSION to FirebaseKey.NEW_DESIGN.value,
            )
        )
        // E-mail and phone are passed through sha256 before sending. The user id is sent unhashed.
        setKeys(
            target = AnalyticsTarget.ADJUST, keys = mapOf(
                AdjustKeys.SHA_MAIL to eventParams.userSession.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.userPhone.sha256(),
                AdjustKeys.USER_ID to eventParams.userSession.userId
            )
        )
        // Insider receives only the merged token.
        setKeys(
            target = AnalyticsTarget.INSIDER, keys = mapOf(
                InsiderKeys.GUID to eventParams.token
            )
        )
    }
}
