/*
 * Lists routes where the bottom bar is hidden and answers that question for a route string.
 */
package com.evmerel.now.nowmain.root

import com.evmerel.now.core.ext.getSafeTrue

enum class BottomBarStatus(val routeID: String, val isShown: Boolean) {
    PRODUCT_DETAIL("PRODUCT_DETAIL/{PRODUCT_ID}/{LOCATION_ID}/{FROM}/{SEARCH_KEY}/{IS_NOW_SCOPE}",isShown = false),
    DETAIL_WEB_VIEW("DETAIL_WEB_VIEW_ROUTE/{URL}",isShown = false),
    CHECKOUT(
        "checkout/{pickupLocationId}/{cargoText}/{isCargoFree}/{storeName}",
        isShown = false
    ),
    CHECKOUT_APPROVE("approve",isShown = false),
    CHECKOUT_SUCCESS("checkout_success/{orderCode}/{giftVariants}/{maskedPan}/{storeName}/{date}/{time}/{deliveryTime}",isShown = false),
    GIFT_WRAP("gift_wrap_route", isShown = false),
    OTP("otp/{REGISTER_RESPONSE_MODEL}/{SHOULD_GO_BACK}/{IS_LOGIN_ARGUMENT}",isShown = false);

    companion object {
        fun isShown(route: String): Boolean {
            // Takes the first entry in declaration order whose pattern equals the route or
            // contains it. For example, "checkout" matches CHECKOUT before CHECKOUT_SUCCESS, and
            // an empty route matches PRODUCT_DETAIL. Every entry has isShown false, so any match
            // yields false, and only a miss hands null to getSafeTrue.
            val rootNavigation = entries.firstOrNull { status ->
                status.routeID == route || status.routeID.contains(route)
            }
            return rootNavigation?.isShown.getSafeTrue()
        }
    }
}
