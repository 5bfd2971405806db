/*
 * Wraps one BasketScreenAction, which may be null and has no default.
 */
package com.evmerel.now.basket.cart

data class UpdateState(
    val action: BasketScreenAction?
)
