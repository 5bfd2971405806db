/*
 * Records the home screen view as an analytics event sent only to Adjust. The init block maps
 * Params to the user id, the email and phone passed through the sha256 extension, and the design
 * version, then registers that fixed map for the Adjust target.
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

class FirstOpenEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VIEW_HOME,
    override val eventParams: Params
) : EvmerelBaseEvent<FirstOpenEvent.Params>(
    initialDispatchers = listOf(AnalyticsTarget.ADJUST)
) {

    init {
        setParams(
            analyticTarget = AnalyticsTarget.ADJUST,
            params = with(eventParams) {
                // Unlike the category event, this map is read-only and always holds all four keys;
                // the design version here defaults to the String "2".
                mapOf(
                    USER_ID to userId.getSafe(),
                    SHA_MAIL to userEmail.sha256(),
                    SHA_PHONE to userPhone.sha256(),
                    DESIGN_VERSION_KEY to designVersion.getSafe(),
                )
            }
        )
    }

    data class Params(
        val userEmail: String?,
        val userPhone: String?,
        val designVersion: String = "2",
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_VIEW_HOME,
        override val userId: String?,
        override val userProperty: Pair<String, String>? = Pair(CD_USER_ID_USER, userId.getSafe()),
        override var insiderProcessType: InsiderProcessType? = null
    ) : FirebaseParams, AdjustParams, InsiderParam

    /**
     * These are the Adjust map keys, plus the name used for the user property.
     */
    companion object KEYS {
        const val SHA_PHONE = "sha256_user_phone"
        const val SHA_MAIL = "sha256_user_email"
        const val USER_ID = "user_id"
        const val DESIGN_VERSION_KEY = "DESIGN_VERSION_KEY"
        const val CD_USER_ID_USER = "cd_user_id_user"
    }
}
