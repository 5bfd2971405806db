/*
 * Builds the sign-up analytics event for Firebase, Adjust and Insider. The constructor passes the
 * three targets to the base event. The init block then fills one key map per target from the
 * UserSession in Params, so every key is fixed once the object is built.
 */
package com.evmerel.authentication.presentation.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseData
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

/**
 * eventTitle defaults to the sign-up event, so callers normally pass only eventParams.
 */
class RegisterEvent(
    override val eventTitle: Events = Events.EVMEREL_SIGN_UP,
    override val eventParams: Params
) : EvmerelBaseEvent<RegisterEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER
    )
) {
    /**
     * Implements InsiderParam and AdjustParams; insiderProcessType overrides a var from
     * InsiderParam and may be null.
     */
    data class Params(
        val user: UserSession,
        val userId: String?,
        override var insiderProcessType: InsiderProcessType?
    ) : InsiderParam, AdjustParams

    init {
        // The session's userToken identifies the user to Firebase: it fills both user ID keys, the
        // FirebaseData userId and the value of its user property pair.
        setKeys(
            target = AnalyticsTarget.FIREBASE, keys = mapOf(
                FirebaseKey.CD_USER_ID_EVENT to eventParams.user.userToken,
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to FirebaseKey.NEW_DESIGN.value,
                FirebaseKey.CD_USER_ID_USER to eventParams.user.userToken,
                FirebaseKey.SIGNUP_METHOD to FirebaseKey.SIGNUP.value,
                FirebaseKey.FIREBASE_CUSTOM to FirebaseData(
                    userId = eventParams.user.userToken,
                    userProperty = Pair(
                        FirebaseKey.CD_USER_ID_USER.value, eventParams.user.userToken
                    )
                )
            )
        )

        // Email and phone are sent only as SHA-256 hashes; USER_ID comes from the session, not
        // from the userId field of Params.
        setKeys(
            target = AnalyticsTarget.ADJUST, keys = mapOf(
                AdjustKeys.SHA_MAIL to eventParams.user.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.user.userPhone.sha256(),
                AdjustKeys.USER_ID to eventParams.user.userId
            )
        )

        setKeys(
            target = AnalyticsTarget.INSIDER, keys = mapOf(
                InsiderKeys.GUID to eventParams.user.userToken
            )
        )
    }
}
