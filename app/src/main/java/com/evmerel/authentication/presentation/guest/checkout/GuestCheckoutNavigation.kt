package com.evmerel.authentication.presentation.guest.checkout

import androidx.navigation.NavController

const val GUEST_CHECKOUT_ROUTE = "GUEST_CHECKOUT_ROUTE"

/** The basket's guest delivery address destination, with the e-mail as its query argument. */
internal const val GUEST_DELIVERY_ROUTE = "guest_new_address_delivery?email="

fun navigateToGuestCheckout(navController: NavController) {
    navController.navigate(GUEST_CHECKOUT_ROUTE)
}
