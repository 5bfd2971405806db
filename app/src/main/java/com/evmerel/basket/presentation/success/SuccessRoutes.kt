/*
 * Builds the checkout success route and navigates to it. The order code, email and delivery type
 * are URI-encoded into query values, and the basket is cleared from the back stack.
 */
package com.evmerel.basket.presentation.success

import android.net.Uri
import androidx.navigation.NavController

private const val CHECKOUT_SUCCESS_ORDER_CODE_ARG = "orderCode_arg"
private const val CHECKOUT_SUCCESS_EMAIL_CODE_ARG = "email_arg"
private const val CHECKOUT_SUCCESS_CC_DELIVERY_TYPE = "cc_delivery_type"

/**
 * Query-style placeholders, each replaced with a URI-encoded value by navigateToCheckoutSuccess.
 */
const val CHECKOUT_SUCCESS_ROUTE =
    "checkout_success" +
            "?orderCode={$CHECKOUT_SUCCESS_ORDER_CODE_ARG}" +
            "&email={$CHECKOUT_SUCCESS_EMAIL_CODE_ARG}" +
            "&cc_delivery_type={${CHECKOUT_SUCCESS_CC_DELIVERY_TYPE}}"

fun NavController.navigateToCheckoutSuccess(
    orderCode: String,
    email: String? = null,
    ccDeliveryType: String? = null
) {
    // Null values become empty ones, giving "&email=". Spaces are encoded, so an order code of "A
    // 1" gives "orderCode=A%201".
    navigate(
        CHECKOUT_SUCCESS_ROUTE
            .replace("{$CHECKOUT_SUCCESS_ORDER_CODE_ARG}", Uri.encode(orderCode))
            .replace("{$CHECKOUT_SUCCESS_EMAIL_CODE_ARG}", Uri.encode(email.orEmpty()))
            .replace("{${CHECKOUT_SUCCESS_CC_DELIVERY_TYPE}}", Uri.encode(ccDeliveryType.orEmpty()))
    ) {
        // Pops BASKET_ROUTE and everything above it, if it is on the back stack.
        popUpTo("BASKET_ROUTE") { inclusive = true }
    }
}
