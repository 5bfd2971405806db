/*
 * Applies one complete palette to EvmerelComponent per call; each function takes no input and
 * returns nothing. Every call hands over its groups in a fixed order, background, then foreground,
 * border and accent, and each setter is called on the result of the one before it. Three functions
 * take every value from named EvmerelColors entries. setTestModeColors is the only user of the
 * Color import and builds its values from packed ARGB literals. ColorSystemSet has four constants,
 * as many as there are functions here, and their names parallel these function names.
 */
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
     * This is the base set. Its brand roles are neutral shades: Background.Default.tertiary and
     * Background.Button.secondaryHover are white, and Foreground.Default.quaternary and Border.Default.secondary
     * are darkest. Only Accent.Brand uses veryPeri and veryPeri10. The button is white text on a
     * darkest background.
     */
    fun setEvmerelColors() {
        // In every set, the System groups of background, foreground and border carry the same
        // eight values. The tertiary, quinary and quaternary pairs of Accent.Brand repeat those values too.
        // Changing a status color therefore means editing all four places in each function. Each
        // xFaded role takes the matching EvmerelColors entry with the 10 suffix, for example
        // niagara with niagara10.
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    tertiary = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                    overlay = EvmerelColors.black60,
                ),
                Background.Inverse(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    overlay = EvmerelColors.white60,
                    black = EvmerelColors.black,
                ),
                Background.Button(
                    primaryDefault = EvmerelColors.darkest,
                    secondaryDefault = EvmerelColors.white,
                    primaryHover = EvmerelColors.white05,
                    secondaryHover = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                ),
                Background.Input(
                    default = EvmerelColors.white,
                    hover = EvmerelColors.white,
                    active = EvmerelColors.white,
                    disabled = EvmerelColors.lightest,
                ),
                Background.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    quaternary = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lighter,
                    tertiary = EvmerelColors.light,
                ),
                Foreground.Button(
                    primaryDefault = EvmerelColors.white,
                    secondaryDefault = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Input(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = EvmerelColors.lighter,
                    secondary = EvmerelColors.darkest,
                    tertiary = EvmerelColors.lighter,
                    quaternary = EvmerelColors.dark,
                    selected = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                    divider = EvmerelColors.light,
                ),
                Border.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    divider = EvmerelColors.light,
                ),
                Border.Button(
                    default = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.Input(
                    default = EvmerelColors.medium,
                    hover = EvmerelColors.darker,
                    active = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setAccentColors(
                Accent.Brand(
                    primary = EvmerelColors.veryPeri,
                    primaryFaded = EvmerelColors.veryPeri10,
                    secondary = EvmerelColors.neon,
                    secondaryFaded = EvmerelColors.neon10,
                    tertiary = EvmerelColors.niagara,
                    tertiaryFaded = EvmerelColors.niagara10,
                    quinary = EvmerelColors.marigold,
                    quinaryFaded = EvmerelColors.marigold10,
                    quaternary = EvmerelColors.cinnabar,
                    quaternaryFaded = EvmerelColors.cinnabar10,
                ),
            )
    }

    /**
     * This set differs from setEvmerelColors in seven values, and every other role is identical.
     * Background.Default.tertiary, Background.Button.primaryDefault and Border.Default.secondary become
     * bnGreen. Accent primary and primaryFaded become bnGreen and bnGreen10. Foreground.Default.quaternary
     * becomes bnRed. Foreground.Button.primaryDefault changes from white to black, alongside the button
     * background changing from darkest to bnGreen. Keep those two button values in step when
     * editing either one.
     */
    fun setEvmerelNowColors() {
        // Compared with setEvmerelColors, some roles stay the same: Border.Button.default and
        // Border.Default.selected are still darkest, and Background.Button.primaryHover is still
        // white05. A bnGreen primary button therefore keeps a darkest border and the same hover
        // tint as the base set. The Faded pairing still holds for the new brand color:
        // Accent.Brand.primary bnGreen goes with primaryFaded bnGreen10, just as veryPeri goes
        // with veryPeri10 in the base set. bnRed appears only once, in
        // Foreground.Default.quaternary, so it has no Faded partner here.
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    tertiary = EvmerelColors.bnGreen,
                    disabled = EvmerelColors.medium,
                    overlay = EvmerelColors.black60,
                ),
                Background.Inverse(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    overlay = EvmerelColors.white60,
                    black = EvmerelColors.black,
                ),
                Background.Button(
                    primaryDefault = EvmerelColors.bnGreen,
                    secondaryDefault = EvmerelColors.white,
                    primaryHover = EvmerelColors.white05,
                    secondaryHover = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                ),
                Background.Input(
                    default = EvmerelColors.white,
                    hover = EvmerelColors.white,
                    active = EvmerelColors.white,
                    disabled = EvmerelColors.lightest,
                ),
                Background.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    quaternary = EvmerelColors.bnRed,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lighter,
                    tertiary = EvmerelColors.light,
                ),
                Foreground.Button(
                    primaryDefault = EvmerelColors.black,
                    secondaryDefault = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Input(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = EvmerelColors.lighter,
                    secondary = EvmerelColors.bnGreen,
                    tertiary = EvmerelColors.lighter,
                    quaternary = EvmerelColors.dark,
                    selected = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                    divider = EvmerelColors.light,
                ),
                Border.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    divider = EvmerelColors.light,
                ),
                Border.Button(
                    default = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.Input(
                    default = EvmerelColors.medium,
                    hover = EvmerelColors.darker,
                    active = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setAccentColors(
                Accent.Brand(
                    primary = EvmerelColors.bnGreen,
                    primaryFaded = EvmerelColors.bnGreen10,
                    secondary = EvmerelColors.neon,
                    secondaryFaded = EvmerelColors.neon10,
                    tertiary = EvmerelColors.niagara,
                    tertiaryFaded = EvmerelColors.niagara10,
                    quinary = EvmerelColors.marigold,
                    quinaryFaded = EvmerelColors.marigold10,
                    quaternary = EvmerelColors.cinnabar,
                    quaternaryFaded = EvmerelColors.cinnabar10,
                ),
            )
    }

    /**
     * Every value here currently matches setEvmerelNowColors. The two functions are separate
     * copies, so an edit to one set never reaches the other. Both have to be changed together if
     * they should stay alike.
     */
    fun setHorizonColors() {
        // Checked against setEvmerelNowColors, the five background groups, five foreground groups,
        // five border groups and the one accent group all carry the same arguments, so the two
        // functions differ in zero values. Against setEvmerelColors they differ in the same seven
        // values as setEvmerelNowColors. For example, Background.Button.primaryDefault is bnGreen
        // here and darkest there. Editing a value here changes only what this call passes to
        // EvmerelComponent.
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    tertiary = EvmerelColors.bnGreen,
                    disabled = EvmerelColors.medium,
                    overlay = EvmerelColors.black60,
                ),
                Background.Inverse(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    overlay = EvmerelColors.white60,
                    black = EvmerelColors.black,
                ),
                Background.Button(
                    primaryDefault = EvmerelColors.bnGreen,
                    secondaryDefault = EvmerelColors.white,
                    primaryHover = EvmerelColors.white05,
                    secondaryHover = EvmerelColors.white,
                    disabled = EvmerelColors.medium,
                ),
                Background.Input(
                    default = EvmerelColors.white,
                    hover = EvmerelColors.white,
                    active = EvmerelColors.white,
                    disabled = EvmerelColors.lightest,
                ),
                Background.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    quaternary = EvmerelColors.bnRed,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lighter,
                    tertiary = EvmerelColors.light,
                ),
                Foreground.Button(
                    primaryDefault = EvmerelColors.black,
                    secondaryDefault = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.Input(
                    primary = EvmerelColors.darkest,
                    secondary = EvmerelColors.darker,
                    tertiary = EvmerelColors.dark,
                    disabled = EvmerelColors.medium,
                ),
                Foreground.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = EvmerelColors.lighter,
                    secondary = EvmerelColors.bnGreen,
                    tertiary = EvmerelColors.lighter,
                    quaternary = EvmerelColors.dark,
                    selected = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                    divider = EvmerelColors.light,
                ),
                Border.Inverse(
                    primary = EvmerelColors.white,
                    secondary = EvmerelColors.lightest,
                    divider = EvmerelColors.light,
                ),
                Border.Button(
                    default = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.Input(
                    default = EvmerelColors.medium,
                    hover = EvmerelColors.darker,
                    active = EvmerelColors.darkest,
                    disabled = EvmerelColors.medium,
                ),
                Border.System(
                    informative = EvmerelColors.darkest,
                    informativeFaded = EvmerelColors.lightest,
                    success = EvmerelColors.niagara,
                    successFaded = EvmerelColors.niagara10,
                    warning = EvmerelColors.marigold,
                    warningFaded = EvmerelColors.marigold10,
                    danger = EvmerelColors.cinnabar,
                    dangerFaded = EvmerelColors.cinnabar10,
                )
            )
            .setAccentColors(
                Accent.Brand(
                    primary = EvmerelColors.bnGreen,
                    primaryFaded = EvmerelColors.bnGreen10,
                    secondary = EvmerelColors.neon,
                    secondaryFaded = EvmerelColors.neon10,
                    tertiary = EvmerelColors.niagara,
                    tertiaryFaded = EvmerelColors.niagara10,
                    quinary = EvmerelColors.marigold,
                    quinaryFaded = EvmerelColors.marigold10,
                    quaternary = EvmerelColors.cinnabar,
                    quaternaryFaded = EvmerelColors.cinnabar10,
                ),
            )
    }

    /**
     * This is the only set built mostly from raw color literals instead of EvmerelColors names, and
     * the spell-check suppression is scoped to it alone. Two values still come from EvmerelColors
     * and are shared with the other sets: black for the Inverse black and white05 for the
     * Button primaryHover. Each literal is repeated across many roles; for example, 0xFF0BA5EC is used
     * for brand, button background, foreground primary and several borders. Changing one shade
     * means replacing every occurrence. Unlike the other sets, the xFaded colors here are
     * separate literals and are not derived from their base colors.
     */
    @Suppress("SpellCheckingInspection")
    fun setTestModeColors() {
        // Each literal is read as 0xAARRGGBB, with alpha in the top byte. 0xFF is fully opaque.
        // 0x99 is 153 out of 255, which is 0.6, so the Default overlay 0x992C1C5F and the Inverse
        // overlay 0x99FCFAFF are 60 percent opaque. These sit at the same positions where the
        // other sets use black60 and white60.
        EvmerelComponent
            .setBackgroundColors(
                Background.Default(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFFEFE4FF),
                    tertiary = Color(0xFF0BA5EC),
                    disabled = Color(0xFF7F56D9),
                    overlay = Color(0x992C1C5F),
                ),
                Background.Inverse(
                    primary = Color(0xFF42307D),
                    secondary = Color(0xFF53389E),
                    tertiary = Color(0xFF6941C6),
                    overlay = Color(0x99FCFAFF),
                    black = EvmerelColors.black,
                ),
                Background.Button(
                    primaryDefault = Color(0xFF0BA5EC),
                    secondaryDefault = Color(0xFFFCFAFF),
                    primaryHover = EvmerelColors.white05,
                    secondaryHover = Color(0xFFFCFAFF),
                    disabled = Color(0xFF7F56D9),
                ),
                Background.Input(
                    default = Color(0xFFFCFAFF),
                    hover = Color(0xFFFCFAFF),
                    active = Color(0xFFFCFAFF),
                    disabled = Color(0xFFEFE4FF),
                ),
                Background.System(
                    informative = Color(0xFF42307D),
                    informativeFaded = Color(0xFFF4EBFF),
                    success = Color(0xFF32D583),
                    successFaded = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningFaded = Color(0xFFFFD4B2),
                    danger = Color(0xFFC20000),
                    dangerFaded = Color(0xFFFFC5C5),
                )
            )
            .setForegroundColors(
                Foreground.Default(
                    primary = Color(0xFF0BA5EC),
                    secondary = Color(0xFF53389E),
                    tertiary = Color(0xFF6941C6),
                    quaternary = Color(0xFF0BA5EC),
                    disabled = Color(0xFF7F56D9),
                ),
                Foreground.Inverse(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFFD6BBFB),
                    tertiary = Color(0xFFB18BFF),
                ),
                Foreground.Button(
                    primaryDefault = Color(0xFFFCFAFF),
                    secondaryDefault = Color(0xFF0BA5EC),
                    disabled = Color(0xFF7F56D9),
                ),
                Foreground.Input(
                    primary = Color(0xFF0BA5EC),
                    secondary = Color(0xFF53389E),
                    tertiary = Color(0xFF6941C6),
                    disabled = Color(0xFF7F56D9),
                ),
                Foreground.System(
                    informative = Color(0xFF42307D),
                    informativeFaded = Color(0xFFF4EBFF),
                    success = Color(0xFF32D583),
                    successFaded = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningFaded = Color(0xFFFFD4B2),
                    danger = Color(0xFFC20000),
                    dangerFaded = Color(0xFFFFC5C5),
                )
            )
            .setBorderColors(
                Border.Default(
                    primary = Color(0xFFD6BBFB),
                    secondary = Color(0xFF0BA5EC),
                    tertiary = Color(0xFFD6BBFB),
                    quaternary = Color(0xFF6941C6),
                    selected = Color(0xFF42307D),
                    disabled = Color(0xFF7F56D9),
                    divider = Color(0xFFB18BFF),
                ),
                Border.Inverse(
                    primary = Color(0xFFFCFAFF),
                    secondary = Color(0xFF0BA5EC),
                    divider = Color(0xFFB18BFF),
                ),
                Border.Button(
                    default = Color(0xFF0BA5EC),
                    disabled = Color(0xFF7F56D9),
                ),
                Border.Input(
                    default = Color(0xFF7F56D9),
                    hover = Color(0xFF53389E),
                    active = Color(0xFF42307D),
                    disabled = Color(0xFF7F56D9),
                ),
                Border.System(
                    informative = Color(0xFF42307D),
                    informativeFaded = Color(0xFFF4EBFF),
                    success = Color(0xFF32D583),
                    successFaded = Color(0xFFD1FADF),
                    warning = Color(0xFFFF6F00),
                    warningFaded = Color(0xFFFFD4B2),
                    danger = Color(0xFFC20000),
                    dangerFaded = Color(0xFFFFC5C5),
                )
            )
            .setAccentColors(
                Accent.Brand(
                    primary = Color(0xFF0BA5EC),
                    primaryFaded = Color(0xFFE0F2FE),
                    secondary = Color(0xFFFFFB00),
                    secondaryFaded = Color(0xFFFFFFE3),
                    tertiary = Color(0xFF32D583),
                    tertiaryFaded = Color(0xFFD1FADF),
                    quinary = Color(0xFFFF6F00),
                    quinaryFaded = Color(0xFFFFD4B2),
                    quaternary = Color(0xFFC20000),
                    quaternaryFaded = Color(0xFFFFC5C5),
                ),
            )
    }
}
