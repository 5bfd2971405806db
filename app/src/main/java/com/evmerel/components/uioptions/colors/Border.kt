/*
 * Groups border colors into nested data classes, one per kind of surface, each holding Compose
 * Color values for general, inverse, input, button and status borders.
 */
package com.evmerel.components.uioptions.colors

import androidx.compose.ui.graphics.Color

interface Border {

    data class Default(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val quaternary: Color,
        val selected: Color,
        val disabled: Color,
        val divider: Color,
    )

    data class Inverse(
        val primary: Color,
        val secondary: Color,
        val divider: Color,
    )

    /**
     * Holds one border color for each interaction state of an input field.
     */
    data class Input(
        val default: Color,
        val hover: Color,
        val active: Color,
        val disabled: Color,
    )

    data class Button(
        val default: Color,
        val disabled: Color,
    )

    /**
     * Pairs each status color with a faded variant.
     */
    data class System(
        val informative: Color,
        val informativeFaded: Color,
        val success: Color,
        val successFaded: Color,
        val warning: Color,
        val warningFaded: Color,
        val danger: Color,
        val dangerFaded: Color,
    )
}
