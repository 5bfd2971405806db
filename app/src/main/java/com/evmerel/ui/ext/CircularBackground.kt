package com.evmerel.ui.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.utils.circularBackground as componentsCircularBackground

/** The design system's circularBackground, as the screens import it from ui.ext. */
fun Modifier.circularBackground(index: Int, offset: Dp = 16.dp, circleSize: Dp = 40.dp): Modifier =
    componentsCircularBackground(index, offset, circleSize)
