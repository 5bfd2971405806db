package com.evmerel.now.nowmain.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.evmerel.components.uioptions.EvmerelColors

/** Root theme of the Now screens: a light Material scheme; the components read EvmerelColors themselves. */
@Composable
fun EvmerelTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = EvmerelColors.bnGreen,
            onPrimary = EvmerelColors.white,
            background = EvmerelColors.white,
            surface = EvmerelColors.white,
        ),
        content = content,
    )
}
