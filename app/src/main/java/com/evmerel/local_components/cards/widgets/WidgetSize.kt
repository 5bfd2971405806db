package com.evmerel.local_components.cards.widgets

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Sizes of the landscape widget cards: the image width, the styles of the product name (bold) and
 * detail (regular), and how many lines the title may take.
 */
enum class WidgetSize(val imageWidth: Dp, val boldText: TextStyle, val regularText: TextStyle, val maxLines: Int) {
    CARD(80.dp, EvmerelTypography.h7, EvmerelTypography.p12, 2),
    LARGE(100.dp, EvmerelTypography.h6, EvmerelTypography.p14, 2),
}
