/*
 * Validity flag and warning text that BasketCheckoutUIModel carries as basketGVP.
 */
package com.evmerel.basket.domain.model.payment

data class BasketGVP(
    val isValidGvp: Boolean?,
    val warningMessage: String?
)
