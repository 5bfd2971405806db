/*
 * Defines a shared title text style: codeBlack color, 18 sp size, weight 500, the Jost family from
 * EvmerelTypography, 0.02 sp letter spacing and 22 sp line height.
 */
@file:JvmName("InspirationCollectionFragmentKt")

package com.telnedex.evmerel.ui.inspiration_collection

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telnedex.evmerel.cms.widget.EvmerelTypography

val titleStyle: TextStyle = TextStyle(
    color = EvmerelTypography.codeBlack,
    fontSize = 18.sp,
    fontWeight = FontWeight(500),
    fontFamily = EvmerelTypography.jostFontFamily,
    letterSpacing = 0.02.sp,
    lineHeight = 22.sp
)
