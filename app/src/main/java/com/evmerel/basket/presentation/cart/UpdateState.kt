/*
 * Holds one basket screen action, or null when there is none.
 */
package com.evmerel.basket.presentation.cart

data class UpdateState(
    val action: BasketScreenAction?
)
