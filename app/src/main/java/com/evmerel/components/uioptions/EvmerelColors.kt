/*
 * Holds a fixed palette of Compose colors as properties of one singleton, plus aliases and
 * gradient pairs built from those base values. Aliases are getters that read a base color on each
 * access, so editing a base color also changes its aliases. The 0.7 variants use copy(alpha =
 * 0.7f), which sets the alpha rather than scaling it.
 */
package com.evmerel.components.uioptions

import androidx.compose.ui.graphics.Color

@Suppress("UndocumentedPublicProperty")
object EvmerelColors {
    val darkest: Color = Color(0xFF2B2B38)
    val darker: Color = Color(0xFF515151)
    val dark: Color = Color(0xFF999999)
    val medium: Color = Color(0xFFBBBBBB)
    val light: Color = Color(0xFFD0D1D3)
    val lighter: Color = Color(0xFFE5E5E5)
    val skeletonStart: Color = Color(0xFFEEEEEE)
    val lightest: Color = Color(0xFFF8F6F7)
    val white: Color = Color(0xFFFFFFFF)
    val white05: Color = Color(0x0DFFFFFF)
    val white60: Color = Color(0x99FFFFFF)
    val black: Color = Color(0xFF000000)
    val black60: Color = Color(0x99000000)
    val bnGreen: Color = Color(0xFF45DACC)
    val bnGreen10: Color = Color(0xFFC7F3EF)
    val bnRed: Color = Color(0xFFFF5440)
    val cinnabar: Color = Color(0xFFEE403D)
    val cinnabar10: Color = Color(0xFFFDECEC)
    val cinnabar40: Color = Color(0xFFEAECF9)
    val neon: Color = Color(0xFFDBFC00)
    val neon10: Color = Color(0xFFFBFFE6)
    val neon40: Color = Color(0xFFECFBFA)
    val veryPeri: Color = Color(0xFF2C3CC2)
    val veryPeri10: Color = Color(0xFFEAECF9)
    val veryPeri40: Color = Color(0x662C3CC2)
    val niagara: Color = Color(0xFF277C2E)
    val niagara10: Color = Color(0xFFE9F2EA)
    val marigold: Color = Color(0xFFFFBB00)
    val marigold10: Color = Color(0xFFFFF8E6)
    val hopiRed: Color = Color(0xFFEC008C)
    val hopiOrange: Color = Color(0xFFF59226)
    val hopiBlue: Color = Color(0xFF289BD5)
    val toxic10: Color = Color(0x1F00E93C)
    val toxic40: Color = Color(0x1F00B4D3)

    // Names some screens use: capitalised forms, the search field's quiet background, and
    // colours at 70% opacity (_0d7 reads 0.7).
    @get:JvmName("getWhiteColor") val White: Color get() = white
    @get:JvmName("getVeryPeri10Color") val VeryPeri10: Color get() = veryPeri10
    @get:JvmName("getBnRedColor") val BnRed: Color get() = bnRed
    /**
     * This is the same value as lightest, not a separate color.
     */
    val quieter: Color get() = lightest
    val darkest_0d7: Color get() = darkest.copy(alpha = 0.7f)
    val dark_0d7: Color get() = dark.copy(alpha = 0.7f)
    val lighter_0d7: Color get() = lighter.copy(alpha = 0.7f)
    val niagara_0d7: Color get() = niagara.copy(alpha = 0.7f)

    object Gradient {
        // Each gradient is a two-stop list going from the first color to the second.
        val skeleton = listOf(skeletonStart, lightest)
        val neon = listOf(neon10, neon40)
        // These literals equal veryPeri10 and neon40, but they are separate values, so editing
        // those properties leaves this gradient unchanged.
        val veryPeri = listOf(Color(0xFFEAECF9), Color(0xFFECFBFA))
        val cinnabar = listOf(cinnabar10, cinnabar40)
        val toxic = listOf(toxic10, toxic40)
    }
}
