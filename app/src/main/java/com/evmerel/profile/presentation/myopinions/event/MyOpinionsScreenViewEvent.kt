/*
 * Builds a screen-view analytics event that goes only to the Firebase target, turning a Params
 * record into Firebase key/value fields while the event is being constructed. Params supplies
 * defaults for screen name, screen type, banner section and design version. Callers must still
 * give the user id, screen class, login status, cart count and store id.
 */
package com.evmerel.profile.presentation.myopinions.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

class MyOpinionsScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<MyOpinionsScreenViewEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE
    )
) {
    /**
     * Runs at construction time. eventParams is a constructor property, so it is already set here,
     * and the field map is registered under the same Firebase target that the superclass list
     * names.
     */
    init {
        setKeys(
            key = AnalyticsTarget.FIREBASE,
            fields = buildMap {
                put(FirebaseKey.SCREEN_NAME, eventParams.screenName)
                put(FirebaseKey.SCREEN_CLASS, eventParams.screenClass)
                put(FirebaseKey.CD_SCREEN_TYPE, eventParams.screenType)
                // loginStatus and cartCount are stored as Boolean and Int, not converted to
                // strings.
                put(FirebaseKey.CD_LOGIN_STATUS, eventParams.loginStatus)
                put(FirebaseKey.CD_CART_TOTAL_PRODUCT_COUNT, eventParams.cartCount)
                put(FirebaseKey.CD_BNR_SECTION, eventParams.section)
                put(FirebaseKey.DESIGN_VERSION, eventParams.designVersion)
                // userId is the only nullable field mapped here, so it is the only value passed
                // through getSafe.
                put(FirebaseKey.CD_USER_ID_EVENT, eventParams.userId.getSafe())
            }
        )
    }

    /**
     * The four defaulted fields take their values from the ScreenName, ScreenType, BnrSection and
     * DesignVersion constants.
     */
    data class Params(
        val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_EVALUATION_SCREEN.value,
        val screenType: String = ScreenType.MY_ACCOUNT.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val storeId: String
    )
}
