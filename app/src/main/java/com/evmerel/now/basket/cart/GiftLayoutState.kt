package com.evmerel.now.basket.cart

/**
 * Two-value enum marking a first and a second gift layout step.
 */
enum class GiftLayoutState {
    FIRST_STEP,
    SECOND_STEP
}
