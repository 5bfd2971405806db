package com.evmerel.basket.domain.model.basket

/** The look of a button the backend sends with a basket error; value is the backend's raw button type. */
enum class ButtonType(val value: Int) {
    PRIMARY(1),
    SECONDARY(2),
    TERTIARY(3),
}
