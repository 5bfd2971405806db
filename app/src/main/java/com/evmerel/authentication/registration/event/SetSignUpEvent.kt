/*
 * Builds the sign-up analytics event that is sent to Firebase, Adjust and Insider. When the object
 * is constructed, the init block reads the user session held in the supplied Params and writes a
 * payload for each target into the base event. One user id, taken from the session, feeds all
 * three targets. Adjust also gets the session's hashed email and phone, and Insider gets a SignUp
 * process object that is stored on the params and also sent as a string param.
 */
package com.evmerel.authentication.registration.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseData
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.SignUp
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.now.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession

/**
 * The title defaults to the sign-up event, and the three-target list passed to the base
 * constructor decides which dispatchers receive this event.
 */
class SetSignUpEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_SIGN_UP,
    override val eventParams: Params
) : EvmerelBaseEvent<SetSignUpEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER)
) {

    init {
        eventParams.apply {
            // A user id of "0" is treated as no user id
            val userId = userSession.userId.takeUnless { it == "0" }

            // The user id goes under two Firebase keys and into FirebaseData. FirebaseData
            // receives the raw userId, not the getSafe result, so a session id of "0" reaches it
            // as null.
            setKeys(
                AnalyticsTarget.FIREBASE,
                mapOf(
                    FirebaseKey.CD_USER_ID_EVENT to getSafe(userId),
                    FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL_NOW.section,
                    FirebaseKey.DESIGN_VERSION to FirebaseKey.NEW_DESIGN.value,
                    FirebaseKey.CD_USER_LOGIN_TYPE to FirebaseKey.StandardLogin.value,
                    FirebaseKey.CD_USER_ID_USER to getSafe(userId),
                    FirebaseKey.FIREBASE_CUSTOM to FirebaseData(
                        userId = userId,
                        userProperty = Pair(
                            first = FirebaseKey.CD_USER_ID_USER.value,
                            second = getSafe(userId)
                        )
                    )
                )
            )

            // Adjust keys are the literal "user_id" plus the companion's hash keys. The hash
            // values are passed exactly as the session holds them.
            setParams(
                AnalyticsTarget.ADJUST,
                mapOf(
                    "user_id" to getSafe(userId),
                    SHA_MAIL to userSession.hashEmailSha256,
                    SHA_PHONE to userSession.hashPhoneSha256,
                )
            )

            // insiderProcessType is a var on Params, so this assignment changes the Params
            // instance the caller passed in.
            insiderProcessType = SignUp(
                uniqueId = getSafe(userId),
                source = "NOW",
            )
            // The Insider param value is the string form of the SignUp object just assigned.
            setParam(
                AnalyticsTarget.INSIDER,
                "now_signup_confirmation",
                insiderProcessType.toString()
            )
        }
    }

    /**
     * Only userSession has no default. The init block reads only userSession from it and writes
     * only insiderProcessType, while eventType defaults to SIGNUP.
     */
    data class Params(
        val city: String? = null,
        val district: String? = null,
        val homeTown: String? = null,
        val storeId: String? = null,
        val loginType: String? = "Standard Login",
        val section: String? = "Evmerel Now",
        val isAfterReg: Boolean = false,
        val userSession: UserSession,
        override val eventType: FireBaseEventType = FireBaseEventType.SIGNUP,
        override val userId: String? = null,
        override val userProperty: Pair<String, String>? = null,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : FirebaseParams, AdjustParams, InsiderParam

    companion object KEYS {
        const val CD_USER_ID_EVENT = "cd_user_id_user"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val CD_USER_LOGIN_TYPE = "cd_user_login_type"
        const val USER_ID_KEY = "cd_user_id_event"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_MAGAZA = "cd_magaza"
        /**
         * The init block uses these two names as the Adjust keys for the SHA-256 email and phone
         * hashes.
         */
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"
    }
}
