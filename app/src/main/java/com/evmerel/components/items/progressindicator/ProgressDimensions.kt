package com.evmerel.components.items.progressindicator

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Progress indicator sizes; size is the bar's height. */
enum class ProgressDimensions(val size: Dp) {
    LARGE(8.dp),
    MEDIUM(6.dp),
    SMALL(4.dp),
    X_SMALL(4.dp),
}
