/*
 * Holds the text styles shared by these widgets. Every style uses one Jost font family, the same
 * codeBlack colour and 0.02sp letter spacing. The h styles use weight 540 and the p styles use
 * 400. Because 540 is not one of the family's declared weights, font matching picks one of the
 * listed font files for it.
 */
package com.telnedex.evmerel.cms.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telnedex.evmerel.R

object EvmerelTypography {
    /**
     * Maps six font resources to weights. Italic exists only at Normal weight, so other weights in
     * italic have no dedicated file.
     */
    val jostFontFamily = FontFamily(
        Font(R.font.jost_light, FontWeight.Light),
        Font(R.font.jost, FontWeight.Normal),
        Font(R.font.jost_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.jost_medium, FontWeight.Medium),
        Font(R.font.jost_semibold, FontWeight.SemiBold),
        Font(R.font.jost_bold, FontWeight.Bold)
    )

    /**
     * The colour for every style here; the collection card's text passes the same value as a
     * literal.
     */
    val codeBlack = Color(0xFF2B2B38)

    /**
     * Used by the animated digit content.
     */
    val h1: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 40.sp,
        fontWeight = FontWeight(540),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 56.sp
    )

    val h3: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 24.sp,
        fontWeight = FontWeight(540),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 34.sp
    )

    val h5: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight(540),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 22.sp
    )

    val h6: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 14.sp,
        fontWeight = FontWeight(540),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 20.sp
    )

    val h7: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 12.sp,
        fontWeight = FontWeight(540),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 16.sp
    )

    /**
     * Each paragraph style has the same size and line height as a heading: p16 matches h5 (16/22),
     * p14 matches h6 (14/20) and p12 matches h7 (12/16). They differ only in weight.
     */
    val p16: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 22.sp
    )

    val p14: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 20.sp
    )

    val p12: TextStyle = TextStyle(
        color = codeBlack,
        fontSize = 12.sp,
        fontWeight = FontWeight(400),
        fontFamily = jostFontFamily,
        letterSpacing = 0.02.sp,
        lineHeight = 16.sp
    )
}
