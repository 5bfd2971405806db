package com.evmerel.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.evmerel.components.uioptions.EvmerelIcons

/** Draws one of the design system's icons in the given tint. */
@Composable
fun Icon(
    modifier: Modifier = Modifier,
    icon: EvmerelIcons,
    tint: Color = EvmerelComponent.foregroundDefaultColors.primary,
    contentDescription: String? = null,
) = androidx.compose.material3.Icon(
    painter = painterResource(id = icon.id),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint,
)
