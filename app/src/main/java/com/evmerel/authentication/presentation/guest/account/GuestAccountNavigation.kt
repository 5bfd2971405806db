/*
 * Registers the guest account destination and wires each screen callback to navigation. Login and
 * register open the auth flow through navController, store search and order tracking use lambdas
 * supplied by the caller, and back calls navigateToHome instead of popping the back stack.
 */
package com.evmerel.authentication.presentation.guest.account

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.authentication.presentation.auth.navigateRouteToAuth

/**
 * navController is used only for the auth flow. The other targets come from the caller, so this
 * graph holds no routes for them.
 */
fun NavGraphBuilder.guestAccountScreen(
    navController: NavController,
    navigateToFindStore: (route: String) -> Unit,
    navigateToHome: () -> Unit,
    navigateToGuestOrderTracking: () -> Unit,
) {
    composable(
        route = GUEST_ACCOUNT_ROUTE,
    ) {
        // Login and register differ only in goRoute, and both pass PROFILE_ROUTE as
        // fromRoute. Find store always receives FIND_STORE_ROUTE.
        GuestAccountScreen(
            onLogin = {
                navController.navigateRouteToAuth(
                    fromRoute = PROFILE_ROUTE,
                    goRoute = "login",
                )
            },
            onRegister = {
                navController.navigateRouteToAuth(
                    fromRoute = PROFILE_ROUTE,
                    goRoute = "register",
                )
            },
            onStore = {
                navigateToFindStore.invoke(FIND_STORE_ROUTE)
            },
            onOrder = {
                navigateToGuestOrderTracking.invoke()
            },
            navigateToBack = {
                navigateToHome.invoke()
            },
        )
    }
}
