package com.evmerel.components.items.button

/** The kinds of EvmerelButtons button: filled, outlined and text-only. */
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
