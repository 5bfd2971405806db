/*
 * Navigation routes of the Now basket screens, and NavController helpers that open them.
 */
package com.evmerel.now.basket.cart

import androidx.navigation.NavController

const val BASKET_ROUTE = "basket"
const val HOPI_QR_ROUTE = "hopi_qr_route"
const val HOPI_CAMPAIGN_ROUTE = "hopi_campaign_route"
const val GIFT_WRAP_ROUTE = "gift_wrap_route"

fun NavController.navigateToBasket() {
    navigate(BASKET_ROUTE)
}

fun NavController.navigateToHopiQr() {
    navigate(HOPI_QR_ROUTE)
}

fun NavController.navigateToHopiCampaign() {
    // Pops the screens above the basket and keeps the basket, so going back from the campaign
    // lands there.
    navigate(HOPI_CAMPAIGN_ROUTE) {
        popUpTo(BASKET_ROUTE) {
            inclusive = false
        }
    }
}

fun NavController.navigateToGiftWrapScreen() {
    navigate(GIFT_WRAP_ROUTE)
}

fun NavController.navigateBackToBasket() {
    // Clears the screens above the basket and reuses the basket's entry instead of stacking a
    // second one.
    navigate(BASKET_ROUTE) {
        popUpTo(BASKET_ROUTE) {
            inclusive = false
        }
        launchSingleTop = true
    }
}
