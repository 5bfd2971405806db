/*
 * Groups background colours by use into data classes for general surfaces, buttons, inputs,
 * inverse surfaces and system states, each with read-only properties and value equality.
 */
package com.evmerel.components.uioptions.colors

import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelColors

/**
 * Background has no members of its own, and the nested classes do not implement it; it only scopes
 * their names.
 */
interface Background {

    /**
     * quaternary is the fourth background step; bg1 is a sheet's content background and bg2 its
     * drag handle.
     */
    data class Default(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val disabled: Color,
        val overlay: Color,
        val quaternary: Color = EvmerelColors.light,
        val bg1: Color = primary,
        val bg2: Color = EvmerelColors.light,
    )

    /**
     * Primary and secondary each get a default and a hover colour, while one disabled colour is
     * shared.
     */
    data class Button(
        val primaryDefault: Color,
        val secondaryDefault: Color,
        val primaryHover: Color,
        val secondaryHover: Color,
        val disabled: Color
    )

    data class Input(
        val default: Color,
        val hover: Color,
        val active: Color,
        val disabled: Color
    )

    data class Inverse(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val overlay: Color,
        val black: Color
    )

    /**
     * Each system state pairs a full colour with a faded one.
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
