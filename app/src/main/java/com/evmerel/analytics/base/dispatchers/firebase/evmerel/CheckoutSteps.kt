package com.evmerel.analytics.base.dispatchers.firebase.evmerel

/** Checkout steps, sent with checkout errors; step is the value sent. */
enum class CheckoutSteps(val step: String) {
    CheckoutPayment("CheckoutPayment");
}
