package com.evmerel.main.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Root theme of the Evmerel screens: a light Material scheme; the components read EvmerelColors themselves. */
@Composable
fun EvmerelTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color.Black,
            onPrimary = Color.White,
            background = Color.White,
            surface = Color.White,
        ),
        content = content,
    )
}
