/*
 * Registers the authentication pop-up as a dialog destination and provides navigation helpers that
 * fill its REDIRECT route argument. Callers navigate with a concrete redirect value. The dialog
 * reads that value back and opens AuthContent in pop-up mode, telling it whether the flow began at
 * checkout.
 */
package com.evmerel.authentication.presentation.auth

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.evmerel.core.ext.getSafeFalse

/**
 * The {REDIRECT} placeholder must match the argument name read in the dialog builders, because
 * navigation replaces it textually with a RedirectTypes type string.
 */
const val AUTH_POP_UP_ROUTE = "AUTH_POP_UP_ROUTE/{REDIRECT}"
const val AUTH_POP_UP_ROUTE_FOR_CHECKOUT = "AUTH_POP_UP_ROUTE/{REDIRECT}"

/**
 * Picks the CHECKOUT or POPUP redirect type from the flag and substitutes it into the route
 * template.
 */
fun NavController.navigateToAuthPopUp(isFromCheckout: Boolean) {
    return navigate(
        AUTH_POP_UP_ROUTE.replace(
            "{REDIRECT}", if (isFromCheckout) RedirectTypes.CHECKOUT.type
            else RedirectTypes.POPUP.type
        )
    )
}

fun NavGraphBuilder.authPopUpScreen(
    navController: NavController,
    navigateOrder: () -> Unit
) {
    // Setting usePlatformDefaultWidth to false lets the content size itself instead of taking the
    // platform's default dialog width.
    dialog(
        route = AUTH_POP_UP_ROUTE,
        arguments = listOf(navArgument("REDIRECT") { type = NavType.StringType }),
        dialogProperties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        AuthContent(
            popup = true,
            isFromCheckout = it.arguments?.getString("REDIRECT")
                ?.contains(RedirectTypes.CHECKOUT.type).getSafeFalse(),
            navController = navController,
            loginFlag = 0,
            navigateToOrder = navigateOrder
        )
    }
}

/**
 * Builds the same route as navigateToAuthPopUp(true).
 */
fun NavController.navigateToAuthPopUpForCheckout() {
    return navigate(
        AUTH_POP_UP_ROUTE.replace(
            "{REDIRECT}", RedirectTypes.CHECKOUT.type
        )
    )
}

fun NavGraphBuilder.authPopUpScreenForCheckout(
    navController: NavController,
    navigateOrder: () -> Unit
) {
    dialog(
        route = AUTH_POP_UP_ROUTE,
        dialogProperties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        AuthContent(
            popup = true,
            isFromCheckout = it.arguments?.getString("REDIRECT")
                ?.contains(RedirectTypes.CHECKOUT.type).getSafeFalse(),
            navController = navController,
            loginFlag = 0,
            navigateToOrder = navigateOrder
        )
    }
}
