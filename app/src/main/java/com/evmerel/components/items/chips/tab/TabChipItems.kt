package com.evmerel.components.items.chips.tab

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * One tab chip: id and title, an optional rating with its count, whether it has photos and an
 * underline, and whether it is selected.
 */
data class TabChipData(
    val id: String,
    val title: String,
    val rating: Float? = null,
    val ratingCount: Int? = null,
    val hasPhoto: Boolean? = null,
    val hasUnderline: Boolean? = null,
    var isSelected: Boolean = false,
)

/** How a selected tab chip is told apart: a border, inverted colours, or an underline. */
enum class SelectionLayoutType {
    SELECTED_BORDER,
    CONTRAST_CHANGE,
    UNDERLINE
}

/** Tab chip sizes: height, corner radius, paddings and the selected and unselected text styles. */
enum class ChipDimensions(
    val height: Dp,
    val radius: Dp,
    val horizontalPadding: Dp,
    val ratePadding: Dp,
    val textStyle: TextStyle,
    val unSelectedTextStyle: TextStyle,
) {
    SMALL(32.dp, 16.dp, 12.dp, 4.dp, EvmerelTypography.h8, EvmerelTypography.p12),
    LARGE(40.dp, 20.dp, 16.dp, 6.dp, EvmerelTypography.h7, EvmerelTypography.p14),
}
