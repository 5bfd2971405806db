package com.evmerel.authentication.presentation.auth

/** Where the sign-in pop-up was opened from; type is the REDIRECT argument of its route. */
enum class RedirectTypes(val type: String) {
    CHECKOUT("checkout"),
    POPUP("popup"),
}
