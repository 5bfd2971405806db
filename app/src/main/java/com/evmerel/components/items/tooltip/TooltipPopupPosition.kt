package com.evmerel.components.items.tooltip

import androidx.compose.ui.unit.IntOffset

// placement of a tooltip popup: its offset, alignment and horizontal center position
data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset.Zero,
    // aligning of the popup
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val arrowPosition: Float = 0f
)
