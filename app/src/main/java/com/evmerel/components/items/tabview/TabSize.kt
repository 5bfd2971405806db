package com.evmerel.components.items.tabview

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Tab sizes: minimum height, vertical padding of the label and the space under the tab row. */
enum class TabSize(val height: Dp, val verticalPadding: Dp, val defaultBottomPadding: Dp) {
    SMALL(32.dp, 6.dp, 8.dp),
    MEDIUM(40.dp, 8.dp, 8.dp),
    LARGE(48.dp, 12.dp, 12.dp),
    XLARGE(56.dp, 16.dp, 16.dp),
}
