package com.evmerel.components.items.switchs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Switch sizes: the track's width and height and the thumb's radius (2 dp inside the track). */
enum class SwitchDimension(val width: Dp, val height: Dp, val buttonRadius: Dp) {
    LARGE(52.dp, 32.dp, 14.dp),
    SMALL(40.dp, 24.dp, 10.dp),
}
