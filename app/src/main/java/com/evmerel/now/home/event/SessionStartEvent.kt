/*
 * Builds a session-start analytics event sent only to Adjust, even though its Params also satisfy
 * the Firebase and Insider parameter contracts. The init block turns the user id, email, phone and
 * design version into an Adjust map. Email and phone go through sha256 rather than being sent as
 * given.
 */
package com.evmerel.now.home.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.sha256

class SessionStartEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_SESSION_START,
    override val eventParams: SessionStartEvent.Params,
) : EvmerelBaseEvent<SessionStartEvent.Params>(listOf(AnalyticsTarget.ADJUST)) {
    data class Params(
        val userEmail: String?,
        val userPhone: String?,
        val designVersion: String = "2",
        override val eventType: FireBaseEventType = FireBaseEventType.LOGIN,
        override val userId: String?,
        override val userProperty: Pair<String, String>? = Pair(CD_USER_ID_USER, getSafe(userId)),
        override var insiderProcessType: InsiderProcessType? = null,

        ) : FirebaseParams, AdjustParams, InsiderParam

    init {
        with(eventParams) {
            // Only the ADJUST target gets a map here, which matches the single target passed to
            // the base class.
            setParams(
                AnalyticsTarget.ADJUST, mapOf(
                    USER_ID to getSafe(userId),
                    SHA_MAIL to userEmail.sha256(),
                    SHA_PHONE to userPhone.sha256(),
                    DESIGN_VERSION_KEY to getSafe(designVersion)
                )
            )
        }
    }

    companion object KEYS {
        const val CD_USER_ID_USER = "cd_user_id_user"
        /**
         * Unlike the other keys, the name sent for this one is the constant's own identifier text.
         */
        const val DESIGN_VERSION_KEY = "DESIGN_VERSION_KEY"
        const val SHA_PHONE = "sha256_user_phone"
        const val SHA_MAIL = "sha256_user_email"
        const val USER_ID = "user_id"
    }
}
