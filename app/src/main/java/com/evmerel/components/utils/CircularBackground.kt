package com.evmerel.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent

/**
 * One circle of a stack of overlapping circles (product thumbnails of an order): the circle at
 * index is moved right by index * offset, is circleSize wide, and is clipped to a circle with a
 * thin border on the page background.
 */
fun Modifier.circularBackground(index: Int, offset: Dp = 16.dp, circleSize: Dp = 40.dp): Modifier = this
    .offset(x = offset * index)
    .size(circleSize)
    .clip(CircleShape)
    .border(width = 1.dp, color = EvmerelComponent.borderDefaultColors.primary, shape = CircleShape)
    .background(EvmerelComponent.backgroundDefaultColors.primary, CircleShape)
