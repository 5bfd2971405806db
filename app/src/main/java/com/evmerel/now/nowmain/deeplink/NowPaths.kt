/*
 * Names seven paths, each paired with the literal text it stands for.
 */
package com.evmerel.now.nowmain.deeplink

enum class NowPaths(val text: String) {
    PRODUCT("product"),
    ORDER_TRACKING("orderTracking"),
    CATEGORIES("categories"),
    BASKET("basket"),
    ORDER("order"),
    /**
     * Unlike the camel-case texts, this text is hyphenated.
     */
    GIFT("send-gift-package"),
    HOME("home")
}
