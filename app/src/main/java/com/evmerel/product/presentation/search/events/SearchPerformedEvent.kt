/*
 * Builds the analytics payload for a completed product search and sends it to six targets. The
 * target list goes to the base event, and the init block then calls setKeys once per target with a
 * key map built from Params and the user session, so every value is fixed when the event is
 * constructed. Most targets get flat string values. Meta receives nested JSON with per-product
 * contents and hashed identifiers, while the Facebook and Insider maps come from two private
 * helpers.
 */
package com.evmerel.product.presentation.search.events

import android.os.Build
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.facebook.FacebookRevenue
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FacebookKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.analytics.keys.RelatedKeys
import com.evmerel.components.utils.getSafe
import com.evmerel.core.ext.sha256
import com.evmerel.product.domain.search.productsearch.SearchProductModel
import com.evmerel.session.prefs.usecase.UserSession
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

/**
 * eventTitle defaults to the search-performed event, so callers normally pass only eventParams.
 */
class SearchPerformedEvent(
    override val eventTitle: Events = Events.EVMEREL_SEARCH_PERFORMED,
    override val eventParams: Params
) : EvmerelBaseEvent<SearchPerformedEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.RELATED,
        AnalyticsTarget.META,
        AnalyticsTarget.FACEBOOK,
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // The result count and login flag are sent as text such as "12" and "true". For guests the
        // user id key is still sent, with an empty string as its value.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.SEARCH_TERM to eventParams.searchKey,
                FirebaseKey.CD_SEARCH_PRODUCT_COUNT to eventParams.resultCount.toString(),
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.SCREEN_NAME to "Evmerel Search Screen",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to if (eventParams.userSession.isLogin) eventParams.userSession.userId.toString() else ""
            )
        )

        // Adjust gets the same login-gated user id plus sha256 digests of the raw session email
        // and phone. These digests are computed whether or not the user is logged in.
        setKeys(
            target = AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.USER_ID to if (eventParams.userSession.isLogin) eventParams.userSession.userId.toString() else "",
                AdjustKeys.SHA_MAIL to sha256(eventParams.userSession.userEmail),
                AdjustKeys.SHA_PHONE to sha256(eventParams.userSession.userPhone)
            )
        )

        // Related only needs the query and the stringified result count.
        setKeys(
            target = AnalyticsTarget.RELATED,
            mapOf(
                RelatedKeys.SEARCH_KEY to eventParams.searchKey,
                RelatedKeys.SEARCH_RESULT_COUNT to eventParams.resultCount.toString()
            )
        )

        // Phone normalized with the "+90" prefix and with the bare "90" prefix
        val phone90 = if (eventParams.userSession.userPhone.startsWith("90")) "+${eventParams.userSession.userPhone}"
        else if (eventParams.userSession.userPhone.startsWith("+90")) eventParams.userSession.userPhone
        else "+90${eventParams.userSession.userPhone}"
        // This is the same number without a plus sign, paired with phone90 above. For example
        // "555" gives "90555" here and "+90555" above, and "+90555" gives "90555" here while
        // keeping "+90555" above.
        val phone = if (eventParams.userSession.userPhone.startsWith("+90")) eventParams.userSession.userPhone.replace("+90", "90")
        else if (eventParams.userSession.userPhone.startsWith("90")) eventParams.userSession.userPhone
        else "90${eventParams.userSession.userPhone}"

        // The Meta event id hashes the current time in milliseconds followed by eventId. Two
        // events built from the same Params therefore get different ids unless they are created in
        // the same millisecond.
        setKeys(
            target = AnalyticsTarget.META,
            mapOf(
                MetaKeys.EVENT_ID to sha256("${System.currentTimeMillis()}${getSafe(eventParams.eventId)}"),
                MetaKeys.EVENT_NAME to "Search",
                MetaKeys.APP to "App",
                MetaKeys.PARAMS to JSONObject().apply {
                    put(MetaKeys.APP_ID.value, "com.telnedex.evmerel")
                    put(MetaKeys.EVENT_TIME.value, System.currentTimeMillis())
                    put(MetaKeys.PLATFORM.value, "android")
                    put(MetaKeys.OS_VERSION.value, Build.VERSION.SDK_INT)
                    // Both tracking flags are sent as a fixed 1 and do not depend on any user or
                    // device setting.
                    put(MetaKeys.ADVERTISER_TRACKING.value, 1)
                    put(MetaKeys.APPLICATION_TRACKING.value, 1)
                    put(MetaKeys.DEVICE_MODEL.value, Build.MODEL)
                    put(MetaKeys.CURRENCY.value, "TRY")
                    // The device time zone is sent as its id string, for example
                    // "Europe/Istanbul".
                    put(MetaKeys.TIMEZONE.value, TimeZone.getDefault().id)
                    put(MetaKeys.CONTENT_TYPE.value, "product")
                    put(MetaKeys.SEARCH_STRING.value, eventParams.searchKey)
                    put(MetaKeys.CONTENTS.value, JSONArray().apply {
                        // A null product list produces an empty contents array, and null entries
                        // inside the list are skipped one by one.
                        eventParams.products?.forEach {
                            if (it != null) {
                                put(JSONObject().apply {
                                    put(MetaKeys.ID.value, it.id)
                                    put(MetaKeys.QUANTITY.value, it.quantityInStock)
                                    put(MetaKeys.CATEGORY.value, it.categoryName)
                                    // The campaign price wins unless it is null or exactly 0.0.
                                    // For example, campaignPrice 0.0 with actualPriceShowOnScreen
                                    // 120.0 reports 120.0.
                                    put(
                                        MetaKeys.PRICE.value,
                                        (it.campaignPrice?.takeIf { it != 0.0 } ?: it.actualPriceShowOnScreen)
                                    )
                                    put(MetaKeys.BRAND.value, it.brandName)
                                })
                            }
                        }
                    })
                },
                MetaKeys.AMP to JSONObject().apply {
                    put(MetaKeys.MADID.value, eventParams.userSession.advertisingId)
                    // An empty session userId falls back to eventId, so the anonymous id is never
                    // taken from an empty user id.
                    put(MetaKeys.ANON_ID.value, eventParams.userSession.userId.takeIf { it.isNotEmpty() } ?: eventParams.eventId)
                    // Hashed contact data is attached only when a user id exists. The phone is
                    // hashed in both formats, while the email hash is taken ready-made from the
                    // session instead of being computed here.
                    if (getSafe(eventParams.userSession.userId).isNotEmpty()) {
                        put(MetaKeys.PHONE_HASH.value, sha256(phone))
                        put(MetaKeys.PHONE_HASH_PP.value, sha256(phone90))
                        put(MetaKeys.EMAIL_HASH.value, eventParams.userSession.hashEmailSha256)
                    }
                }
            )
        )
        // These two maps are built by the helpers below, using the same Params as the inline maps.
        setKeys(AnalyticsTarget.FACEBOOK, data = getFacebookParameters(eventParams))
        setKeys(AnalyticsTarget.INSIDER, data = getInsiderParams(eventParams))

    }

    /**
     * Insider expects the query wrapped in a one-element list, together with a fixed source tag.
     */
    private fun getInsiderParams(params: Params): Map<AnalyticsKey, Any?> {
        val data = mutableMapOf<AnalyticsKey, Any?>()
        data[InsiderKeys.SEARCH_QUERY] = listOf(params.searchKey)
        data[InsiderKeys.APP_SRC] = "evmerel"
        return data
    }

    /**
     * Facebook gets fixed currency and content type values, plus its own event id built the same
     * way as Meta's.
     */
    private fun getFacebookParameters(param: Params): MutableMap<AnalyticsKey, Any> {
        val data = mutableMapOf<AnalyticsKey, Any>()
        data[FacebookKey.EVENT_PARAM_CURRENCY] = "TRY"
        data[FacebookKey.EVENT_PARAM_CONTENT_TYPE] = "product"
        data[FacebookKey.EVENT_ID] = sha256("${System.currentTimeMillis()}${getSafe(param.eventId)}")
        // The revenue is the sum of each product's campaign price, or its shown price when the
        // campaign price is 0.0. For example, products priced 80.0 and (0.0, 50.0) give 130.0.
        data[FacebookKey.FACEBOOK_CUSTOM] = FacebookRevenue(getSafe(param.products?.sumOf {
            getSafe(it?.campaignPrice).takeIf { it != 0.0 } ?: getSafe(it?.actualPriceShowOnScreen)
        }))
        return data
    }

    /**
     * insiderProcessType is mutable and starts as null, and it is the only field that can change
     * after construction.
     */
    data class Params(
        val searchKey: String,
        val resultCount: Int,
        val userSession: UserSession,
        val screenClass: String,
        val eventId: String,
        val products: List<SearchProductModel?>?,
        override var insiderProcessType: InsiderProcessType? = null
    ) : AdjustParams, InsiderParam
}
