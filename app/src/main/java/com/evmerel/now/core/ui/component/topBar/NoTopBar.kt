/*
 * Emits an empty transparent Box where a top bar is expected but nothing should show.
 */
package com.evmerel.now.core.ui.component.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun NoTopBar(){
    Box(Modifier.background(Color.Transparent))
}
