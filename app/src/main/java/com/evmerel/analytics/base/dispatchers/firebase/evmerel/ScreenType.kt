package com.evmerel.analytics.base.dispatchers.firebase.evmerel

/** Screen types of the Evmerel (non-Now) screens; type is the value sent. */
enum class ScreenType(val type: String) {
    BAG("BAG"),
    BASKET("BASKET"),
    CHECKOUT("CHECKOUT"),
    EVMEREL_PRODUCT_DETAIL("EVMEREL_PRODUCT_DETAIL"),
    EVMEREL_PRODUCT_LIST("EVMEREL_PRODUCT_LIST"),
    FAVORITES("FAVORITES"),
    HOME("HOME"),
    MY_ACCOUNT("MY_ACCOUNT"),
    ONBOARD("ONBOARD"),
    PRODUCT_DETAIL("PRODUCT_DETAIL"),
    PRODUCT_LIST("PRODUCT_LIST"),
    REGISTER("REGISTER"),
    SEARCH("SEARCH"),
    TRANSACTION("TRANSACTION");
}
