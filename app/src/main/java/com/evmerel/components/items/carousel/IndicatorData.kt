/*
 * Groups the indicator settings: its dimensions, whether to show the counter or hide the
 * indicator, and a bottom padding that defaults to 24dp.
 */
package com.evmerel.components.items.carousel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.progressindicator.ProgressDimensions

data class IndicatorData(
    val indicatorDimensions: ProgressDimensions,
    val showIndicatorCounter: Boolean = true,
    val hideIndicator: Boolean = false,
    val indicatorBottomPadding: Dp = 24.dp
)
