package com.evmerel.main.layouts.root

/**
 * Decides whether the bottom bar shows on a destination: it hides on the flows that take the whole
 * screen (sign-in, one-time code, password, checkout, product detail); every other route shows it.
 */
object BottomBarVisibility {

    private val hiddenRoutePrefixes = listOf(
        "AUTH_ROUTE",
        "AUTH_POP_UP_ROUTE",
        "OTP_ROUTE",
        "FORGOT_PASSWORD_ROUTE",
        "NEW_PASSWORD",
        "PRODUCT_DETAIL",
        "checkout",
        "delivery",
        "success",
    )

    fun isVisibleFor(destinationRoute: String?): Boolean {
        val route = destinationRoute ?: return true
        return hiddenRoutePrefixes.none { route.startsWith(it, ignoreCase = true) }
    }
}
