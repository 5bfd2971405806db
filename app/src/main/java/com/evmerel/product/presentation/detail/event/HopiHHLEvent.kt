/*
 * Builds the analytics event for the click tracked as hopi_hhl_limitini_ogren_click on product
 * detail, and targets Firebase, Insider, Adjust and Meta. In the init block, setKeys gives
 * Firebase, Adjust and Meta their key maps, built from Params and its UserSession, with email and
 * phone hashed by sha256. No key map is set for Insider. Instead, init stores an EvmerelEvent in
 * the params' insiderProcessType, which Params exposes through the InsiderParam interface.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

class HopiHHLEvent(
    override val eventTitle: Events = Events.HOPI_HHL_LIMITINI_OGREN_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<HopiHHLEvent.Params>(
    target = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.META,
    )
) {

    init {
        // Firebase records the button location along with the screen and banner context. The
        // literal event name is repeated in the Meta map and in the Insider event, so renaming it
        // means changing all three.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                Pair(FirebaseKey.CD_HHL_BUTTON_LOCATION, eventParams.buttonLocation),
                Pair(FirebaseKey.SCREEN_NAME, eventParams.screenName),
                Pair(FirebaseKey.SCREEN_CLASS, eventParams.screenClass),
                Pair(FirebaseKey.CD_BNR_SECTION, eventParams.section),
                Pair(FirebaseKey.DESIGN_VERSION, eventParams.designVersion),
                Pair(FirebaseKey.CD_EVENT_NAME, "hopi_hhl_limitini_ogren_click"),
                Pair(FirebaseKey.CD_USER_ID_EVENT, eventParams.userId.getSafe()),
                Pair(FirebaseKey.CD_LOGIN_STATUS, eventParams.userSession.isLogin().toString())
            )
        )

        // Adjust receives identity data only: the hashed email and phone, and the user id passed
        // through getSafe.
        setKeys(
            target = AnalyticsTarget.ADJUST,
            keys = mapOf(
                Pair(AdjustKeys.SHA_MAIL, eventParams.userSession.userEmail.sha256()),
                Pair(AdjustKeys.SHA_PHONE, eventParams.userSession.userPhone.sha256()),
                Pair(AdjustKeys.USER_ID, eventParams.userId.getSafe()),
            )
        )

        // Meta carries no button location or count, only the event name, content type, category
        // and the two hashes.
        setKeys(
            target = AnalyticsTarget.META,
            keys = mapOf(
                Pair(MetaKeys.EVENT_NAME, "hopi_hhl_limitini_ogren_click"),
                Pair(MetaKeys.CONTENT_TYPE, "button_click"),
                Pair(MetaKeys.EMAIL_HASH, eventParams.userSession.userEmail.sha256()),
                Pair(MetaKeys.PHONE_HASH, eventParams.userSession.userPhone.sha256()),
                Pair(MetaKeys.CONTENT_CATEGORY, "hopi_interaction"),
            )
        )
        // This assignment changes the Params instance the caller passed in. The Insider attribute
        // uses the raw nullable userId, whereas Firebase and Adjust pass it through getSafe.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "hopi_hhl_limitini_ogren_click",
            attributes = mapOf(
                Pair(InsiderKeys.USER_ID.value, eventParams.userId)
            )
        )
    }

    /**
     * insiderProcessType defaults to null, and the event's init always overwrites it, so any value
     * a caller passes here is replaced.
     */
    data class Params(
        val buttonLocation: String,
        val userSession: UserSession,
        val userId: String?,
        val screenName: String = "Product Detail",
        val screenClass: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
