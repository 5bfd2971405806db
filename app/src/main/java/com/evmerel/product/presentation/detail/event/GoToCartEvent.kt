/*
 * Builds the analytics event recorded when the user goes to the cart from product detail, and
 * sends it to Firebase, Insider, Adjust and Meta. The init block turns one Params object into a
 * separate key map for each target through setKeys, so each target gets its own key names for the
 * same facts. Cart count, user id and login state come from Params and its UserSession. Email and
 * phone appear here only as sha256 hashes.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

class GoToCartEvent(
    override val eventTitle: Events = Events.GO_TO_CART,
    override val eventParams: Params,
) : EvmerelBaseEvent<GoToCartEvent.Params>(
    target = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.META
    )
) {

    /**
     * Runs once at construction, after the primary constructor has set eventParams, so every map
     * reads the params as passed.
     */
    init {
        // The literal event name here matches the Meta EVENT_NAME below. The login state is sent
        // as the string form of isLogin().
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                Pair(FirebaseKey.CD_EVENT_ACTION, eventParams.fromSource),
                Pair(FirebaseKey.CD_CART_TOTAL_PRODUCT_COUNT, eventParams.cartProductCount.getSafeOne()),
                Pair(FirebaseKey.SCREEN_NAME, eventParams.screenName),
                Pair(FirebaseKey.SCREEN_CLASS, eventParams.screenClass),
                Pair(FirebaseKey.CD_BNR_SECTION, eventParams.section),
                Pair(FirebaseKey.DESIGN_VERSION, eventParams.designVersion),
                Pair(FirebaseKey.CD_EVENT_NAME, "go_to_cart"),
                Pair(FirebaseKey.CD_USER_ID_EVENT, eventParams.userId.getSafe()),
                Pair(FirebaseKey.CD_LOGIN_STATUS, eventParams.userSession.isLogin().toString())
            )
        )

        // Adjust receives identity data only: the hashed email and phone, and the user id through
        // the same getSafe call used for Firebase.
        setKeys(
            target = AnalyticsTarget.ADJUST,
            keys = mapOf(
                Pair(AdjustKeys.SHA_MAIL, eventParams.userSession.userEmail.sha256()),
                Pair(AdjustKeys.SHA_PHONE, eventParams.userSession.userPhone.sha256()),
                Pair(AdjustKeys.USER_ID, eventParams.userId.getSafe())
            )
        )

        // Meta reuses the same hashes and sends the cart product count as QUANTITY through
        // getSafeOne, the helper Firebase and Insider also use for the count.
        setKeys(
            target = AnalyticsTarget.META,
            keys = mapOf(
                Pair(MetaKeys.EVENT_NAME, "go_to_cart"),
                Pair(MetaKeys.CONTENT_TYPE, "cart"),
                Pair(MetaKeys.EMAIL_HASH, eventParams.userSession.userEmail.sha256()),
                Pair(MetaKeys.PHONE_HASH, eventParams.userSession.userPhone.sha256()),
                Pair(MetaKeys.CONTENT_CATEGORY, "cart_interaction"),
                Pair(MetaKeys.QUANTITY, eventParams.cartProductCount.getSafeOne())
            )
        )

        // The Insider user id goes through safeGet from the components utils, not the core getSafe
        // used above. APP_SRC is a fixed literal here, while NearbyStoresClickEvent reads it from
        // its params.
        setKeys(
            target = AnalyticsTarget.INSIDER,
            keys = mapOf(
                Pair(InsiderKeys.USER_ID, eventParams.userId.safeGet()),
                Pair(InsiderKeys.ITEMS_INT_CART, eventParams.cartProductCount.getSafeOne()),
                Pair(InsiderKeys.APP_SRC, "evmerel")
            )
        )
    }

    /**
     * Callers must supply fromSource, cartProductCount, userSession, the nullable userId and
     * screenClass. screenName, section and designVersion default to the product detail screen, the
     * Evmerel banner section and the new design version.
     */
    data class Params(
        val fromSource: String,
        val cartProductCount: Int,
        val userSession: UserSession,
        val userId: String?,
        val screenName: String = "Product Detail",
        val screenClass: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version
    )
}
