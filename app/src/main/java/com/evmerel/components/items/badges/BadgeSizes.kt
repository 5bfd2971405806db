package com.evmerel.components.items.badges

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Badge sizes: height, text style, icon size, padding between icon and text (inner) and around
 * the content (root). The RADIUS sizes are the rounded variants.
 */
enum class BadgeSizes(
    val height: Dp,
    val textStyle: TextStyle,
    val iconSize: Dp,
    val innerPadding: Dp,
    val rootPadding: Dp,
) {
    SMALL(20.dp, EvmerelTypography.h8, 12.dp, 2.dp, 4.dp),
    SMALL_RADIUS(20.dp, EvmerelTypography.h8, 12.dp, 2.dp, 6.dp),
    MEDIUM(24.dp, EvmerelTypography.h8, 14.dp, 4.dp, 6.dp),
    LARGE(28.dp, EvmerelTypography.h7, 16.dp, 4.dp, 8.dp),
    XLARGE(32.dp, EvmerelTypography.h7, 20.dp, 4.dp, 8.dp),
    XLARGE_RADIUS(32.dp, EvmerelTypography.h7, 20.dp, 4.dp, 12.dp),
}

/** Badge looks: filled, or outlined with rounded corners. */
enum class BadgeVariant {
    DEFAULT,
    STROKE_RADIUS
}
