package com.telnedex.evmerel.cms.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// Content shown for each animated digit
internal val digitContent: @Composable AnimatedVisibilityScope.(Digit) -> Unit = { digit ->
    Text(
        text = digit.digitChar.toString(),
        color = Color(0xFF2C3CC2),
        textAlign = TextAlign.Center,
        style = EvmerelTypography.h1
    )
}
