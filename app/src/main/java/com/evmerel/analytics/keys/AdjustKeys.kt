/*
 * Gives each Adjust event parameter one enum entry whose value is the exact name sent. Through
 * AnalyticsKey, the entries can be used wherever a key of any target is expected.
 */
package com.evmerel.analytics.keys

/** Parameter keys of Adjust events; value is the parameter name sent. */
enum class AdjustKeys(override val value: String) : AnalyticsKey {
    ADJUST_CUSTOM("adjust_custom"),
    CATEGORY("category"),
    CUSTOMER_TYPE("customer_type"),
    ITEM_LIST_NAME("item_list_name"),
    ITEM_VENDOR("item_vendor"),
    ITEM_VENDOR_ID("item_vendor_id"),
    PRODUCT_BRAND("product_brand"),
    PRODUCT_CATEGORY("product_category"),
    PRODUCT_ID("product_id"),
    PRODUCT_MERCHANT("product_merchant"),
    PRODUCT_NAME("product_name"),
    PRODUCT_PRICE("product_price"),
    PRODUCT_SEASON("product_season"),
    QUANTITY("quantity"),
    RAW_ORDER_REVENUE("raw_order_revenue"),
    SHA_MAIL("sha_mail"),
    SHA_PHONE("sha_phone"),
    TOTAL_ORDER_REVENUE("total_order_revenue"),
    TRANSACTION_ID("transaction_id"),
    /**
     * Every entry name is its value in upper case, and new entries should keep that pattern.
     */
    USER_ID("user_id");
}
