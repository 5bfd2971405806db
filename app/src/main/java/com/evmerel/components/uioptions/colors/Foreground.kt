/*
 * Groups foreground color sets as nested data classes; each holds only Compose Color values, with
 * no logic or shared state.
 */
package com.evmerel.components.uioptions.colors

import androidx.compose.ui.graphics.Color

/**
 * Declares no members of its own, so it only namespaces the nested classes.
 */
interface Foreground {

    data class Default(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val quaternary: Color,
        val disabled: Color
    )

    data class Input(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val disabled: Color
    )

    data class Inverse(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color
    )

    data class Button(
        val primaryDefault: Color,
        val secondaryDefault: Color,
        val disabled: Color
    )

    /**
     * Each status color is paired with a faded variant.
     */
    data class System(
        val informative: Color,
        val informativeFaded: Color,
        val success: Color,
        val successFaded: Color,
        val warning: Color,
        val warningFaded: Color,
        val danger: Color,
        val dangerFaded: Color
    )

}
