package com.evmerel.basket.presentation.cart

import androidx.navigation.NavController

// Route constants for basket navigation
const val BASKET_ROUTE = "BASKET_ROUTE"
const val HOPI_QR_ROUTE = "hopi_qr_route"
const val HOPI_CAMPAIGN_ROUTE = "hopi_campaign_route"

/**
 * Extension functions for basket navigation
 */
fun NavController.navigateToBasket() {
    // Goes through the NewRelic navigation wrapper, unlike navigateToHopiCampaign and
    // navigateBackToBasket, which call navigate directly.
    navigate(BASKET_ROUTE)
}
fun NavController.navigateToHopiQr() {
    navigate(HOPI_QR_ROUTE)
}

fun NavController.navigateToHopiCampaign() {
    // Everything above the basket entry is popped first, so the campaign screen sits directly on
    // top of the basket.
    navigate(HOPI_CAMPAIGN_ROUTE) {
        // HopiCampaignScreen açıldığında sepet ekranını SILMIYORUZ
        popUpTo(BASKET_ROUTE) {
            // inclusive = false: Sepet ekranının kendisini silme
            inclusive = false
        }
    }
}

/**
 * Navigate back from Hopi campaign to basket screen
 */
fun NavController.navigateBackToBasket() {
    // Pops whatever is above the existing basket entry, such as the campaign screen, before
    // navigating to BASKET_ROUTE.
    navigate(BASKET_ROUTE) {
        launchSingleTop = true
        // Sepet ekranına dönerken hopi campaign'ı kapat
        popUpTo(BASKET_ROUTE) {
            // inclusive = false: Sepet ekranını kapatmıyoruz
            inclusive = false
        }
    }
}
