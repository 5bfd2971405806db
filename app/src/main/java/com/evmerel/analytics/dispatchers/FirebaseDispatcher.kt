/*
 * Turns a shared analytics event into a Firebase Analytics call. init must run first, because it
 * supplies the FirebaseAnalytics instance and the debug flag. sendEvent then takes three steps: it
 * resolves the Firebase event name through getEventTitle, copies the Firebase-targeted params into
 * a Bundle by their runtime type, and applies any FirebaseData value as a user id or user property
 * instead of a bundle entry. After the event is logged, debug mode hands the name and bundle to
 * firebaseTimberLogs, which writes them as pretty JSON to the analytics log.
 */
package com.evmerel.analytics.dispatchers

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsDispatcher
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.analytics.EventSendable
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseData
import com.evmerel.analytics.ext.convertBundleToJsonObject
import com.evmerel.analytics.ext.getJsonPretty
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends EvmerelBaseEvent instances to Firebase Analytics, turning the params meant for
 * AnalyticsTarget.FIREBASE into a Bundle.
 */
class FirebaseDispatcher : AnalyticsDispatcher, EventSendable {

    /**
     * Assigned only in init. The logging step checks isInitialized, but the FirebaseData branch
     * reads this field without that check, so init must run before any event whose params carry
     * FirebaseData.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays null until init runs; only an exact true enables the debug log, so null and false
     * behave the same.
     */
    private var isDebugMode: Boolean? = null

    /**
     * Calling this again replaces both the analytics instance and the debug flag with the new
     * arguments.
     */
    override fun init(context: Context, debugMode: Boolean) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        isDebugMode = debugMode
    }

    override fun <P> sendEvent(
        event: EvmerelBaseEvent<P>,
        onSend: (EvmerelBaseEvent<P>) -> Unit
    ) {

        event.eventParams
        // The name is resolved before any params are read; an event missing from getEventTitle
        // yields an empty string, which is passed on to logEvent unchanged.
        val eventName: String = getEventTitle(event.eventTitle)
        // Starts empty, so when the event has no Firebase params the event is still logged with an
        // empty bundle.
        val bundle = Bundle()

        // A null result skips the loop entirely. The first matching type wins, and the numeric
        // types are exact. For example, "value" to 12.5, "quantity" to 2 and "id" to 7L go through
        // putDouble, putInt and putLong, while a Float such as 1.5f matches none of them and
        // reaches the else branch, where it is logged and left out of the bundle.
        event.getParamsFor(AnalyticsTarget.FIREBASE)
            ?.forEach { (key, value) ->
                when (value) {
                    is Boolean -> bundle.putBoolean(key, value)
                    is String -> bundle.putString(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is Long -> bundle.putLong(key, value)
                    is ArrayList<*> -> bundle.putParcelableArrayList(key, value as ArrayList<out Parcelable>)
                    is FirebaseData -> {
                        // The key of a FirebaseData entry is not used and nothing is put in the
                        // bundle; a null userId leaves the current user id untouched.
                        value.userId?.let {
                            firebaseAnalytics.setUserId(it)
                        }

                        // The pair is read as property name first, property value second.
                        value.userProperty?.let { pair ->
                            firebaseAnalytics.setUserProperty(pair.first, pair.second)
                        }
                    }
                    else -> sendLog(
                        logType = TimberLogs.Analytics,
                        tag = "FirebaseDispatcher sendEvent  Parser",
                        message = "key=$key , value =${value} not supported"
                    )
                }
            }

        // Nothing is logged until init() has set up the analytics instance
        if (::firebaseAnalytics.isInitialized) {
            // Runs after the loop, so any user id or property from this event's FirebaseData has
            // already been set when the event is logged.
            firebaseAnalytics.logEvent(eventName, bundle)

            // Compared with true because the flag is nullable.
            if (isDebugMode == true) {
                firebaseTimberLogs(eventName, bundle)
            }
        }
    }

    /**
     * Maps each Events value to the name sent to Firebase. Plain and EVMEREL_NOW variants usually
     * collapse to one name. Events not listed here get an empty string rather than an error.
     */
    private fun getEventTitle(eventType: Events): String {
        // Several events share one Firebase name and cannot be told apart by name alone. For
        // example, bag click, add favorites, bottom menu click, category menu click and checkout
        // errors all become "user_interaction".
        return when (eventType) {
            Events.SCREEN_VIEW -> "screen_view"
            Events.EVMEREL_LOGIN, Events.EVMEREL_NOW_SUCCESS_LOGIN -> "login"
            Events.EVMEREL_SIGN_UP, Events.EVMEREL_NOW_SIGN_UP -> "sign_up"
            Events.EVMEREL_ADD_TO_CART, Events.EVMEREL_NOW_ADD_TO_CART -> "add_to_cart"
            Events.EVMEREL_REMOVE_FROM_CART, Events.EVMEREL_NOW_REMOVE_FROM_CART -> "remove_from_cart"
            Events.EVMEREL_VIEW_CART, Events.EVMEREL_NOW_VIEW_CART -> "view_cart"
            Events.EVMEREL_BEGIN_CHECKOUT, Events.EVMEREL_NOW_BEGIN_CHECKOUT -> "begin_checkout"
            Events.EVMEREL_ADD_SHIPPING_INFO, Events.EVMEREL_NOW_ADD_SHIPPING_INFO -> "add_shipping_info"
            Events.EVMEREL_ADD_PAYMENT_INFO, Events.EVMEREL_NOW_ADD_PAYMENT_INFO -> "add_payment_info"
            Events.ADD_TO_WISH_LIST -> "add_to_wishlist"
            // Three separate events, product detail view and both view-item variants, all become
            // "view_item".
            Events.EVMEREL_PRODUCT_DETAIL_VIEW, Events.EVMEREL_VIEW_ITEM, Events.EVMEREL_NOW_VIEW_ITEM -> "view_item"
            Events.EVMEREL_PRODUCT_CLICK, Events.EVMEREL_NOW_SELECT_ITEM -> "select_item"
            // Item list views and product impressions both become "view_item_list".
            Events.EVMEREL_VIEW_ITEM_LIST, Events.EVMEREL_PRODUCT_IMPRESSION, Events.EVMEREL_NOW_VIEW_ITEM_LIST -> "view_item_list"
            Events.EVMEREL_NOW_VIEW_SEARCH_RESULTS, Events.EVMEREL_VIEW_SEARCH_RESULTS -> "view_search_results"
            // Only the plain order-complete event maps to "purchase"; no EVMEREL_NOW variant is
            // listed for it.
            Events.EVMEREL_ORDER_COMPLETE -> "purchase"
            Events.CHECKOUT_DELIVERY_TYPE_SELECT -> "checkout_delivery_method_select"
            Events.EVMEREL_BAG_CLICK -> "user_interaction"
            Events.EVMEREL_GIFT_ASSISTANT_SHOW_GIFTS_CLICK -> "hediye_asistani_hediyeleri_goster_click"
            Events.EVMEREL_ADD_FAVORITES -> "user_interaction"
            Events.EVMEREL_NOW_FILTER_APPLIED -> "evmerel_now_filter_applied"
            Events.EVMEREL_NOW_TRY_ANOTHER_SIZE_CLICKED -> "farkli_beden_deneme_click"
            Events.EVMEREL_NOW_CLICK -> "evmerel_now_click"
            Events.APP_SPLASH_AB_EVMEREL_SWITCH_CLICK -> "app_splash_ab_evmerel_switch_click"
            Events.EVMEREL_NOW_AVAILABILITY -> "evmerel_now_availability"
            Events.EVMEREL_NOW_ADD_ADDRESS -> "evmerel_now_adres_ekleme"
            Events.EVMEREL_VIEW_PROMOTION, Events.EVMEREL_NOW_VIEW_PROMOTION -> "view_promotion"
            Events.EVMEREL_PRIME_WIDGET_CLICK -> "prime_widget_click"
            Events.EVMEREL_SELECT_PROMOTION, Events.EVMEREL_NOW_SELECT_PROMOTION -> "select_promotion"
            Events.EVMEREL_NOW_SELECTED_GIFT_CATEGORY -> "evmerel_now_hediye_kategori_secimi"
            Events.EVMEREL_NOW_GIFT_WRAP_EVENT -> "evmerel_now_hediye_paketi_yap_bnr_click"
            Events.EVMEREL_NOW_GIFT_WRAP_BUTTON_CLICK_EVENT -> "evmerel_now_hediye_paketi_yap_btn_click"
            Events.EVMEREL_NOW_GIFT_WRAP_CONTINUE_BUTTON_CLICK_EVENT -> "evmerel_now_hediye_paketi_devam_et_click"
            Events.EVMEREL_NOW_GIFT_WRAP_APPLY_BUTTON_CLICK_EVENT -> "evmerel_now_hediye_paketi_yap_apply_click"
            Events.EVMEREL_NOW_VIEW_HOME -> "evmerel_now_home_view"
            Events.EVMEREL_REMOVE_FAVORITES -> "remove_from_wishlist"
            Events.HOPI_HHL_LIMITINI_OGREN_CLICK -> "hopi_hhl_limitini_ogren_click"
            Events.EVMEREL_SEARCH_IN_STORE -> "magazada_ara"
            Events.HOPI_LOGIN -> "hopi_login"
            Events.HOPI_USED -> "hopi_used"
            Events.EVMEREL_NOW_COMMENT_EVENT -> "evmerel_now_comment_event"
            Events.EVMEREL_FOLLOW_SELLER -> "saticiyi_takip_et"
            Events.EVMEREL_FOLLOW_SELLER_AND_EARN -> "saticiyi_takip_et_kazan"
            Events.EVMEREL_PRODUCT_DETAIL_COUPON_EARN -> "urun_detay_kupon_kazan"
            Events.EVMEREL_FIND_MY_SIZE_CLICK -> "bedenimi_bul"
            Events.EVMEREL_SELLER_PAGE_VISIT -> "satici_sayfasina_git"
            Events.EVMEREL_COMMENT_FILTERING -> "yorum_filtreleme"
            Events.EVMEREL_COMMENT_SORTING -> "yorum_siralama"
            Events.EVMEREL_FILTER_APPLIED -> "filter"
            Events.EVMEREL_CLICK_EVALUATION -> "yorum_tiklama"
            Events.EVMEREL_BOTTOM_MENU_CLICK, Events.EVMEREL_CATEGORY_MENU_CLICK, Events.CHECKOUT_ERRORS -> "user_interaction"
            Events.GO_TO_CART -> "go_to_cart"
            Events.BARCODE_SEARCH -> "barcode_search"
            Events.SEARCH_BUTTON_CLICKED -> "search_button_click"
            Events.COLOR_SELECT -> "color_select"
            Events.SIZE_SELECT -> "size_select"
            Events.POPULAR_PRODUCT_CLICK -> "popular_product_click"
            Events.RECENTLY_VIEWED_CLICK -> "recently_viewed_click"
            Events.PRODUCT_SHARE_CLICK -> "product_share_click"
            Events.COMMENTS_VIEW -> "comments_view"
            Events.FILTER_SELLER -> "filter_seller"
            Events.PRODUCT_COMMENTS_SORT -> "product_comments_sort"
            Events.NOW_EXPLORE_CLICK -> "now_explore_click"
            Events.TIKLA_GEL_CLICK -> "t\u0131kla_gel_click"
            Events.AVAILABLE_STORE_CLICK -> "available_store_click"
            Events.NEARBY_STORES_CLICK -> "nearby_stores_click"
            else -> {
                ""
            }
        }
    }
}

/**
 * Declared at top level, so it is called without a FirebaseDispatcher instance; sendEvent calls it
 * only in debug mode, after logEvent.
 */
fun firebaseTimberLogs(
    eventType: String,
    bundle: Bundle
) {
    // The bundle is converted to JSON first so the log shows keys and values rather than the
    // Bundle's own string form.
    val jsonObject = convertBundleToJsonObject(bundle)
    val jsonParams = getJsonPretty(jsonObject)
    // The message puts the Firebase event name on the first line and the pretty-printed params
    // after a line break.
    sendLog(
        logType = TimberLogs.Analytics,
        tag = "FirebaseDispatcher sendEvent:: ",
        message = "$eventType \n params = $jsonParams "
    )
}
