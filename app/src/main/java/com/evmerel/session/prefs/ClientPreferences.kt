/*
 * Supplies a concrete PreferencesManager for the app together with the key strings that callers
 * pass to its get and put methods.
 */
package com.evmerel.session.prefs

import android.content.Context

/**
 * Adds no behaviour of its own: every read and write goes through the inherited methods into the
 * SecurePreferences file network_prefs.xml, whose password is built from the device identifier
 * plus a fixed package string.
 */
class ClientPreferences(context: Context): PreferencesManager(context) {
    /**
     * The stored key is each constant's value, not its name, so changing a value makes data
     * already saved under the old text unreachable; values are not required to match their names.
     */
    companion object {
        const val CART_TOTAL_AMOUNT = "CART_TOTAL_AMOUNT"
        const val ENVIRONMENT_SELECTION = "ENVIRONMENT_SELECTION"
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        const val FAV_LIST = "FAV_LIST"
        const val GUEST_BASKET_TOKEN = "GUEST_BASKET_TOKEN"
        const val GUEST_ORDER_DETAIL_TOKEN = "GUEST_ORDER_DETAIL_TOKEN"
        /**
         * This value has a space where the name has an underscore, so it must always be read
         * through the constant, as GetOnGiftJourneyUseCase does.
         */
        const val IS_ON_GIFT_JOURNEY = "IS_ON GIFT_JOURNEY"
        const val IS_DURING_WORKING_HOURS = "IS_DURING_WORKING_HOURS"
        const val IS_FIRST_INIT = "IS_FIRST_INIT"
        const val IS_FIRST_INIT_FOR_SCOPE = "IS_FIRST_INIT_FOR_SCOPE"
        const val BASKET_ITEM_COUNT = "BASKET_ITEM_COUNT"
        const val COLOR_TEST_MODE = "COLOR_TEST_MODE"
        const val MUST_UPDATE = "MUST_UPDATE"
        const val SHOW_WIDGET_TYPE = "SHOW_WIDGET_TYPE"
        const val SSL_TEST_MODE = "SSL_TEST_MODE"
        const val EVMEREL_USER = "EVMEREL_USER"
        const val EVMEREL_SEARCH_HISTORY = "EVMEREL_SEARCH_HISTORY"
        const val EVMEREL_SHOWED_FOLLOW_EARN_COUPONS = "EVMEREL_SHOWED_FOLLOW_EARN_COUPONS"
        /**
         * Holds the same text as RECENTLY_VIEWED_PRODUCTS, so both constants address one entry and
         * a write through either replaces what the other reads.
         */
        const val EVMEREL_RECENTLY_VIEWED_PRODUCTS = "RECENTLY_VIEWED_PRODUCTS"
        /**
         * The value does not follow the constant's name, so a lookup built from the name would
         * miss this entry.
         */
        const val IS_FIRST_OPEN_FOR_EVMEREL_NOW = "pref_is_first_open_for_boynernow"
        const val NOW_GUEST_BASKET_TOKEN = "NOW_GUEST_BASKET_TOKEN"
        const val NOW_GUEST_ADDRESS_DTO = "NOW_GUEST_ADDRESS_DTO"
        const val ADVERTISING_ID = "ADVERTISING_ID"
        const val USER_OPT_IN = "user_gdpr_optin"
        const val USER_SIGNUP_DATE = "user_signup_date"
        const val USER_LAST_TRANSACTION_DATE = "User_Last_Transaction_Date"
        const val USER_LAST_VISIT_DATE = "User_Last_Visit_Date"
        const val USER_LAST_TRANSACTION_MERCHANT = "USER_LAST_TRANSACTION_MERCHANT"
        const val USER_LAST_TRANSACTION_CATEGORY = "USER_LAST_TRANSACTION_CATEGORY"
        const val USER_HOPI_POINT = "User_Hopi_Point"
        const val USER_HOPI_USED = "User_Hopi_Used"
        const val USER_HASO_ACTIVATION = "user_haso_activation"
        const val USER_HASO_DEFINE = "user_haso_define"
        const val USER_TOTAL_TRANSACTION = "USER_TOTAL_TRANSACTION"
        const val USER_TOTAL_BASKET_AMOUNT = "User_Total_Basket_Amount"
        const val USER_LAST_TRANSACTION_PLATFORM = "User_Last_Transaction_Platform"
        const val USER_REGISTERED_PLATFORM = "User_Registered_Platform"
        const val USER_RECENT_PRODUCTS = "USER_RECENT_PRODUCTS"
        const val USER_FAVORITE_BRAND = "USER_FAVORITE_BRAND"
        const val USER_FAVORITE_CATEGORY = "USER_FAVORITE_CATEGORY"
        const val USER_FAVORITE_MERCHANT = "USER_FAVORITE_MERCHANT"
        const val USER_HASH_EMAIL_SHA256 = "USER_HASH_EMAIL_SHA256"
        const val USER_HASH_PHONE_SHA256 = "USER_HASH_PHONE_SHA256"
        const val USER_HASH_PHONE_MD5 = "USER_HASH_PHONE_MD5"
        const val USER_HASH_EMAIL_MD5 = "USER_HASH_EMAIL_MD5"
        const val USER_TOTAL_TRANSACTION_REVENUE = "USER_TOTAL_TRANSACTION_REVENUE"
        const val USER_EMAIL_NOTIFICATION_STATUS = "USER_EMAIL_NFC_STATUS"
        const val USER_SMS_NOTIFICATION_STATUS = "USER_SMS_NFC_STATUS"
        const val SHOULD_SHOW_LOGIN_MODAL = "SHOULD_SHOW_LOGIN_MODAL"
        const val PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL = "PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL"
        const val SEARCH_HISTORY = "SEARCH_HISTORY"
        const val RECENTLY_VIEWED_PRODUCTS = "RECENTLY_VIEWED_PRODUCTS"
        const val HOPI_NOW_OFFER_DTO = "HOPI_NOW_OFFER_DTO"
        const val HOPI_OFFER = "HOPI_OFFER"
    }
}
