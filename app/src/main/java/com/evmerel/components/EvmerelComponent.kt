/*
 * Keeps every colour role group of the design system in its own state property with a private
 * setter. Outside code can change colours only through the four setters, and each one replaces a
 * whole set of groups at once. Derived readers such as textTypography, the capitalised aliases and
 * foregroundAccentColors are getters, so they return whatever was last stored. Spacing values are
 * plain Dp constants, unaffected by palette switches. Three Modifier helpers combine a caller's
 * modifier with the default background, a plain pass-through, or a small rounded clip.
 */
package com.evmerel.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.Accent
import com.evmerel.components.uioptions.colors.Background
import com.evmerel.components.uioptions.colors.Border
import com.evmerel.components.uioptions.colors.Foreground

/**
 * Holds the active colour palette of the design system. The color sets (ColorSet) push a palette
 * through the four chained setters; until one does, the base Evmerel palette is in place. The
 * values are Compose state, so a palette switch recomposes what reads them.
 */
object EvmerelComponent {

    /** The spacing scale: spacingNh is N steps of 8 dp. */
    object spacing {
        /**
         * Plain Dp values rather than state, so they stay fixed whatever palette is active and
         * reading them subscribes nothing.
         */
        val spacing1h = 8.dp
        val spacing2h = 16.dp
        val spacing5h = 40.dp
    }

    /** Text colours by role: the primary text in its default state. */
    object textTypography {
        object primaryColors {
            /**
             * This is a getter, not a stored copy, so each read fetches the current
             * foregroundDefaultColors.primary. It follows a palette switch, and in a composable it
             * counts as a state read that triggers recomposition.
             */
            val default get() = foregroundDefaultColors.primary
        }
    }

    /**
     * The initial value is the base palette's default backgrounds, and it stays in place until
     * setBackgroundColors runs. Because it is delegated to mutableStateOf, every read goes through
     * the snapshot system.
     */
    var backgroundDefaultColors by mutableStateOf(
        Background.Default(
            primary = EvmerelColors.white,
            secondary = EvmerelColors.lightest,
            tertiary = EvmerelColors.lighter,
            disabled = EvmerelColors.medium,
            overlay = EvmerelColors.black60,
        )
    )
        /**
         * private set confines writes to this object, so setBackgroundColors is the only shown
         * path that replaces this group.
         */
        private set
    var backgroundInverseColors by mutableStateOf(
        Background.Inverse(
            primary = EvmerelColors.darkest,
            secondary = EvmerelColors.darker,
            tertiary = EvmerelColors.dark,
            overlay = EvmerelColors.white60,
            black = EvmerelColors.black,
        )
    )
        private set
    var backgroundButtonColors by mutableStateOf(
        Background.Button(
            primaryDefault = EvmerelColors.darkest,
            secondaryDefault = EvmerelColors.white,
            primaryHover = EvmerelColors.darker,
            secondaryHover = EvmerelColors.lightest,
            disabled = EvmerelColors.medium,
        )
    )
        private set
    var backgroundInputColors by mutableStateOf(
        Background.Input(
            default = EvmerelColors.white,
            hover = EvmerelColors.white,
            active = EvmerelColors.white,
            disabled = EvmerelColors.lightest,
        )
    )
        private set
    /**
     * In the base palette the system groups of background, foreground and border use identical
     * colours: each role maps to the same named colour and its faded counterpart.
     */
    var backgroundSystemColors by mutableStateOf(
        Background.System(
            informative = EvmerelColors.veryPeri,
            informativeFaded = EvmerelColors.veryPeri10,
            success = EvmerelColors.niagara,
            successFaded = EvmerelColors.niagara10,
            warning = EvmerelColors.marigold,
            warningFaded = EvmerelColors.marigold10,
            danger = EvmerelColors.cinnabar,
            dangerFaded = EvmerelColors.cinnabar10,
        )
    )
        private set

    /**
     * This group is also read through textTypography.primaryColors.default and
     * ForegroundDefaultColors. It supplies Icon's default tint, the accordion's tint and most
     * badge text and icon colours, so replacing it recolours all of those.
     */
    var foregroundDefaultColors by mutableStateOf(
        Foreground.Default(
            primary = EvmerelColors.darkest,
            secondary = EvmerelColors.darker,
            tertiary = EvmerelColors.dark,
            quaternary = EvmerelColors.light,
            disabled = EvmerelColors.medium,
        )
    )
        private set
    /** The base palette's default foregrounds, for what keeps its colours when a palette is switched. */
    val staticForegroundDefaultColors = Foreground.Default(
        primary = EvmerelColors.darkest,
        secondary = EvmerelColors.darker,
        tertiary = EvmerelColors.dark,
        quaternary = EvmerelColors.light,
        disabled = EvmerelColors.medium,
    )
    /**
     * These inverse foregrounds are what inverted badges use for their icons and text, because
     * their fill takes the default primary foreground.
     */
    var foregroundInverseColors by mutableStateOf(
        Foreground.Inverse(
            primary = EvmerelColors.white,
            secondary = EvmerelColors.lighter,
            tertiary = EvmerelColors.light,
        )
    )
        private set
    var foregroundButtonColors by mutableStateOf(
        Foreground.Button(
            primaryDefault = EvmerelColors.white,
            secondaryDefault = EvmerelColors.darkest,
            disabled = EvmerelColors.white,
        )
    )
        private set
    var foregroundInputColors by mutableStateOf(
        Foreground.Input(
            primary = EvmerelColors.darkest,
            secondary = EvmerelColors.darker,
            tertiary = EvmerelColors.dark,
            disabled = EvmerelColors.medium,
        )
    )
        private set
    var foregroundSystemColors by mutableStateOf(
        Foreground.System(
            informative = EvmerelColors.veryPeri,
            informativeFaded = EvmerelColors.veryPeri10,
            success = EvmerelColors.niagara,
            successFaded = EvmerelColors.niagara10,
            warning = EvmerelColors.marigold,
            warningFaded = EvmerelColors.marigold10,
            danger = EvmerelColors.cinnabar,
            dangerFaded = EvmerelColors.cinnabar10,
        )
    )
        private set

    // The capitalised names some screens read the palettes by.
    @get:JvmName("getForegroundDefaultColorSet") val ForegroundDefaultColors: Foreground.Default
        get() = foregroundDefaultColors
    @get:JvmName("getForegroundSystemColorSet") val ForegroundSystemColors: Foreground.System
        get() = foregroundSystemColors
    // The accent (brand) palette as the foreground of accented texts and icons.
    val foregroundAccentColors: Accent.Brand
        get() = accentBrandColors

    /**
     * Several badge wrappers read borderDefaultColors.primary or .selected as their default
     * border, so a new border palette changes those defaults too.
     */
    var borderDefaultColors by mutableStateOf(
        Border.Default(
            primary = EvmerelColors.lighter,
            secondary = EvmerelColors.darkest,
            tertiary = EvmerelColors.light,
            quaternary = EvmerelColors.medium,
            selected = EvmerelColors.darkest,
            disabled = EvmerelColors.medium,
            divider = EvmerelColors.lighter,
        )
    )
        private set
    var borderInverseColors by mutableStateOf(
        Border.Inverse(
            primary = EvmerelColors.white,
            secondary = EvmerelColors.lightest,
            divider = EvmerelColors.darker,
        )
    )
        private set
    var borderInputColors by mutableStateOf(
        Border.Input(
            default = EvmerelColors.lighter,
            hover = EvmerelColors.dark,
            active = EvmerelColors.darkest,
            disabled = EvmerelColors.medium,
        )
    )
        private set
    var borderButtonColors by mutableStateOf(
        Border.Button(
            default = EvmerelColors.darkest,
            disabled = EvmerelColors.medium,
        )
    )
        private set
    var borderSystemColors by mutableStateOf(
        Border.System(
            informative = EvmerelColors.veryPeri,
            informativeFaded = EvmerelColors.veryPeri10,
            success = EvmerelColors.niagara,
            successFaded = EvmerelColors.niagara10,
            warning = EvmerelColors.marigold,
            warningFaded = EvmerelColors.marigold10,
            danger = EvmerelColors.cinnabar,
            dangerFaded = EvmerelColors.cinnabar10,
        )
    )
        private set

    /**
     * Only setAccentColors replaces this group, and foregroundAccentColors hands it out unchanged
     * as a getter.
     */
    var accentBrandColors by mutableStateOf(
        Accent.Brand(
            primary = EvmerelColors.veryPeri,
            primaryFaded = EvmerelColors.veryPeri10,
            secondary = EvmerelColors.neon,
            secondaryFaded = EvmerelColors.neon10,
            tertiary = EvmerelColors.bnGreen,
            tertiaryFaded = EvmerelColors.bnGreen10,
            quaternary = EvmerelColors.hopiRed,
            quaternaryFaded = EvmerelColors.cinnabar10,
            quinary = EvmerelColors.marigold,
            quinaryFaded = EvmerelColors.marigold10,
        )
    )
        private set

    /**
     * All five background groups are written one after another, and there is no partial form, so a
     * caller changing one group must pass the other four as they stand. apply returns the object,
     * which lets setBackgroundColors(...).setForegroundColors(...) chain.
     */
    fun setBackgroundColors(
        default: Background.Default,
        inverse: Background.Inverse,
        button: Background.Button,
        input: Background.Input,
        system: Background.System,
    ): EvmerelComponent = apply {
        backgroundDefaultColors = default
        backgroundInverseColors = inverse
        backgroundButtonColors = button
        backgroundInputColors = input
        backgroundSystemColors = system
    }

    fun setForegroundColors(
        default: Foreground.Default,
        inverse: Foreground.Inverse,
        button: Foreground.Button,
        input: Foreground.Input,
        system: Foreground.System,
    ): EvmerelComponent = apply {
        // Replacing the default foreground also changes what textTypography and
        // ForegroundDefaultColors return, since both read through this property.
        foregroundDefaultColors = default
        foregroundInverseColors = inverse
        foregroundButtonColors = button
        foregroundInputColors = input
        foregroundSystemColors = system
    }

    fun setBorderColors(
        default: Border.Default,
        inverse: Border.Inverse,
        button: Border.Button,
        input: Border.Input,
        system: Border.System,
    ): EvmerelComponent = apply {
        // The order of these assignments does not matter, because each one writes a different
        // property; input is set before button here without effect.
        borderDefaultColors = default
        borderInverseColors = inverse
        borderInputColors = input
        borderButtonColors = button
        borderSystemColors = system
    }

    /**
     * This setter takes the one brand group and returns the object as the other setters do, so it
     * can end a chain.
     */
    fun setAccentColors(brand: Accent.Brand): EvmerelComponent = apply {
        accentBrandColors = brand
    }

    /** A surface: the given modifier (its outer padding and size), on the default background. */
    fun surfaceModifier(modifier: Modifier = Modifier): Modifier =
        modifier.background(backgroundDefaultColors.primary)

    /** A bordered box: the border and insets the given modifier draws, with square corners. */
    fun border(modifier: Modifier = Modifier): Modifier = Modifier.then(modifier)

    /** A card's rounded corners: what the given modifier draws (e.g. a border) is clipped to them. */
    fun roundedModifier(modifier: Modifier = Modifier): Modifier =
        Modifier.clip(RoundedCornerShape(Radius.SMALL)).then(modifier)
}
