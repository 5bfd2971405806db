package com.evmerel.now.nowmain.deeplink

/**
 * Targets a deep link resolves to; listing and product ids are String, category and Evmerel product
 * ids Int.
 */
sealed interface DeeplinkNavigationRoutes {
    data class NavigateToProductDetail(val id: String, val locationId: String) :
        DeeplinkNavigationRoutes

    data class NavigateToListing(val id: String, val locationId: String) :
        DeeplinkNavigationRoutes

    data class NavigateToCategory(val id: Int) : DeeplinkNavigationRoutes

    data class NavigateToEvmerelProductDetail(val id: Int, val address: String, val homeTown: String) :
        DeeplinkNavigationRoutes
}
