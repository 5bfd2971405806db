/*
 * Groups Compose colors into a Brand palette of five tones, each paired with a faded variant.
 */
package com.evmerel.components.uioptions.colors

import androidx.compose.ui.graphics.Color

interface Accent {

    /**
     * As a data class, copy() can change one shade while keeping the other nine.
     */
    data class Brand(
        val primary: Color,
        val primaryFaded : Color,
        val secondary: Color,
        val secondaryFaded : Color,
        val tertiary: Color,
        val tertiaryFaded : Color,
        val quaternary: Color,
        val quaternaryFaded : Color,
        val quinary: Color,
        val quinaryFaded : Color
    )

}
