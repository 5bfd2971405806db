/*
 * Builds the Jost font family and derives every text style of the design system from one private
 * helper, so all styles share that family. Styles are fixed values created when the object is
 * first used; aliases either point at an earlier instance or read one through a getter.
 */
package com.evmerel.components.uioptions

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.evmerel.components.R

/** The design system's typeface: Jost, regular and medium. */
val jostFamily = FontFamily(
    Font(R.font.jost_regular, FontWeight.Normal),
    Font(R.font.jost_medium, FontWeight.Medium),
)

/**
 * Only family, weight, size and line height are set; every other attribute keeps the TextStyle
 * default.
 */
private fun style(size: TextUnit, weight: FontWeight, lineHeight: TextUnit) = TextStyle(
    fontFamily = jostFamily,
    fontWeight = weight,
    fontSize = size,
    lineHeight = lineHeight,
)

/**
 * Text styles of the design system. hN are headings in the medium weight (h2 largest, h8
 * smallest); pN are paragraphs in the regular weight, N being the font size in sp. The upper-case
 * names are the same styles under the names older screens use.
 */
@Suppress("UndocumentedPublicProperty")
object EvmerelTypography {
    // Line height is the font size plus 8 sp for 20 sp and up, plus 6 sp for 14 to 18 sp, and plus
    // 4 sp at 12 sp.
    val h2: TextStyle = style(28.sp, FontWeight.Medium, 36.sp)
    val h3: TextStyle = style(24.sp, FontWeight.Medium, 32.sp)
    val h4: TextStyle = style(20.sp, FontWeight.Medium, 28.sp)
    val h5: TextStyle = style(18.sp, FontWeight.Medium, 24.sp)
    val h6: TextStyle = style(16.sp, FontWeight.Medium, 22.sp)
    val h7: TextStyle = style(14.sp, FontWeight.Medium, 20.sp)
    val h8: TextStyle = style(12.sp, FontWeight.Medium, 16.sp)
    val h18sp: TextStyle = style(18.sp, FontWeight.Medium, 24.sp)

    val p10: TextStyle = style(10.sp, FontWeight.Normal, 14.sp)
    val p12: TextStyle = style(12.sp, FontWeight.Normal, 16.sp)
    val p14: TextStyle = style(14.sp, FontWeight.Normal, 20.sp)
    // copy keeps every value of p14 and adds only the 0.5 sp letter spacing.
    val p14E: TextStyle = p14.copy(letterSpacing = 0.5.sp)
    val p16: TextStyle = style(16.sp, FontWeight.Normal, 22.sp)
    val p16Medium: TextStyle = style(16.sp, FontWeight.Medium, 22.sp)
    val p20: TextStyle = style(20.sp, FontWeight.Normal, 28.sp)
    val p24: TextStyle = style(24.sp, FontWeight.Normal, 32.sp)

    val s12: TextStyle = style(12.sp, FontWeight.Medium, 16.sp)
    val s14: TextStyle = style(14.sp, FontWeight.Medium, 20.sp)
    val bt14: TextStyle = style(14.sp, FontWeight.Medium, 20.sp)
    // These read p12 and h4 while the object initializes, in declaration order, so they must stay
    // below those two or they would be null.
    val caption1: TextStyle = p12
    val heading4: TextStyle = h4

    // Without JvmName, H2 and h2 would both compile to a getter named getH2 and clash on the JVM;
    // these getters store no field.
    @get:JvmName("getUpperH2") val H2: TextStyle get() = h2
    @get:JvmName("getUpperH3") val H3: TextStyle get() = h3
    @get:JvmName("getUpperH4") val H4: TextStyle get() = h4
    @get:JvmName("getUpperH5") val H5: TextStyle get() = h5
    @get:JvmName("getUpperH6") val H6: TextStyle get() = h6
    @get:JvmName("getUpperH7") val H7: TextStyle get() = h7
    @get:JvmName("getUpperP10") val P10: TextStyle get() = p10
    @get:JvmName("getUpperP12") val P12: TextStyle get() = p12
    @get:JvmName("getUpperP14") val P14: TextStyle get() = p14
    @get:JvmName("getUpperP16") val P16: TextStyle get() = p16
    @get:JvmName("getUpperP20") val P20: TextStyle get() = p20
}
