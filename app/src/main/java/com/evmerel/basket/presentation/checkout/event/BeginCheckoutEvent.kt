/*
 * Builds the analytics payload for the start of checkout from one Params bundle, turning it in
 * init into three separate key maps, one each for Firebase, Meta and Facebook, registered through
 * setKeys. Every builder reads the same basket model but shapes it differently: Firebase gets flat
 * values and an item list from a shared helper, Facebook gets the contents as JSON-array text plus
 * a revenue wrapper, and Meta gets nested JSON objects with device, basket and hashed user data.
 * All maps are computed once, so the event time and timezone are captured when the event is
 * constructed.
 */
package com.evmerel.basket.presentation.checkout.event

import android.os.Build
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.facebook.FacebookRevenue
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FacebookKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.presentation.checkout.event.ext.getFirebaseProductParams
import com.evmerel.components.utils.getDoublePrice
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.safeGet2Digit
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

/**
 * The targets passed to the base class are the same three destinations that init fills with
 * setKeys.
 */
class BeginCheckoutEvent(
    override val eventTitle: Events = Events.EVMEREL_BEGIN_CHECKOUT,
    override val eventParams: Params,
) : EvmerelBaseEvent<BeginCheckoutEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.META,
        AnalyticsTarget.FACEBOOK,
    ),
) {

    /**
     * Only the basket, screen class, session, screen size, appId and advId must be supplied;
     * screen name, section, design version and screen type default to the checkout payment screen
     * values. userSession and advId may be null.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_CHECKOUT_PAYMENT_SCREEN.value,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenType: String = ScreenType.CHECKOUT.type,
        val basketData: BasketCheckoutUIModel,
        val screenClass: String,
        val userSession: UserSession?,
        val screenWith: Int,
        val screenHeight: Int,
        val appId: String,
        val advId: String?,
    )

    init {
        /**
         * eventParams is a constructor property, so it is already assigned when init runs and each
         * builder can read it.
         */
        val parameters = eventParams
        setKeys(AnalyticsTarget.FIREBASE, getFirebaseBeginCheckoutParams(parameters))
        setKeys(AnalyticsTarget.META, getMetaParameters(parameters))
        setKeys(AnalyticsTarget.FACEBOOK, getFacebookParameters(parameters))
    }

    private fun getFirebaseBeginCheckoutParams(param: Params): Map<AnalyticsKey, Any> =
        buildMap {
            val userSession = param.userSession
            val data = param.basketData
            put(FirebaseKey.ITEMS, getFirebaseProductParams(data))
            put(FirebaseKey.CD_BNR_SECTION, param.section)
            put(FirebaseKey.DESIGN_VERSION, param.designVersion)
            put(FirebaseKey.CURRENCY, "TRY")
            // A missing basket model or price makes the chain null; buildMap here holds non-null
            // Any values, so getSafe must yield a non-null value.
            put(FirebaseKey.VALUE, data.basketUIModel?.campaignAppliedPrice?.getDoublePrice().getSafe())
            put(FirebaseKey.SCREEN_NAME, param.screenName)
            put(FirebaseKey.SCREEN_CLASS, param.screenClass)
            put(FirebaseKey.CD_SCREEN_TYPE, param.screenType)
            // With a null session the safe call gives null and toString() turns it into the text
            // "null", so both user keys are always present.
            put(FirebaseKey.CD_LOGIN_STATUS, userSession?.isLogin().toString())
            put(FirebaseKey.CD_USER_ID_EVENT, userSession?.userToken.toString())
        }

    private fun getFacebookParameters(param: Params): Map<AnalyticsKey, Any> = buildMap {
        val basketItems = param.basketData.groupedItemList
        val contents =
            basketItems?.map { product ->
                JSONObject().run {
                    this.put("id", product.id)
                    this.put("quantity", product.quantity)
                }.toString()
            } ?: listOf()

        put(FacebookKey.EVENT_PARAM_CONTENT_TYPE, "product")
        put(FacebookKey.EVENT_PARAM_CURRENCY, "TRY")
        // Joining the object strings with commas inside brackets forms JSON array text, e.g. two
        // items give [{"id":…,"quantity":…},{…}].
        put(FacebookKey.EVENT_PARAM_CONTENT, "[${contents.joinToString(",")}]")
        put(FacebookKey.EVENT_ID, param.basketData.basketUIModel?.guid.safeGet())
        // Revenue is taken from totalAmountToBePaid, while the Firebase and Meta values use
        // campaignAppliedPrice.
        put(
            FacebookKey.FACEBOOK_CUSTOM,
            FacebookRevenue(
                param.basketData.basketUIModel?.totalAmountToBePaid.getDoublePriceTotalAmount()
                    .safeGet2Digit().toDouble(),
            ),
        )
    }

    @Suppress("NestedBlockDepth", "LongMethod")
    private fun getMetaParameters(param: Params): Map<AnalyticsKey, Any> = buildMap {
        val basketItems = param.basketData.groupedItemList

        put(MetaKeys.EVENT_ID, param.basketData.basketUIModel?.guid.safeGet())
        put(MetaKeys.EVENT_TYPE, "InitiateCheckout")
        put(MetaKeys.USER_AGENT, "App")
        put(
            MetaKeys.PARAMS,
            JSONObject().run {
                // Milliseconds since the epoch, read when the event is built.
                put(MetaKeys.EVENT_TIME.value, System.currentTimeMillis())
                put(MetaKeys.PLATFORM.value, "android")
                put(MetaKeys.OS_VERSION.value, Build.VERSION.SDK_INT)
                // Both tracking flags are always sent as 1.
                put(MetaKeys.ADVERTISER_TRACKING.value, 1)
                put(MetaKeys.APPLICATION_TRACKING.value, 1)
                put(MetaKeys.DEVICE_MODEL.value, Build.MODEL)
                put(MetaKeys.CURRENCY.value, "TRY")
                put(MetaKeys.APP_ID.value, "TRY")
                put(
                    MetaKeys.VALUE.value,
                    param.basketData.basketUIModel?.campaignAppliedPrice.getDoublePriceTotalAmount()
                        .safeGet2Digit(),
                )
                put(MetaKeys.SCREEN_WIDTH.value, param.screenWith)
                put(
                    MetaKeys.SCREEN_HEIGHT.value,
                    param.screenHeight,
                )
                put(MetaKeys.APP_ID.value, param.appId)
                put(MetaKeys.TIMEZONE.value, TimeZone.getDefault().id)
                put(
                    MetaKeys.CONTENTS.value,
                    JSONArray().apply {
                        // A null item list leaves the contents array empty; each entry holds only
                        // id and quantity, with quantity passed through getSafeOne.
                        basketItems?.forEach { product ->
                            val productData =
                                JSONObject().also { productJson ->
                                    productJson.put(MetaKeys.ID.value, product.id.getSafe())
                                    productJson.put(MetaKeys.QUANTITY.value, product.quantity.getSafeOne())
                                }
                            put(productData)
                        }
                    },
                )
                put(MetaKeys.CONTENT_TYPE.value, "product")
            },
        )
        put(
            MetaKeys.AMP,
            JSONObject().apply {
                // org.json removes a key when put is given null, so ANON_ID and MADID are left out
                // when the token or advertising id is null.
                put(MetaKeys.ANON_ID.value, param.userSession?.userToken)
                put(MetaKeys.MADID.value, param.advId)

                val userSession = param.userSession
                // Hashed contact fields are added only when a session exists; the phone is hashed
                // in two forms, with and without a leading plus, while the email hash is copied
                // from the session as stored.
                if (userSession != null) {
                    put(
                        MetaKeys.PHONE_HASH.value,
                        "90${userSession.userPhone}".sha256(),
                    )
                    put(
                        MetaKeys.PHONE_HASH_PP.value,
                        "+90${userSession.userPhone}".sha256(),
                    )
                    put(MetaKeys.EMAIL_HASH.value, userSession.hashEmailSha256)
                }
            },
        )
    }
}
