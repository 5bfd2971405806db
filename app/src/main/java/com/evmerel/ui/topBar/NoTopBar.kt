/*
 * Provides an empty, transparent box for screens that show no top bar.
 */
package com.evmerel.ui.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun NoTopBar() {
    Box(modifier = Modifier.background(Color.Transparent))
}
