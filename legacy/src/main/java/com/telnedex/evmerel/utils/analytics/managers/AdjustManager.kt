/*
 * Sends the app's analytics events to the Adjust SDK. init must run first: it starts Adjust and
 * registers activity callbacks that report resume and pause. Each track call asks getToken for the
 * Adjust token of the event type, fills partner parameters from the event's string params and its
 * object map paramsPlus, and sets revenue and order id for the two order-based types. It then
 * hands the event to Adjust and logs it. Built with TARGET_ADJUST, so trackIfGood forwards only
 * events whose type accepts that target. Any exception inside track is logged instead of
 * propagating.
 */
package com.telnedex.evmerel.utils.analytics.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.analytics.TrackedEvent
import com.telnedex.evmerel.utils.analytics.TrackerProvider
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.safeGet
import timber.log.Timber

/**
 * rtyf2a - Sepet görüntüleme
 * gcmb8j - Ürüne Sepete Ekle Token
 * t9fukf - Ürünleri listeleme
 * 4wd45w - Ürünü görüntüleme
 * uy95w2 - Ürünü favoriye ekle
 * j7nq0g - Sipariş tamamlandı
 * 3wtvo4 - Giriş yap
 * nryr9w - Kayıt ol
 * 42tkb8 - Evmerel anasayfa görüntüleme
 * hhs978 - EvmerelNow - Ürünü görüntüleme
 * ahogqf - EvmerelNow - Ürünü Sepete Ekle
 * 1lte1s - EvmerelNow - ListPage View
 * g9pcg2 - Evmerel Now - custom login
 * ec5w4d - Evmerel Now - custom signup
 * xzowjg - Evmerel Now - Sepet Görüntüleme
 * xm6ysy - Evmerel Now - Ürünü Favoriye Ekle
 * tise34 - Evmerel Now - Uygulmaya Giriş
 * 8zeodn - Evmerel Now - Uygulmaya Giriş - Onboarding
 * **/
class AdjustManager : TrackerProvider(TARGET_ADJUST) {
    /**
     * Partner parameter names; for multi-item events the product keys carry comma-joined lists.
     */
    object AdjustKeys {
        const val USER_ID = "user_id"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_PRICE = "product_price"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_CATEGORY = "product_category"
        const val CATEGORY = "listing_page_category"
    }

    /**
     * Only resume and pause are forwarded, which Adjust uses to start and end sessions; the other
     * callbacks do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Most types choose between two tokens depending on whether params["CD_BRN_SECTION_KEY"]
     * equals the BnrSections.EvmerelNow value. These branches use params!!, so a null params throws
     * here, and the catch in track() drops the event.
     */
    private fun getToken(event: TrackedEvent): String {
        // EVMEREL_HOME_VIEWED, ORDER_COMPLETED and the EVMEREL_NOW_ types return fixed tokens
        // without reading params. EVMEREL_NOW_ADD_TO_FAVORITE shares its token with the EvmerelNow
        // branch of ADD_TO_FAVORITE, and EVMEREL_NOW_LIST_PAGE_VIEW shares its token with that of
        // the list types. Any unlisted type gets an empty token.
        return when (event.event) {
            TrackedEvent.EventType.LOGIN -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "g9pcg2" else "3wtvo4"
            TrackedEvent.EventType.SIGN_UP -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "ec5w4d" else "nryr9w"
            TrackedEvent.EventType.ADD_TO_CART -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "ahogqf" else "gcmb8j"
            TrackedEvent.EventType.VIEW_CART -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "xzowjg" else "rtyf2a"
            TrackedEvent.EventType.VIEW_PRODUCT_LIST, TrackedEvent.EventType.VIEW_SEARCH_RESULT -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "1lte1s" else "t9fukf"
            TrackedEvent.EventType.EVMEREL_HOME_VIEWED -> "42tkb8"
            TrackedEvent.EventType.PRODUCT_DETAIL_VIEW -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "hhs978" else "4wd45w"
            TrackedEvent.EventType.ADD_TO_FAVORITE -> if (event.params!!["CD_BRN_SECTION_KEY"] == FirebaseAnalyticsManager.BnrSections.EvmerelNow.value) "xm6ysy" else "uy95w2"
            TrackedEvent.EventType.ORDER_COMPLETED -> "j7nq0g"
            TrackedEvent.EventType.EVMEREL_NOW_ADD_TO_FAVORITE -> "xm6ysy"
            TrackedEvent.EventType.EVMEREL_NOW_SESSIONS_START -> "tise34"
            TrackedEvent.EventType.EVMEREL_NOW_FIRST_OPENED -> "8zeodn"
            TrackedEvent.EventType.EVMEREL_NOW_LIST_PAGE_VIEW -> "1lte1s"
            else -> ""
        }
    }

    override fun init(context: Context) {
        val adjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)

        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        // Starts the SDK with this config. The callbacks below are registered only when the
        // application context is an Application; otherwise the safe cast gives null and no resume
        // or pause reaches Adjust.
        Adjust.onCreate(adjustConfig)
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun track(event: TrackedEvent?) {
        try {
            // The token is resolved first, so a null event, or null params for most types, throws
            // here, and the catch below drops the event before anything is sent.
            val adjustEvent = AdjustEvent(getToken(event!!))
            when (event.event) {
                TrackedEvent.EventType.LOGIN -> {
                    // Values are cast with as String?, so a non-string USER_ID_KEY value throws
                    // ClassCastException and drops the event, while a missing key just passes
                    // null.
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.SIGN_UP -> {
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.ADD_TO_CART -> {
                    // Product data comes from paramsPlus rather than the string params. If the
                    // entry is missing, id.toString() on the null result gives the text "null" for
                    // product_id.
                    val productDetailResult = event.paramsPlus!!["PRODUCT_DETAIL_KEY"] as ProductDetailResult?
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, safeGet(productDetailResult?.id.toString()))
                    // The displayed price text goes through getDoublePrice and is sent back as
                    // text, whereas PRODUCT_DETAIL_VIEW reads displayPriceDouble directly.
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, productDetailResult?.displayPriceWithTL.getDoublePrice().toString())
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, safeGet(productDetailResult?.displayName))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, safeGet(productDetailResult?.googleCategoryName))
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.VIEW_CART -> {
                    // Builds four parallel lists with one entry per grouped basket item and sends
                    // each one joined by commas: items with ids 5 and 9 give product_id "5,9". A
                    // null basket or item list leaves every list empty, so each parameter is an
                    // empty string.
                    val basket = event.paramsPlus!!["BASKET_KEY"] as Basket?
                    val product_ids = mutableListOf<String>()
                    val product_prices = mutableListOf<String>()
                    val product_names = mutableListOf<String>()
                    val product_categories = mutableListOf<String>()
                    basket?.groupedItemList?.let {
                        for (items in it) {
                            product_ids.add(safeGet(items.id.toString()))
                            product_prices.add(items.displayPriceWithTL.getDoublePrice().toString())
                            product_names.add(safeGet(items.displayName))
                            product_categories.add(safeGet(items.productCategories))
                        }
                    }
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, product_ids.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, product_prices.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, product_names.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, product_categories.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.VIEW_PRODUCT_LIST, TrackedEvent.EventType.VIEW_SEARCH_RESULT -> {
                    // The list name is sent as the category, and this type adds the user id before
                    // the products.
                    adjustEvent.addPartnerParameter(AdjustKeys.CATEGORY, event.params!!["ITEM_LIST_NAME_KEY"] as String?)
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                    val product_ids = mutableListOf<String>()
                    val product_prices = mutableListOf<Any?>()
                    val product_names = mutableListOf<String>()
                    val product_categories = mutableListOf<String>()
                    // The cast is unchecked because of erasure, so a list of another element type
                    // passes here and fails only when an element is read as Product, which the
                    // catch handles.
                    val products = event.paramsPlus!!["PRODUCT_LIST_KEY"] as MutableList<Product?>?

                    products?.let {
                        for (product in it) {
                            // Null products are skipped, and all four adds happen together, so the
                            // nth entries of the lists describe the same product. Prices are the
                            // raw displayPrice values joined through toString, so a null price
                            // shows as "null".
                            product?.let {
                                product_ids.add(safeGet(product.id.toString()))
                                product_prices.add(product.displayPrice)
                                product_names.add(safeGet(product.displayName))
                                product_categories.add(safeGet(product.googleCategoryName))
                            }
                        }
                    }

                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, product_ids.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, product_prices.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, product_names.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, product_categories.joinToString(","))

                }
                TrackedEvent.EventType.EVMEREL_HOME_VIEWED -> {
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.PRODUCT_DETAIL_VIEW -> {
                    val productDetailResult = event.paramsPlus!!["PRODUCT_DETAIL_KEY"] as ProductDetailResult?
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, safeGet(productDetailResult?.id.toString()))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, productDetailResult?.displayPriceDouble.toString())
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, safeGet(productDetailResult?.displayName))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, safeGet(productDetailResult?.googleCategoryName))
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.ADD_TO_FAVORITE -> {
                    // Every field comes from the string params; the price text goes through
                    // safeGet and getDoublePrice before being sent.
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, safeGet(event.params!!["PRODUCT_ID_KEY"] as String?))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, safeGet(event.params!!["PRODUCT_PRICE_KEY"] as String?).getDoublePrice().toString())
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, safeGet(event.params!!["PRODUCT_NAME_KEY"] as String?))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, safeGet(event.params!!["PRODUCT_CATEGORIES_KEY"] as String?))
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                TrackedEvent.EventType.ORDER_COMPLETED -> {
                    // Item lists are built as for VIEW_CART. In addition, revenue is set from the
                    // order total in CURRENCY and the order id from orderID, with safeGet's
                    // fallback used when the order or total is missing.
                    val basket = event.paramsPlus!!["BASKET_KEY"] as Basket?
                    val order = event.paramsPlus!!["ORDER_KEY"] as Order?
                    val product_ids = mutableListOf<String>()
                    val product_prices = mutableListOf<String>()
                    val product_names = mutableListOf<String>()
                    val product_categories = mutableListOf<String>()
                    basket?.groupedItemList?.let {
                        for (items in it) {
                            product_ids.add(safeGet(items.id.toString()))
                            product_prices.add(safeGet(items.displayPriceWithTL.getDoublePrice()).toString())
                            product_names.add(safeGet(items.displayName))
                            product_categories.add(safeGet(items.productCategories))
                        }
                    }
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, product_ids.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, product_prices.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, product_names.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, product_categories.joinToString(","))
                    adjustEvent.setRevenue(safeGet(order?.orderTotal?.getDoublePrice()), CURRENCY)
                    adjustEvent.setOrderId(safeGet(order?.orderID.toString()))
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                // Items come from order.orderItemList rather than a basket. The order id sent is
                // evmerelNowDelivery's deliveryId, not orderID.
                TrackedEvent.EventType.EVMEREL_NOW_ADD_TO_FAVORITE -> {
                    val order = event.paramsPlus!!["ORDER_KEY"] as Order?
                    val receipt = order?.evmerelNowDelivery
                    val product_ids = mutableListOf<String>()
                    val product_prices = mutableListOf<String>()
                    val product_names = mutableListOf<String>()
                    val product_categories = mutableListOf<String>()
                    order?.orderItemList?.let {
                        for (items in it) {
                            // Items may be null here; items?.id.toString() then gives "null"
                            // instead of skipping the entry as the list branch does.
                            product_ids.add(safeGet(items?.id.toString()))
                            product_prices.add(safeGet(items?.salePrice.toString()))
                            product_names.add(safeGet(items?.displayName))
                            product_categories.add(safeGet(items?.productGtm?.category))
                        }
                    }
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_ID, product_ids.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_PRICE, product_prices.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_NAME, product_names.joinToString(","))
                    adjustEvent.addPartnerParameter(AdjustKeys.PRODUCT_CATEGORY, product_categories.joinToString(","))
                    adjustEvent.setRevenue(safeGet(order?.orderTotal?.getDoublePrice()), CURRENCY)
                    adjustEvent.setOrderId(safeGet(receipt?.deliveryId.toString()))
                    // Unlike the other branches, this one passes the user id through safeGet.
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, safeGet(event.params!!["USER_ID_KEY"] as String?))
                }
                // This branch and the default branch below add only the user id, so a type such as
                // EVMEREL_NOW_FIRST_OPENED sends just its token and that parameter.
                TrackedEvent.EventType.EVMEREL_NOW_SESSIONS_START -> {
                    adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
                }
                else -> adjustEvent.addPartnerParameter(AdjustKeys.USER_ID, event.params!!["USER_ID_KEY"] as String?)
            }
            Adjust.trackEvent(adjustEvent)
            // The logged JSON holds only the string params; objects from paramsPlus are not
            // included.
            logEvent(event.event.name, getJsonPretty(convertStringMapToJsonObject(event.params)))
            Timber.log(Log.INFO, "EventLogs" + AdjustManager::class.java.simpleName + " -> " + adjustEvent)
        } catch (ignore: Exception) {
            // An exception thrown before trackEvent means nothing is sent, and one thrown after it
            // only loses the log lines. In both cases the message is logged as an error and track
            // returns normally.
            Timber.e(ignore.localizedMessage)
        }
    }
}
