package com.evmerel.components.items.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/** How wide a button is: as wide as its parent, as its content, or a fixed width. */
sealed class EvmerelButtonWidth {
    data object MatchParent : EvmerelButtonWidth()
    data object WrapContent : EvmerelButtonWidth()
    data class Width(val width: Dp) : EvmerelButtonWidth()
}

/**
 * Button sizes. textStyles and textStylesTertiary hold the label style of a clicked (selected)
 * button first and of an unclicked one second; the tertiary pair is for text-only buttons.
 */
enum class ButtonDimensions(
    val height: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val iconSize: Dp,
    val iconPadding: Dp,
    val tertiaryIcon: Dp,
    val tertiaryIconPadding: Dp,
    val loadingCircleSize: Dp,
    val textStyles: List<TextStyle>,
    val textStylesTertiary: List<TextStyle>,
) {
    LARGE(56.dp, 24.dp, 16.dp, 24.dp, 8.dp, 20.dp, 6.dp, 24.dp,
        listOf(EvmerelTypography.h6, EvmerelTypography.p16), listOf(EvmerelTypography.h6, EvmerelTypography.p16)),
    MEDIUM(48.dp, 16.dp, 12.dp, 20.dp, 8.dp, 16.dp, 4.dp, 20.dp,
        listOf(EvmerelTypography.h7, EvmerelTypography.p14), listOf(EvmerelTypography.h7, EvmerelTypography.p14)),
    RADIUS(48.dp, 16.dp, 12.dp, 20.dp, 8.dp, 16.dp, 4.dp, 20.dp,
        listOf(EvmerelTypography.h7, EvmerelTypography.p14), listOf(EvmerelTypography.h7, EvmerelTypography.p14)),
    SMALL(40.dp, 12.dp, 8.dp, 16.dp, 6.dp, 16.dp, 4.dp, 16.dp,
        listOf(EvmerelTypography.h7, EvmerelTypography.p14), listOf(EvmerelTypography.h8, EvmerelTypography.p12)),
    SMALL_X(32.dp, 12.dp, 6.dp, 16.dp, 4.dp, 12.dp, 4.dp, 16.dp,
        listOf(EvmerelTypography.h8, EvmerelTypography.p12), listOf(EvmerelTypography.h8, EvmerelTypography.p12)),
    SMALL_2X(28.dp, 8.dp, 4.dp, 12.dp, 4.dp, 12.dp, 2.dp, 12.dp,
        listOf(EvmerelTypography.h8, EvmerelTypography.p12), listOf(EvmerelTypography.h8, EvmerelTypography.p12)),
}

/** Paddings, icon size and label style of the bordered (outline) buttons. */
enum class ButtonDimens(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val iconSize: Dp,
    val iconPadding: Dp,
    val textStyle: TextStyle,
) {
    LARGE(24.dp, 16.dp, 24.dp, 8.dp, EvmerelTypography.h6),
    MEDIUM(16.dp, 12.dp, 20.dp, 8.dp, EvmerelTypography.h7),
    SMALL(12.dp, 8.dp, 16.dp, 6.dp, EvmerelTypography.h7),
    XSMALL(8.dp, 4.dp, 12.dp, 4.dp, EvmerelTypography.h8),
}
