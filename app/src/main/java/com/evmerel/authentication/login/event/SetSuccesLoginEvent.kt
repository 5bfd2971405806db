/*
 * Builds the analytics event sent after a successful login, fanning one set of login details out
 * to Firebase, Adjust and Insider. The caller supplies Params with location, store and login
 * context plus the UserSession. The init block derives the user id once and writes a payload for
 * each target through the inherited setKeys, setParams and setParam. Construction also changes the
 * passed Params by assigning its insiderProcessType, so that instance keeps the value afterwards.
 */
package com.evmerel.authentication.login.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseData
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.SuccessLogin
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.now.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession

/**
 * The title defaults to EVMEREL_NOW_SUCCESS_LOGIN, and the target list given to the base names
 * exactly the three targets that init fills.
 */
class SetSuccesLoginEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_SUCCESS_LOGIN,
    override val eventParams: Params
) : EvmerelBaseEvent<SetSuccesLoginEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER
    )
) {

    /**
     * Within this file, only SHA_MAIL, SHA_PHONE and USER_ID (the Adjust map) and CD_USER_ID_USER
     * (inside FirebaseData) are read. The top-level Firebase map uses FirebaseKey constants
     * instead.
     */
    companion object KEYS {
        const val USER_ID_KEY = "cd_user_id_event"
        const val CD_USER_ID_USER = "cd_user_id_user"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val CD_USER_LOGIN_TYPE = "cd_user_login_type"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_MAGAZA = "cd_magaza"
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"
        const val USER_ID = "user_id"
    }

    /**
     * loginType defaults to "Standard Login" and section to "Evmerel Now". insiderProcessType is a
     * var because init overwrites it.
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
        override var insiderProcessType: InsiderProcessType? = null
    ) : AdjustParams, InsiderParam


    init {

        // A session id of "0" counts as no user and becomes null, so "0" gives null while "123"
        // stays "123".
        val userId = eventParams.userSession.userId.takeIf { it != "0" }

        // Firebase gets the context as flat custom dimensions plus a FirebaseData entry holding
        // the possibly null id and the same id paired with CD_USER_ID_USER.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_USER_LOGIN_TYPE to eventParams.loginType.getSafe(),
                FirebaseKey.CD_BNR_SECTION to eventParams.section.getSafe(),
                FirebaseKey.CD_USER_ID_USER to userId.getSafe(),
                FirebaseKey.CD_CITY to eventParams.city.getSafe(),
                FirebaseKey.CD_DISTRICT to eventParams.district.getSafe(),
                FirebaseKey.CD_HOMETOWN to eventParams.homeTown.getSafe(),
                FirebaseKey.CD_MAGAZA to eventParams.storeId.getSafe(),
                FirebaseKey.FIREBASE_CUSTOM to FirebaseData(
                    userId,
                    CD_USER_ID_USER to userId.getSafe()
                )
            )
        )
        // Adjust gets the session's stored SHA-256 email and phone hashes as they are, without
        // getSafe, next to the id.
        setParams(
            AnalyticsTarget.ADJUST,
            mapOf(
                SHA_MAIL to eventParams.userSession.hashEmailSha256,
                SHA_PHONE to eventParams.userSession.hashPhoneSha256,
                USER_ID to userId.getSafe()
            )
        )
        // The arguments are positional, so their order must match SuccessLogin's constructor, and
        // the last one is the fixed "NOW" label. The result is stored on eventParams because the
        // next step reads it back from there.
        eventParams.insiderProcessType = SuccessLogin(
            userId.getSafe(),
            eventParams.district.getSafe(),
            eventParams.city.getSafe(),
            eventParams.loginType.getSafe(),
            eventParams.homeTown.getSafe(),
            eventParams.section.getSafe(),
            eventParams.storeId.getSafe(),
            "NOW"
        )
        // Insider receives the text form of the SuccessLogin under "Success Login". This call must
        // stay after the assignment above, or it would read the earlier value, which is null by
        // default.
        setParam(
            AnalyticsTarget.INSIDER,
            "Success Login",
            eventParams.insiderProcessType.toString()
        )
    }
}
