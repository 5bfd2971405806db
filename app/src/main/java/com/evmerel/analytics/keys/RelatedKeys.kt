package com.evmerel.analytics.keys

/** Parameter keys of Related Digital events; value is the parameter name sent. */
enum class RelatedKeys(override val value: String) : AnalyticsKey {
    BANNER_ID("banner_id"),
    BANNER_NAME("banner_name"),
    BARCODES("barcodes"),
    EVMEREL_CHANNEL("evmerel_channel"),
    OM_URI("om_uri"),
    ORDER_CODE("order_code"),
    PAYMENT_TYPE("payment_type"),
    PRICES("prices"),
    QUANTITY("quantity"),
    SEARCH_KEY("search_key"),
    SEARCH_RESULT_COUNT("search_result_count"),
    SWITCH_BRAND("switch_brand"),
    SWITCH_PAGE("switch_page"),
    VISITOR_ID("visitor_id");
}
