/*
 * True when a bin starts with 34 or 37; a null bin or one under two characters gives false.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.creditCard

fun isAmexCard(bin: String?): Boolean {
    return try {
        if (bin?.substring(0, 2) == "34") {
            return true
        } else if (bin?.substring(0, 2) == "37") {
            return true
        }
        false
    } catch (exception: Exception) {
        false
    }
}

