package com.evmerel.components.items.listitem.radio

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.badges.BadgeSizes
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Radio list item sizes: radio icon size, title style, badge size (none: no badge), and, for the
 * INFO sizes, the style of the description lines.
 */
enum class RadioListSize(
    val iconSize: Dp,
    val titleSize: TextStyle,
    val badgeSize: BadgeSizes?,
    val descriptionSize: TextStyle?,
) {
    SMALL(20.dp, EvmerelTypography.p12, BadgeSizes.SMALL, null),
    MEDIUM(24.dp, EvmerelTypography.p14, BadgeSizes.MEDIUM, null),
    LARGE(24.dp, EvmerelTypography.p16, BadgeSizes.MEDIUM, null),
    SMALL_INFO(20.dp, EvmerelTypography.p12, BadgeSizes.SMALL, EvmerelTypography.p10),
    MEDIUM_INFO(24.dp, EvmerelTypography.p14, BadgeSizes.MEDIUM, EvmerelTypography.p12),
    LARGE_INFO(24.dp, EvmerelTypography.p16, BadgeSizes.MEDIUM, EvmerelTypography.p14),
}
