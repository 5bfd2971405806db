/*
 * Describes a product detail view analytics event and builds, once at construction, one key map
 * for each of five targets: Firebase, Insider, Meta, Adjust and Facebook. Params carries the
 * product, screen, banner section, design version and session. The init block reads these values
 * and passes each map to setKeys on the base class, which receives the same five targets. Insider
 * keys come from getInsiderParams in the sibling file and Facebook keys from
 * getFacebookParameters. An Insider event object is also written back onto Params through
 * insiderProcessType, and the currency is fixed to TRY for every target.
 */
package com.evmerel.shared.feature.widgetlist.event

import android.os.Build

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.facebook.FacebookRevenue
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FacebookKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.sha256
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.session.prefs.usecase.UserSession

import org.json.JSONArray
import org.json.JSONObject

import java.util.TimeZone

/**
 * The target list given to the base constructor names every target the init block fills, and the
 * event title defaults to EVMEREL_PRODUCT_DETAIL_VIEW.
 */
class ProductDetailEvent constructor(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_DETAIL_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<ProductDetailEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.META,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.FACEBOOK
    )
) {
    /**
     * Runs once per instance, so every timestamp and hash below is fixed when the event object is
     * constructed.
     */
    init {
        eventParams.apply {
            // Firebase ITEM_ID takes itemIndex rather than productId, while Adjust, Meta and
            // Facebook use productId; ITEM_VARIANT is always sent empty.
            setKeys(
                AnalyticsTarget.FIREBASE,
                mapOf(
                    FirebaseKey.ITEM_ID to itemIndex,
                    FirebaseKey.ITEM_NAME to getSafe(product.detail),
                    FirebaseKey.ITEM_BRAND to getSafe(product.name),
                    FirebaseKey.ITEM_VARIANT to "",
                    FirebaseKey.PRICE to getSafe(product.price?.price),
                    FirebaseKey.CD_BNR_SECTION to bnrSection.section,
                    FirebaseKey.DESIGN_VERSION to designVersion.version,
                    FirebaseKey.SCREEN_NAME to screenName,
                    FirebaseKey.SCREEN_CLASS to screenClass,
                    FirebaseKey.CURRENCY to "TRY",
                    FirebaseKey.CD_LOGIN_STATUS to user.isLogin,
                    FirebaseKey.CD_MERCHANT_NAME to getSafe(product.merchantName)
                )
            )
            // Stored on the Params var inherited from InsiderParam; item_name and item_brand go in
            // without getSafe, unlike the Firebase map, so they may carry nulls.
            insiderProcessType = EvmerelEvent(
                "product_detail_view",
                mapOf(
                    "item_id" to itemIndex,
                    "item_name" to product.detail,
                    "item_brand" to product.name,
                    "product_url" to product.image,
                    "cd_satici" to getSafe(product.merchantName),
                    "cd_bnr_section" to bnrSection.section,
                    "currency" to "TRY"
                )
            )
            setKeys(
                AnalyticsTarget.INSIDER,
                getInsiderParams(
                    eventParams
                )
            )
            // Adjust receives productId as is, an always-empty PRODUCT_CATEGORY, and the Params
            // userId.
            setKeys(
                AnalyticsTarget.ADJUST,
                mapOf(
                    AdjustKeys.PRODUCT_ID to product.productId,
                    AdjustKeys.PRODUCT_PRICE to getSafe(product.price?.price),
                    AdjustKeys.PRODUCT_BRAND to getSafe(product.name),
                    AdjustKeys.PRODUCT_NAME to getSafe(product.detail),
                    AdjustKeys.PRODUCT_CATEGORY to "",
                    AdjustKeys.USER_ID to getSafe(userId),
                    AdjustKeys.ITEM_VENDOR to getSafe(product.merchantName)
                )
            )
            // EVENT_ID is the SHA-256 of the current millisecond string followed by productId, for
            // example "123" + "42" hashes "12342". Facebook reads the clock separately for its own
            // id, so the two ids can differ.
            setKeys(
                AnalyticsTarget.META,
                mapOf<AnalyticsKey, Any?>(
                    MetaKeys.EVENT_ID to sha256(
                        System.currentTimeMillis().toString() + product.productId
                    ),
                    MetaKeys.EVENT_NAME to "view_item",
                    MetaKeys.APP to "App",
                    MetaKeys.PARAMS to JSONObject().apply {
                        // A separate clock read from the one in EVENT_ID, in epoch milliseconds.
                        put(MetaKeys.EVENT_TIME.value, System.currentTimeMillis())
                        put(MetaKeys.PLATFORM.value, "android")
                        put(MetaKeys.OS_VERSION.value, Build.VERSION.SDK_INT)
                        put(MetaKeys.ADVERTISER_TRACKING.value, 1)
                        put(MetaKeys.APPLICATION_TRACKING.value, 1)
                        put(MetaKeys.DEVICE_MODEL.value, Build.MODEL)
                        put(MetaKeys.CURRENCY.value, "TRY")
                        put(MetaKeys.VALUE.value, product.price?.price)
                        put(MetaKeys.TIMEZONE.value, TimeZone.getDefault().id)
                        // CONTENTS is a one-element array that pairs the product id with a
                        // quantity of 1.
                        put(MetaKeys.CONTENTS.value, JSONArray().apply {
                            put(JSONObject().apply {
                                put(MetaKeys.ID.value, product.productId)
                                put(MetaKeys.QUANTITY.value, 1)
                            })
                        })
                        put(MetaKeys.BRAND.value, product.name)
                        put(MetaKeys.CONTENT_CATEGORY.value, "")
                        put(MetaKeys.CONTENT_TYPE.value, "product")
                    },
                    MetaKeys.AMP to JSONObject().apply {
                        // The anonymous id is the Params userId, and the phone and email SHA-256
                        // hashes are taken from the session.
                        put(MetaKeys.ANON_ID.value, userId)
                        if (userId != null) {
                            put(MetaKeys.PHONE_HASH.value, user.hashPhoneSha256)
                            put(MetaKeys.EMAIL_HASH.value, user.hashEmailSha256)
                        }
                    }
                )
            )
            setKeys(
                AnalyticsTarget.FACEBOOK,
                getFacebookParameters(eventParams)
            )
        }
    }

    /**
     * Builds the Facebook map with a fixed currency and content type, an event id hashed from the
     * current millis plus productId, productId as the content id, and a FacebookRevenue wrapping
     * the price after getDoublePrice converts it.
     */
    private fun getFacebookParameters(param: Params): Map<AnalyticsKey, Any> {
        return mutableMapOf<AnalyticsKey, Any>().apply {
            put(FacebookKey.EVENT_PARAM_CURRENCY, "TRY")
            put(FacebookKey.EVENT_PARAM_CONTENT_TYPE, "product")
            val eventId = System.currentTimeMillis().toString()
            put(FacebookKey.EVENT_ID, sha256(eventId + param.product.productId))
            put(FacebookKey.EVENT_PARAM_CONTENT_ID, safeGet(param.product.productId))
            put(FacebookKey.FACEBOOK_CUSTOM, FacebookRevenue(getDoublePrice(param.product.price?.price)))
        }
    }

    /**
     * userId defaults to the user's id when logged in and to an empty string otherwise.
     * Callers may pass their own value.
     */
    data class Params(
        val product: WidgetPortraitItem,
        val screenClass: String,
        val screenName: String,
        val bnrSection: BnrSection,
        val designVersion: DesignVersion,
        val user: UserSession,
        val itemIndex: String,
        val userId: String = if (user.isLogin) user.userId else "",
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam, AdjustParams
}
