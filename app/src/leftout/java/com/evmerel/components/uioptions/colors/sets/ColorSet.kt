package com.evmerel.components.uioptions.colors.sets

import androidx.compose.ui.graphics.Color
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.colors.Accent
import com.evmerel.components.uioptions.colors.Background
import com.evmerel.components.uioptions.colors.Border
import com.evmerel.components.uioptions.colors.Foreground

/**
 * Holds one function per color set. Each one pushes a full palette into EvmerelComponent through
 * four chained setters: background, foreground, border and accent. All four functions list the
 * same groups and roles in the same order, so they can be compared line by line. A role added to
 * one of the group classes has to be given a value in every function here.
 */
object ColorSet {

    /**
     * This is the base set. Its brand roles are neutral shades: Background.Default.brand and
     * Background.Button.brand are white, and Foreground.Default.brand and Border.Default.secondary
     * are darkest. Only Accent.Brand uses veryPeri and veryPeri10. The button is white text on a
     * darkest background.
     */
    fun setEvmerelColors() {
        // In every set, the System groups of background, foreground and border carry the same
        // eight values. The info, warning and error pairs of Accent.Brand repeat those values too.
        // Changing a status color therefore means editing all four places in each function. Each
        // xActive role takes the matching EvmerelColors entry with the 10 suffix, for example
        // niagara with niagara10.
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    brand = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                    backdrop = EvmerelColors.black60,
                ),
                Background.Inverse(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    brand = EvmerelColors.dark,
                    disabled = EvmerelColors.white60,
                    backdrop = EvmerelColors.black,
                ),
                Background.Button(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.white,
                    tertiary = EvmerelColors.white05,
                    brand = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                ),
                Background.Input(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.white,
                    tertiary = EvmerelColors.white,
                    disabled = EvmerelColors.lightest,
                ),
                Background.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    brand = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lighter,
                    tertiary = EvmerelColors.light,
                ),
                Foreground.Button(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.darkest,
                    tertiary = EvmerelColors.medium,
                ),
                Foreground.Input(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = EvmerelColors.lighter,
                    secondary = EvmerelColors.darkest,
                    tertiary = EvmerelColors.lighter,
                    success = EvmerelColors.dark,
                    alert = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                    inverted = EvmerelColors.light,
                ),
                Border.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    tertiary = EvmerelColors.light,
                ),
                Border.Button(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.medium,
                ),
                Border.Input(
                    primary = EvmerelColors.medium,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setAccentColors(
                Accent.Brand(
                    brand = EvmerelColors.veryPeri,
                    brandActive = EvmerelColors.veryPeri10,
                    button = EvmerelColors.neon,
                    buttonActive = EvmerelColors.neon10,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                ),
            )
    }

    /**
     * This set differs from setEvmerelColors in seven values, and every other role is identical.
     * Background.Default.brand, Background.Button.primary and Border.Default.secondary become
     * bnGreen. Accent brand and brandActive become bnGreen and bnGreen10. Foreground.Default.brand
     * becomes bnRed. Foreground.Button.primary changes from white to black, alongside the button
     * background changing from darkest to bnGreen. Keep those two button values in step when
     * editing either one.
     */
    fun setEvmerelNowColors() {
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    brand = EvmerelColors.bnGreen,
                    disabled = EvmerelColors.medium,
                    backdrop = EvmerelColors.black60,
                ),
                Background.Inverse(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    brand = EvmerelColors.dark,
                    disabled = EvmerelColors.white60,
                    backdrop = EvmerelColors.black,
                ),
                Background.Button(
                    primary = EvmerelColors.bnGreen,
                    secondary = EvmerelColors.white,
                    tertiary = EvmerelColors.white05,
                    brand = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                ),
                Background.Input(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.white,
                    tertiary = EvmerelColors.white,
                    disabled = EvmerelColors.lightest,
                ),
                Background.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    brand = EvmerelColors.bnRed,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lighter,
                    tertiary = EvmerelColors.light,
                ),
                Foreground.Button(
                    primary = EvmerelColors.black,
                    secondary = EvmerelColors.darkest,
                    tertiary = EvmerelColors.medium,
                ),
                Foreground.Input(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = EvmerelColors.lighter,
                    secondary = EvmerelColors.bnGreen,
                    tertiary = EvmerelColors.lighter,
                    success = EvmerelColors.dark,
                    alert = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                    inverted = EvmerelColors.light,
                ),
                Border.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    tertiary = EvmerelColors.light,
                ),
                Border.Button(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.medium,
                ),
                Border.Input(
                    primary = EvmerelColors.medium,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setAccentColors(
                Accent.Brand(
                    brand = EvmerelColors.bnGreen,
                    brandActive = EvmerelColors.bnGreen10,
                    button = EvmerelColors.neon,
                    buttonActive = EvmerelColors.neon10,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                ),
            )
    }

    /**
     * Every value here currently matches setEvmerelNowColors. The two functions are separate
     * copies, so an edit to one set never reaches the other. Both have to be changed together if
     * they should stay alike.
     */
    fun setHorizonColors() {
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    brand = EvmerelColors.bnGreen,
                    disabled = EvmerelColors.medium,
                    backdrop = EvmerelColors.black60,
                ),
                Background.Inverse(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    brand = EvmerelColors.dark,
                    disabled = EvmerelColors.white60,
                    backdrop = EvmerelColors.black,
                ),
                Background.Button(
                    primary = EvmerelColors.bnGreen,
                    secondary = EvmerelColors.white,
                    tertiary = EvmerelColors.white05,
                    brand = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                ),
                Background.Input(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.white,
                    tertiary = EvmerelColors.white,
                    disabled = EvmerelColors.lightest,
                ),
                Background.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    brand = EvmerelColors.bnRed,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lighter,
                    tertiary = EvmerelColors.light,
                ),
                Foreground.Button(
                    primary = EvmerelColors.black,
                    secondary = EvmerelColors.darkest,
                    tertiary = EvmerelColors.medium,
                ),
                Foreground.Input(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = EvmerelColors.lighter,
                    secondary = EvmerelColors.bnGreen,
                    tertiary = EvmerelColors.lighter,
                    success = EvmerelColors.dark,
                    alert = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                    inverted = EvmerelColors.light,
                ),
                Border.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    tertiary = EvmerelColors.light,
                ),
                Border.Button(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.medium,
                ),
                Border.Input(
                    primary = EvmerelColors.medium,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.System(
                    neutral = EvmerelColors.darkest,
                    neutralActive = EvmerelColors.lightest,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                )
            )
            .setAccentColors(
                Accent.Brand(
                    brand = EvmerelColors.bnGreen,
                    brandActive = EvmerelColors.bnGreen10,
                    button = EvmerelColors.neon,
                    buttonActive = EvmerelColors.neon10,
                    info = EvmerelColors.niagara,
                    infoActive = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningActive = EvmerelColors.marigold10,
                    error = EvmerelColors.cinnabar,
                    errorActive = EvmerelColors.cinnabar10,
                ),
            )
    }

    /**
     * This is the only set built mostly from raw color literals instead of EvmerelColors names, and
     * the spell-check suppression is scoped to it alone. Two values still come from EvmerelColors
     * and are shared with the other sets: black for the Inverse backdrop and white05 for the
     * Button tertiary. Each literal is repeated across many roles; for example, 0xFF0BA5EC is used
     * for brand, button background, foreground primary and several borders. Changing one shade
     * means replacing every occurrence. Unlike the other sets, the xActive colors here are
     * separate literals and are not derived from their base colors.
     */
    @Suppress("SpellCheckingInspection")
    fun setTestModeColors() {
        // Each literal is read as 0xAARRGGBB, with alpha in the top byte. 0xFF is fully opaque.
        // 0x99 is 153 out of 255, which is 0.6, so the Default backdrop 0x992C1C5F and the Inverse
        // disabled 0x99FCFAFF are 60 percent opaque. These sit at the same positions where the
        // other sets use black60 and white60.
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFFEFE4FF),
                    brand = Color(0xFF0BA5EC),
                    disabled = Color(0xFF7F56D9),
                    backdrop = Color(0x992C1C5F),
                ),
                Background.Inverse(
                    primary = Color(0xFF42307D),
                    secondary = Color(0xFF53389E),
                    brand = Color(0xFF6941C6),
                    disabled = Color(0x99FCFAFF),
                    backdrop = EvmerelColors.black,
                ),
                Background.Button(
                    primary = Color(0xFF0BA5EC),
                    secondary = Color(0xFFFCFAFF),
                    tertiary = EvmerelColors.white05,
                    brand = Color(0xFFFCFAFF),
                    disabled = Color(0xFF7F56D9),
                ),
                Background.Input(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFFFCFAFF),
                    tertiary = Color(0xFFFCFAFF),
                    disabled = Color(0xFFEFE4FF),
                ),
                Background.System(
                    neutral = Color(0xFF42307D),
                    neutralActive = Color(0xFFF4EBFF),
                    info = Color(0xFF32D583),
                    infoActive = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningActive = Color(0xFFFFD4B2),
                    error = Color(0xFFC20000),
                    errorActive = Color(0xFFFFC5C5),
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = Color(0xFF0BA5EC),
                    secondary = Color(0xFF53389E),
                    tertiary = Color(0xFF6941C6),
                    brand = Color(0xFF0BA5EC),
                    disabled = Color(0xFF7F56D9),
                ),
                Foreground.Inverse(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFFD6BBFB),
                    tertiary = Color(0xFFB18BFF),
                ),
                Foreground.Button(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFF0BA5EC),
                    tertiary = Color(0xFF7F56D9),
                ),
                Foreground.Input(
                    primary = Color(0xFF0BA5EC),
                    secondary = Color(0xFF53389E),
                    tertiary = Color(0xFF6941C6),
                    disabled = Color(0xFF7F56D9),
                ),
                Foreground.System(
                    neutral = Color(0xFF42307D),
                    neutralActive = Color(0xFFF4EBFF),
                    info = Color(0xFF32D583),
                    infoActive = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningActive = Color(0xFFFFD4B2),
                    error = Color(0xFFC20000),
                    errorActive = Color(0xFFFFC5C5),
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = Color(0xFFD6BBFB),
                    secondary = Color(0xFF0BA5EC),
                    tertiary = Color(0xFFD6BBFB),
                    success = Color(0xFF6941C6),
                    alert = Color(0xFF42307D),
                    disabled = Color(0xFF7F56D9),
                    inverted = Color(0xFFB18BFF),
                ),
                Border.Inverse(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFF0BA5EC),
                    tertiary = Color(0xFFB18BFF),
                ),
                Border.Button(
                    primary = Color(0xFF0BA5EC),
                    secondary = Color(0xFF7F56D9),
                ),
                Border.Input(
                    primary = Color(0xFF7F56D9),
                    secondary = Color(0xFF53389E),
                    tertiary = Color(0xFF42307D),
                    disabled = Color(0xFF7F56D9),
                ),
                Border.System(
                    neutral = Color(0xFF42307D),
                    neutralActive = Color(0xFFF4EBFF),
                    info = Color(0xFF32D583),
                    infoActive = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningActive = Color(0xFFFFD4B2),
                    error = Color(0xFFC20000),
                    errorActive = Color(0xFFFFC5C5),
                )
            )
            .setAccentColors(
                Accent.Brand(
                    brand = Color(0xFF0BA5EC),
                    brandActive = Color(0xFFE0F2FE),
                    button = Color(0xFFFFFB00),
                    buttonActive = Color(0xFFFFFFE3),
                    info = Color(0xFF32D583),
                    infoActive = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningActive = Color(0xFFFFD4B2),
                    error = Color(0xFFC20000),
                    errorActive = Color(0xFFFFC5C5),
                ),
            )
    }
}
