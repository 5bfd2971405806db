/*
 * Builds the basket screen-view analytics event, sent only to the Firebase target. Dagger assisted
 * injection splits the inputs: the caller gives the title and Params through
 * BasketScreenViewEventFactory, and the graph supplies UserSession. In init, one map is built from
 * Params fields and many UserSession attributes and passed to setKeys. So the whole payload is put
 * together once, when the object is constructed.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.ifNotEmpty
import com.evmerel.session.prefs.usecase.UserSession
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * eventTitle defaults to SCREEN_VIEW. userSession has no val, so it is a plain constructor
 * parameter that only init and property initializers can read.
 */
class BasketScreenViewEvent @AssistedInject constructor(
    @Assisted override val eventTitle: Events = Events.SCREEN_VIEW,
    @Assisted override val eventParams: Params,
    userSession: UserSession,
) : EvmerelBaseEvent<BasketScreenViewEvent.Params>(
    dispatchers = listOf(AnalyticsTarget.FIREBASE)
) {

    /**
     * Only userId, screenClass and cartCount lack defaults, so callers must supply them. The other
     * four default to fixed basket-screen and new-design constants. userId may be null.
     */
    data class Params(
        val userId: String?,
        val screenName: String = ScreenName.EVMEREL_BASKET_SCREEN.value,
        val screenType: String = ScreenType.BASKET.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val cartCount: Int,
    )

    init {
        /**
         * Keys are registered for FIREBASE, the only dispatcher declared in the superclass call
         * above.
         */
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            buildMap {
                // take(199) keeps at most the first 199 characters: a 250-character name is sent
                // as its first 199, and a shorter one goes through unchanged.
                put(FirebaseKey.SCREEN_NAME, eventParams.screenName.take((199)))
                put(FirebaseKey.SCREEN_CLASS, eventParams.screenClass)
                put(FirebaseKey.CD_SCREEN_TYPE, eventParams.screenType)
                put(FirebaseKey.DESIGN_VERSION, eventParams.designVersion)
                put(FirebaseKey.CD_BNR_SECTION, eventParams.section)
                // Login status is read from the session when the event is constructed, not from
                // Params.
                put(FirebaseKey.CD_LOGIN_STATUS, userSession.isLogin)
                put(FirebaseKey.CD_CART_TOTAL_PRODUCT_COUNT, eventParams.cartCount)
                // userId is nullable and goes through getSafe before it is stored under the
                // user-id key.
                put(FirebaseKey.CD_USER_ID_EVENT, eventParams.userId.getSafe())

                // From here on, nearly every session attribute is added inside an ifNotEmpty
                // block, so whether its key appears depends on that guard. The Params-derived keys
                // above are always put.
                userSession.signUpDate.ifNotEmpty { put(FirebaseKey.USER_SIGNUP_DATE, it) }
                userSession.getEmailNotificationStatus().ifNotEmpty { put(FirebaseKey.USER_EMAIL_NFC_STATUS, it) }
                userSession.smsNotificationStatus.ifNotEmpty { put(FirebaseKey.USER_SMS_NFC_STATUS, it) }
                userSession.lastVisitDate.ifNotEmpty { put(FirebaseKey.USER_LAST_VISIT_DATE, it) }
                userSession.lastTransactionDate.ifNotEmpty {
                    put(FirebaseKey.USER_LAST_TRANSACTION_DATE, it)
                }
                userSession.totalTransaction.ifNotEmpty {
                    put(FirebaseKey.USER_TOTAL_TRANSACTION, it)
                }
                userSession.totalTransactionRevenue.ifNotEmpty {
                    put(FirebaseKey.USER_TOTAL_TRANSACTION_REVENUE, it)
                }
                userSession.optIn.ifNotEmpty { put(FirebaseKey.USER_GDPR_OPTIN, it) }
                userSession.registeredPlatform.ifNotEmpty { put(FirebaseKey.USER_REGISTERED_PLATFORM, it) }
                userSession.hopiUsed.ifNotEmpty { put(FirebaseKey.USER_HOPI_USED, it) }
                userSession.getHopiPoint().ifNotEmpty { put(FirebaseKey.USER_HOPI_POINT, it) }
                userSession.getHasoDefine().ifNotEmpty { put(FirebaseKey.USER_HASO_DEFINE, it) }
                userSession.getHasoActivation().ifNotEmpty { put(FirebaseKey.USER_HASO_ACTIVATION, it) }
                userSession.lastTransactionCategory.ifNotEmpty {
                    put(FirebaseKey.USER_LAST_TRANSACTION_CATEGORY, it)
                }
                userSession.getFavoriteBrand().ifNotEmpty { put(FirebaseKey.USER_FAVORITE_BRAND, it) }
                userSession.lastTransactionPlatform.ifNotEmpty {
                    put(FirebaseKey.USER_LAST_TRANSACTION_PLATFORM, it)
                }
                userSession.getFavoriteCategory().ifNotEmpty {
                    put(FirebaseKey.USER_FAVORITE_CATEGORY, it)
                }
                // The cart total value comes from the session, while the product count above comes
                // from Params, so the two are read from different sources.
                userSession.getCartTotalAmount().ifNotEmpty {
                    put(FirebaseKey.CART_TOTAL_VALUE, it)
                }
                userSession.lastTransactionMerchant.ifNotEmpty {
                    put(FirebaseKey.USER_LAST_TRANSACTION_MERCHANT, it)
                }
                userSession.getFavoriteMerchant().ifNotEmpty {
                    put(FirebaseKey.USER_FAVORITE_MERCHANT, it)
                }
                userSession.getHashEmailMD5().ifNotEmpty {
                    put(FirebaseKey.USER_HASH_EMAIL_MD5, it)
                }
                // Unlike the MD5 email hash before it, the SHA-256 email hash has no ifNotEmpty
                // guard, so this key is written whatever value the session holds.
                put(FirebaseKey.USER_HASH_EMAIL_SHA256, userSession.hashEmailSha256)
                userSession.getHashPhoneMD5().ifNotEmpty {
                    put(FirebaseKey.USER_HASH_PHONE_MD5, it)
                }
                // Like the email SHA-256 hash, the phone SHA-256 hash is put with no guard.
                put(FirebaseKey.USER_HASH_PHONE_SHA256, userSession.hashPhoneSha256)
            },
        )
    }
}
