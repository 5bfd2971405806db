package com.evmerel.basket.presentation.cart.layouts.hopi

/** What is wrong with the typed Hopi code: nothing, empty, or shorter than its ten digits. */
enum class HopiErrors {
    NONE,
    EMPTY,
    LESS_THAN_MAX_LENGTH
}
