/*
 * Opens the delivery screens from checkout. Each helper first stores its arguments in the saved
 * state of the current back stack entry, under string keys, and then navigates, so the values sit
 * on the entry that opened the delivery screen.
 */
package com.evmerel.basket.presentation.checkout.delivery

import android.net.Uri
import androidx.navigation.NavController
import com.evmerel.session.model.Address

const val DELIVERY_ROUTE = "delivery"
const val DELIVERY_GUEST_NEW_ADDRESS_ROUTE = "guest_new_address_delivery?email={email}"

fun NavController.navigateToDelivery(
    address: Address? = null,
    index: Int? = null,
){
    // A null address leaves any address stored earlier on the entry unchanged.
    address?.let {
        currentBackStackEntry?.savedStateHandle?.set(
            "CHECKOUT_DELIVERY_SELECTED_ADDRESS_ARG",
            address
        )
    }
    // The index is written even when null, so it replaces an earlier tab index.
    currentBackStackEntry?.savedStateHandle?.set(
        "CHECKOUT_DELIVERY_SELECTED_TAB_INDEX",
        index
    )
    this.navigate(DELIVERY_ROUTE)
}

fun NavController.navigateToDeliveryGuestNewAddress(
    address: Address? = null,
    homeAddress: Address? = null,
    index: Int? = null,
) {
    address?.let {
        currentBackStackEntry?.savedStateHandle?.set(
            "CHECKOUT_DELIVERY_SELECTED_ADDRESS_ARG",
            it
        )
    }
    homeAddress?.let {
        currentBackStackEntry?.savedStateHandle?.set(
            "CHECKOUT_DELIVERY_HOME_ADDRESS_ARG",
            it
        )
    }
    currentBackStackEntry?.savedStateHandle?.set(
        "CHECKOUT_DELIVERY_SELECTED_TAB_INDEX",
        index
    )
    // E-posta query param olarak ekle (NavType.StringType + defaultValue null ile uyumlu)
    this.navigate("guest_new_address_delivery?email=${Uri.encode(address?.email)}") {
        // Entries above checkout are popped, and checkout itself stays below the guest screen.
        popUpTo("checkout") { inclusive = false }
    }
}
