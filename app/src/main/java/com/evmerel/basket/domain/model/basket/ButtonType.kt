package com.evmerel.basket.domain.model.basket

/** The look of a button the backend sends with a basket error; value is the backend's name for it. */
enum class ButtonType(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
}
