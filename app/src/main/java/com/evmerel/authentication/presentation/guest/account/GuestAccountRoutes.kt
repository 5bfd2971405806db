/*
 * Guest account routes; opening the guest account screen pops the back stack through the profile
 * destination, removing it too.
 */
package com.evmerel.authentication.presentation.guest.account

import androidx.navigation.NavController

const val GUEST_ACCOUNT_ROUTE = "GUEST_ACCOUNT_ROUTE"
const val PROFILE_ROUTE = "PROFILE_ROUTE"
const val FIND_STORE_ROUTE = "FIND_STORE_ROUTE"

fun NavController.navigateToGuestAccount() {
    navigate(route = GUEST_ACCOUNT_ROUTE) {
        popUpTo(PROFILE_ROUTE) {
            inclusive = true
        }
    }
}
