/*
 * Holds the values that describe an add-to-cart action for analytics. Screen name, screen type,
 * section, add-to-cart place and design version default to the favorites-screen constants. The
 * caller supplies the merchant, product and user details.
 */
package com.evmerel.favorites.presentation.favorites.layouts

import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

/**
 * Most product and user fields are nullable but have no default, so each must still be passed,
 * even as null. insiderProcessType is the only var: it starts as null and can be assigned after
 * the object is built.
 */
data class AddToCardData(
    val screenName: String = ScreenName.EVMEREL_FAVORITES_SCREEN.value,
    val screenType: String = ScreenType.FAVORITES.type,
    val section: String = BnrSection.EVMEREL.section,
    val addToCartPlace: String = ScreenType.FAVORITES.type,
    val designVersion: String = DesignVersion.NEW_DESIGN.version,
    val merchantName: String,
    val merchantId: String,
    val productId: String?,
    val productSeason: String?,
    val firstImageURL: String?,
    val productName: String?,
    val productBrand: String?,
    val productCategories: String?,
    val productPrice: Double?,
    val productVariant: Int?,
    val productSize: String?,
    val screenClass: String,
    val loginStatus: Boolean,
    val userEmail: String?,
    val userPhone: String?,
    val itemListName: String?,
    val strikeThroughPriceToShowOnScreen: Double?,
    val eventId: String?,
    val userId: String?,
    var insiderProcessType: InsiderProcessType? = null
)
