package com.evmerel.ui.topBar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object FlexibleTopBarDefaults {

    /**
     * scrolledContainerColor is derived from the containerColor passed in, so overriding only
     * containerColor also changes the scrolled color.
     */
    @Composable
    fun topAppBarColors(
        containerColor: Color = MaterialTheme.colorScheme.primary,
        scrolledContainerColor: Color = MaterialTheme.colorScheme.applyTonalElevation(
            containerColor, 4.dp
        )
    ):FlexibleTopBarColors{
        return  FlexibleTopBarColors(
            containerColor= containerColor,
            scrolledContainerColor = scrolledContainerColor
        )
    }
}
